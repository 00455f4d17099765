/*
 * Callback contract reporting keyboard up or down, with the keyboard's top y coordinate.
 */
package de.selmevio.core.contracts

interface IOnKeyboardStateChanged {

    enum class KeyboardState {
        UP, DOWN
    }

    fun keyboardStateChanged(state: KeyboardState, keyboardTopY: Int)
}
