/*
 * Renders a single button showing the given text, styled with custom colours built from the
 * theme's accent fill.
 */
@file:JvmName("MessageModal")

package common.composables.modals

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.ui.components.common.button.ButtonColors
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

@Composable
fun ModalMessage(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val mainColor = KdsTheme.colorScheme.fill.accent.base
    // These are positional, so order matters: the accent fill takes four of the eight slots,
    // on-fill text two, and the subtle and strong strokes one each.
    val defaultColors = ButtonColors(
        mainColor,
        KdsTheme.colorScheme.text.onFill,
        KdsTheme.colorScheme.stroke.subtle,
        mainColor,
        mainColor,
        KdsTheme.colorScheme.text.onFill,
        mainColor,
        KdsTheme.colorScheme.stroke.strong.base
    )
    // The caller's modifier is passed through unchanged, so size and placement come from the call
    // site.
    CommonButton(
        text = text,
        style = ButtonStyle.CustomStyle(defaultColors),
        modifier = modifier,
        onClick = onClick,
    )
}
