package de.selmevio.receipt.services

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process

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

class ReceiptPdfUploadService : Service() {

    private val _receiptResult: IReceiptResultRepository by inject()

    private var serviceLooper: Looper? = null
    private var serviceHandler: ServiceHandler? = null

    inner class ServiceHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {

            // Construct Notification
            val builder =
                NotificationCompat.Builder(this@ReceiptPdfUploadService, Constants.Notification.CHANNEL_ID)
                    .setSmallIcon(R.drawable.sev_icon)
                    .setContentTitle(this@ReceiptPdfUploadService.getString(R.string.scan_background_upload_pending))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            NotificationManagerCompat.from(this@ReceiptPdfUploadService).also {
                // Progress is indeterminate because the upload reports no progress.
                builder.setProgress(0, 0, true)
                // Id 1 is reused by every later notify, so the result replaces this progress
                // notification. Concurrent jobs share that one entry.
                it.notify(1, builder.build())
            }

            try {
                val path = msg.data.getParcelable<Uri>("path")
                val receiptType = msg.data.getString("type")

                // Without a non-empty "type" extra, nothing is uploaded and the progress
                // notification stays unchanged.
                if (!receiptType.isNullOrEmpty()) {

                    // runBlocking holds the single handler thread until the upload ends, so queued
                    // PDFs are uploaded one at a time in arrival order.
                    runBlocking {
                        // Requires a "path" Uri extra that the content resolver can open; if
                        // either is null, this throws NullPointerException.
                        val stream = contentResolver.openInputStream(path!!)!!

                        // The whole PDF is read into memory as one ByteArray before upload.
                        val imgData = stream.use { it.readBytes() }

                        val upload = _receiptResult.uploadReceiptFromPdf(imgData, receiptType)

                        if (upload) {

                            // The count is incremented only after a successful upload, so a stored
                            // 4 becomes 5. The stored value must be an Int for the cast.
                            val receipts =
                                PreferencesProvider.getNoInlineNoReified(
                                    PreferenceKeys.PREF_RECEIPT_SCAN_COUNT,
                                    Int::class
                                ) as Int + 1
                            PreferencesProvider.set(
                                PreferenceKeys.PREF_RECEIPT_SCAN_COUNT,
                                receipts
                            )

                            // Tapping the success notification opens the receipt list.
                            val pendingIntent = NavDeepLinkBuilder(this@ReceiptPdfUploadService)
                                .setGraph(R.navigation.receipt_nav_graph)
                                .setDestination(R.id.receiptListFragment)
                                .createPendingIntent()

                            with(NotificationManagerCompat.from(this@ReceiptPdfUploadService)) {
                                // change text & remove progress
                                builder.setContentTitle(
                                    this@ReceiptPdfUploadService.getString(
                                        R.string.scan_background_success_head
                                    )
                                )
                                builder.setContentText(
                                    this@ReceiptPdfUploadService.getString(
                                        R.string.scan_background_success_body
                                    )
                                )
                                builder.setProgress(0, 0, false)
                                builder.setContentIntent(pendingIntent)

                                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                                notify(1, builder.build())
                            }
                        } else {
                            with(NotificationManagerCompat.from(this@ReceiptPdfUploadService)) {
                                // change text & remove progress
                                builder.setContentTitle(
                                    this@ReceiptPdfUploadService.getString(
                                        R.string.scan_background_success_head
                                    )
                                )
                                builder.setContentText(
                                    this@ReceiptPdfUploadService.getString(
                                        R.string.scan_background_error_body
                                    )
                                )
                                builder.setProgress(0, 0, false)
                                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                                notify(1, builder.build())
                            }
                        }
                    }
                }
            } catch (e: InterruptedException) {
                // Restore interrupt status.
                Thread.currentThread().interrupt()
            } catch (e: Exception) {
                // Remove the progress notification when the PDF cannot be read or uploaded.
                NotificationManagerCompat.from(this@ReceiptPdfUploadService).cancel(1)
            }

            // Stop the service using the startId, so that we don't stop
            // the service in the middle of handling another job
            stopSelf(msg.arg1)
        }
    }

    override fun onCreate() {
        // Start up the thread running the service.  Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block.  We also make it
        // background priority so CPU-intensive work doesn't disrupt our UI.
        HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND).apply {
            start()

            // Get the HandlerThread's Looper and use it for our Handler
            serviceLooper = looper
            // The looper exists only after start(), so the handler is created here.
            serviceHandler = ServiceHandler(looper)
        }
    }

    /**
     * START_NOT_STICKY means the system never restarts the service with a null intent, which the
     * non-null parameter requires.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        // For each start request, send a message to start a job and deliver the
        // start ID so we know which request we're stopping when we finish the job
        serviceHandler?.obtainMessage()?.also { msg ->
            msg.arg1 = startId
            // The extras carry the "path" and "type" keys read in handleMessage.
            msg.data = intent.extras
            // Messages run in order on the one background thread.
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
        serviceLooper?.quitSafely()
        super.onDestroy()
    }
}
