/*
 * Wraps the shared ShowMoreButton in a box styled as a full item, using the theme's surface color,
 * divider color and shape tokens.
 */
@file:JvmName("TableShowMoreButton")

package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.button.ShowMoreButton
import com.selrinix.sportsbook.modifier.fullItemBackground

@Composable
fun showMoreButton(
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Padding is applied twice because modifier order matters. Padding before fullItemBackground
    // sits outside the drawn background and border, and the small padding after it insets the
    // button inside them.
    Box(
        modifier = modifier
            .padding(horizontal = KdsTheme.spacing.spacing0)
            .fullItemBackground(
                KdsTheme.colorScheme.surface,
                KdsTheme.shape.small,
                KdsTheme.colorScheme.divider,
                KdsTheme.shape.border,
            ).padding(KdsTheme.spacing.small)

    ) {
        // The button fills the width at the theme's button height. Any test that finds it by this
        // tag depends on the exact string.
        ShowMoreButton(
            isExpanded,
            onClick,
            Modifier.fillMaxWidth().height(KdsTheme.sizing.button).testTag("table_layout_show_more_button"),
        )
    }
}
