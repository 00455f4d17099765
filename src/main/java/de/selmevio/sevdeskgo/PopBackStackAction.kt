/*
 * Invokable action that pops the main nav host's back stack by one entry.
 */
package de.selmevio.sevdeskgo

import androidx.navigation.findNavController

class PopBackStackAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke()
    {
        activity.findNavController(R.id.main_nav_host_fragment).popBackStack()
    }
}
