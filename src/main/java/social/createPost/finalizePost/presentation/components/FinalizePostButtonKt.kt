/*
 * Renders the finalize-post call to action: a full-width hairline divider over a padded row that
 * holds one full-width contrast button with the localized finalize label. The caller owns the
 * click handler and the enabled and loading flags, and they pass unchanged to CommonButton. The
 * composable keeps no state of its own, so each recomposition reflects only the arguments it
 * receives.
 */
@file:JvmName("FinalizePostButtonKt")

package social.createPost.finalizePost.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

/**
 * The modifier parameter is applied only to the outer Column. The divider and the button build
 * fresh modifiers, so a caller's size or padding changes where the whole block sits but not the
 * inner layout.
 */
@Composable
fun FinalizePostButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
) {
    // Top and Start arrangement stack the divider directly above the button row, with the divider
    // first so it reads as a separator line over the action.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Divider line above the button
        Spacer(
            modifier = Modifier
                .height(KdsTheme.sizes.hairline)
                .fillMaxWidth()
                .background(
                    color = KdsTheme.colorScheme.border.divider.color,
                    shape = RectangleShape
                )
        )
        // Padding comes from the theme's local semantics rather than fixed values. The divider
        // sits outside this Row, so it spans the full width with no inset, while the button is
        // inset on all sides.
        Row(
            modifier = Modifier.padding(
                horizontal = KdsTheme.semanticsLocal.horizontalPadding,
                vertical = KdsTheme.semanticsLocal.verticalPadding
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The label is resolved during composition through stringResource, so it follows the
            // current resource configuration, such as the locale.
            val s = stringResource(R.string.social___cta_finalize_post)

            // The test tag must stay stable, since UI tests look the button up by it; loading
            // and enabled state are passed straight through.
            CommonButton(
                style = ButtonStyle.ContrastStyle.ContrastDark,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("finalize-post-create-button"),
                onClick = onClick,
                text = s,
                isLoading = isLoading,
                enabled = isEnabled
            )
        }
    }
}
