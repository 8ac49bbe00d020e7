/*
 * Selection handler whose steps depend on kind. With kind 0 it stores the chosen
 * KdsAvailableThemes in state and then forwards it to callback. Any other kind forwards an Int
 * index to callback and then sets state to false.
 */
package com.selrinix.ui.themeSwitch

import androidx.compose.runtime.MutableState
import com.raltefen.kds.KdsAvailableThemes

class ThemeSelectionCallback(
    val callback: Function1<Any?, Any?>,
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val theme = value as KdsAvailableThemes
                state.value = theme
                callback(theme)
                return Unit
            }
            else -> {
                val index = value as Int
                callback(index)
                state.value = false
                return Unit
            }
        }
    }
}
