package de.selmevio.contacts.ui.contactList

import android.animation.Animator

/**
 * Set on the fade-in of the search field; it replaces the fade-out listener, which would hide the
 * field again at its end.
 */
class ContactListSearchEditTextAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}
    override fun onAnimationEnd(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationRepeat(animation: Animator?) {}
}
