/*
 * Draws one full-width filled action button on the theme's primary background, inset by medium
 * spacing at the sides and bottom.
 */
package cyroVan.common.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider.FilledButtonColors
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.ui.utils.UiText

/**
 * The caller's modifier applies only to the outer box. The inner button always fills the box
 * width, is always enabled and never shows a loading state.
 */
@Composable
fun actionButton(text:UiText.ResourceText,onClick: () -> Unit,modifier: Modifier){
    // Padding comes after the background, so the background also covers the padded margin around
    // the button. There is no top padding.
    Box(
        modifier = modifier
            .background(Color(KdsTheme.getColorScheme().getBackground().primary.defaultValue.toULong()))
            .padding(horizontal = KdsTheme.getSemanticsLocal().spacingMedium)
            .padding(bottom = KdsTheme.getSemanticsLocal().spacingMedium),
        contentAlignment = Alignment.Center
    ) {
        // The theme colour is converted to ULong and passed to Color's packed-value constructor,
        // so it must already be a packed Compose colour.
        CommonActionButton(
            buttonColors = FilledButtonColors.FilledMain.INSTANCE,
            enabled = true,
            loading = false,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            text = text
        )
    }
}
