/*
 * Runnable that shows a string resource in the activity's notification view, and shows nothing
 * when msgId is null.
 */
package de.selmevio.sevdeskgo

class ShowAppNotificationRunnable(private val msgId: Int?, private val activity: MainActivity) : Runnable {
    override fun run()
    {
        if ( msgId != null ) {
            activity.binding.notification.show(activity.getString(msgId))
        }
    }
}
