/*
 * After a successful login, reloads the main navigation graph and opens the receipt module for a
 * pending scan shortcut or shared item. It then asks for biometric unlock if the app is still
 * locked and shows the main layout, with all flags read from the activity's view model.
 */
package de.selmevio.sevdeskgo

import androidx.navigation.findNavController
import de.selmevio.global.broker.ModulePostBox
import de.selmevio.sevdeskgo.repository.firebase.IFirebaseRepository

internal inline fun loginSuccessCoroutine(activity: MainActivity, remoteConfigMode: IFirebaseRepository.AppMode)
{
    // restore the nav graph and launch scan module if user presses quick scan
    if ((remoteConfigMode == IFirebaseRepository.AppMode.MODE_SEVDESKGO && activity.viewmodel.sharedDataUri == null) || activity.viewmodel.sharedDataUri == null) {
        // This branch is taken whenever sharedDataUri is null, whatever the app mode, and setGraph
        // restarts navigation at the graph's start destination.
        activity.findNavController(R.id.main_nav_host_fragment).setGraph(activity.findNavController(R.id.main_nav_host_fragment).navInflater.inflate(R.navigation.main_nav_graph))
        if ( activity.viewmodel.launchedScanShortcut ) {
            // The flag is cleared first, so the shortcut opens the scan module only once.
            activity.viewmodel.launchedScanShortcut = false
            activity.changeModule(R.id.action_global_action_receipt_nav_graph)
        }
    }
    else {
        // user is trying to access shared receipts
        activity.findNavController(R.id.main_nav_host_fragment).setGraph(activity.findNavController(R.id.main_nav_host_fragment).navInflater.inflate(R.navigation.main_nav_graph))
        activity.changeModule(R.id.action_global_action_receipt_nav_graph)
        // let reads the property again and delivers the value only if it is non-null.
        activity.viewmodel.sharedDataUri?.let {
            ModulePostBox.deliver(ModulePostBox.Opcodes.SEV_RESOLVE_SHARED_RECEIPT, it)
        }
    }
    if ( ! activity.viewmodel.appUnlocked ) {
        activity.unlockBiometric()
    }
    // This runs whether or not biometric unlock was requested.
    activity.switchToRealLayout()
}
