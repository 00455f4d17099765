package de.selmevio.receipt.services

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process.THREAD_PRIORITY_BACKGROUND
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import de.selmevio.core.providers.PreferencesProvider
import de.selmevio.global.Constants
import de.selmevio.global.prefs.PreferenceKeys
import de.selmevio.receipt.R
import de.selmevio.receipt.repository.receiptResult.IReceiptResultRepository
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

/**
 * Started service that uploads scanned receipt pages one job at a time on a background thread and
 * reports progress and outcome in a single notification.
 */
class ReceiptUploadService : Service() {
    val _receiptResult: IReceiptResultRepository by inject()
    private var serviceLooper: Looper? = null
    private var serviceHandler: ServiceHandler? = null

    // Handler that receives messages from the thread
    private inner class ServiceHandler internal constructor(looper: Looper) :
        Handler(looper) {

        /**
         * Reads "path", "count" and "type" from the message bundle, uploads the pages and then
         * stops the service for this job's start ID.
         */
        override fun handleMessage(msg: Message) {

            var builder =
                NotificationCompat.Builder(this@ReceiptUploadService, Constants.Notification.CHANNEL_ID)
                    .setSmallIcon(R.drawable.sev_icon)
                    .setContentTitle(getString(R.string.scan_background_upload_pending))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            val notificationManager = NotificationManagerCompat.from(this@ReceiptUploadService)

            // Notification ID 1 is reused below, so the result replaces this indeterminate
            // "pending" entry instead of adding a second one.
            builder.setProgress(0,0,true)
            notificationManager.notify(1, builder.build())

            try {
                val path = msg.data.getString("path")
                val count = msg.data.getInt("count")
                val scanType = msg.data.getString("type")
                val bitmaps: MutableList<Bitmap> = ArrayList()
                // With a count of 3, this reads receipt-0, receipt-1 and receipt-2 from the path.
                // A missing count reads as 0, so no pages are loaded.
                for (i in 0..count-1) {
                   val source: Bitmap? = BitmapFactory.decodeFile("$path/receipt-$i") // Load the scanned page
                    if (source != null) bitmaps.add(source)
                }
                // Without pages or a scan type, no upload runs, but the service is still stopped
                // below.
                if (bitmaps.size > 0) {
                    if (!scanType.isNullOrEmpty()) {
                        // Blocking is acceptable here because this is the handler thread, and it
                        // keeps stopSelf from running before the upload finishes.
                        runBlocking {
                            if (_receiptResult.uploadReceipt(bitmaps, scanType)) {
                                // The scan counter only grows on success. A stored 4 becomes 5.
                                val i: Int = PreferencesProvider
                                    .getNoInlineNoReified(PreferenceKeys.PREF_RECEIPT_SCAN_COUNT, Int::class) as Int + 1
                                PreferencesProvider.set(PreferenceKeys.PREF_RECEIPT_SCAN_COUNT, i)

                                // Create an explicit intent for receiptlist
                                val pIntent = NavDeepLinkBuilder(this@ReceiptUploadService)
                                    .setGraph(R.navigation.receipt_nav_graph)
                                    .setDestination(R.id.receiptListFragment)
                                    .createPendingIntent()

                                // Display notification if uploaded successfully
                                val notificationManager = NotificationManagerCompat.from(this@ReceiptUploadService)
                                builder.setContentTitle(getString(R.string.scan_background_success_head))
                                builder.setContentText(getString(R.string.scan_background_success_body))
                                // Passing false with zero values removes the progress bar.
                                builder.setProgress(0, 0, false)
                                builder.setContentIntent(pIntent)
                                builder.priority = NotificationCompat.PRIORITY_HIGH
                                notificationManager.notify(1, builder.build())
                            }
                            else {
                                // Display notification if the upload failed
                                val notificationManager = NotificationManagerCompat.from(this@ReceiptUploadService)
                                builder.setContentTitle(getString(R.string.scan_background_success_head))
                                builder.setContentText(getString(R.string.scan_background_error_body))
                                builder.setProgress(0, 0, false)
                                builder.priority = NotificationCompat.PRIORITY_HIGH
                                notificationManager.notify(1, builder.build())
                            }
                        }
                    }
                }
            } catch (e: InterruptedException) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt()
            }
            // Stop the service using the startId, so that we don't stop
            // the service in the middle of handling another job
            stopSelf(msg.arg1)
        }
    }

    override fun onCreate() { // Start up the thread running the service.  Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block.  We also make it
        // background priority so CPU-intensive work will not disrupt our UI.
        HandlerThread("ServiceStartArguments", THREAD_PRIORITY_BACKGROUND).apply {
            start()

            // Get the HandlerThread's Looper and use it for our Handler
            serviceLooper = looper
            // The handler runs on the background thread's looper, so handleMessage never blocks
            // the main thread and queued start requests are handled one after another.
            serviceHandler = ServiceHandler(looper)
        }
    }

    /**
     * START_NOT_STICKY keeps the system from restarting the service after it is killed, so this is
     * not called again with a null intent.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        // For each start request, send a message to start a job and deliver the
        // start ID so we know which request we're stopping when we finish the job
        serviceHandler?.obtainMessage()?.also { msg ->
            msg.arg1 = startId
            msg.data = intent.extras
            serviceHandler?.sendMessage(msg)
        }

        // If we get killed after returning from here, don't restart
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        // We don't provide binding, so return null
        return null
    }

    override fun onDestroy() {
        serviceLooper?.quit()
        super.onDestroy()
    }
}
