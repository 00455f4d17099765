package de.selmevio.sevdeskgo

import de.selmevio.api.domain.auth.QrLoginData
import de.selmevio.api.http.RequestResult
import de.selmevio.core.ui.components.SevNotification

/**
 * Process the login flow when a referrer was found
 * @param activity Reference to the activity
 * @param res Referrer parts; the second entry is used for the QR login
 */
internal suspend inline fun checkReferrerLoginCoroutine(activity: MainActivity, res: List<String>)
{
    // The dialog is shown before the request starts, and each branch below dismisses it.
    activity.showReferrerLoginDialog()
    // res must hold at least two entries; otherwise indexing throws before any request is made.
    val response = activity.loginRepository.doQrLogin(QrLoginData("SELMEVIO", "http://portal.example", res[1]))
    // Every result other than Success counts as a failed referrer login.
    when (response) {
        is RequestResult.Success -> {
            // Success is reported before the dialog is dismissed.
            activity.onLoginSuccess("", "")
            activity.referrerLoginDialog?.dismiss()
        }
        else -> {
            activity.referrerLoginDialog?.dismiss()
            activity.binding.notification.show(activity.getString(R.string.login_referrer_error), SevNotification.Type.ERROR)
        }
    }
}
