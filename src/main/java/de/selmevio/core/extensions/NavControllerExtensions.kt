/*
 * Navigation helpers that navigate only when the current destination defines the requested action.
 */
package de.selmevio.core.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateSafe(destination: NavDirections) {
    // With no current destination or no matching action, the call does nothing instead of letting
    // navigate throw.
    currentDestination?.getAction(destination.actionId)?.let {
        navigate(destination)
    }
}

fun NavController.navigateSafe(destination: Int, args: Bundle?) {
    currentDestination?.getAction(destination)?.let {
        navigate(destination, args)
    }
}

/**
 * Gives Java callers a static function named navigateSafeWith.
 */
@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, destination: NavDirections) =
    navController.navigateSafe(destination)
