/*
 * Draws a call-to-action bar: a Box with an elevated background, a thin divider along its top edge
 * and a filled outlined action button centred inside. The caller supplies the text resource and
 * the click handler. In every call of this function the button is enabled and not loading.
 */
@file:JvmName("CtaButtonKt")

package master.details.ui.overview.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.ui.utils.UiText
import androidx.compose.ui.Alignment

/**
 * The caller's modifier goes on the outer Box, so the caller decides its width and placement.
 */
@Composable
internal fun ctaButton(ctaText: UiText.ResourceText, modifier: Modifier = Modifier, onClick: () -> Unit,) {
    Box(
        modifier = modifier.background(KdsTheme.colorScheme.background.elevated),
        contentAlignment = Alignment.Center,
    ) {
        // Aligned to TopCenter so the divider sits on the top edge rather than in the centre,
        // which is where the Box's contentAlignment puts other children.
        HorizontalDivider(
            modifier = Modifier.align(Alignment.TopCenter),
            thickness = KdsTheme.componentSemantics.borderWidth,
            color = KdsTheme.colorScheme.border.subtle.color,
        )

        // The button fills the Box width and is inset by the screen padding on every side, so the
        // bar's height follows the padded button unless the caller's modifier sets one.
        CommonActionButton(
            buttonColors = ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(KdsTheme.semanticsLocal.screenPadding),
            text = ctaText,
            onClick = onClick,
            enabled = true,
            loading = false,
        )
    }
}
