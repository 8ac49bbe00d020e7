/*
 * Composable content lambda that draws a button's text. It resolves label to a string, applies the
 * theme's medium body typography, and takes its color from
 * ButtonStyle.BrandSecondary.selectedContainerColor for the enabled flag.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.selrinix.ui.themeSwitch

import androidx.compose.runtime.Composer
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.buttons.ButtonStyle
import com.selrinix.ui.utils.UiText
import androidx.compose.ui.graphics.Color
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

class ThemeSwitchButtonLabel(
    val label: UiText,
    val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // p2 is the Composer and p3 the Int change flags. The text is emitted only when
        // shouldExecute approves; otherwise skipToGroupEnd keeps what the previous composition
        // drew.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val text = invokeComposable(composer, 0) { label.resolveComposable() }
            val style = KdsTheme.getTypography(composer).body.medium
            ComposerCalls.text(
                text, null,
                (ButtonStyle.BrandSecondary.selectedContainerColor(enabled, composer, 48).value as Color).a,
                null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0, 24576,
                114682,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
