/*
 * Shows an empty-results placeholder near the top and a full-width, rounded, bordered reload
 * button that calls onReloadClick. A weighted spacer between them pushes the button toward the
 * bottom of whatever height the caller's modifier gives the Column.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.lineups.NoResultsState
import androidx.compose.material3.Text

@Composable
fun ReloadButton(onReloadClick: () -> Unit, modifier: Modifier?) {
    // When the modifier is null the plain Modifier is used, so the column sizes itself to its
    // content.
    Column(
        modifier = modifier ?: Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(KdsTheme.spacing.extraLarge))
        NoResultsState(Modifier)
        // Takes whatever vertical space remains after the placeholder, which pushes the button
        // down.
        Spacer(modifier = Modifier.weight(1f))
        // The border is drawn before the clip and the clickable comes after it, so the press
        // ripple stays inside the same rounded corners as the border. heightIn sets a minimum tap
        // height that taller text can still grow past.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = KdsTheme.sizes.xl)
                .border(
                    KdsTheme.shapes.borderWidth,
                    KdsTheme.colorScheme.border.neutral.subtle,
                    RoundedCornerShape(KdsTheme.shapes.cornerRadius)
                )
                .clip(RoundedCornerShape(KdsTheme.shapes.cornerRadius))
                .clickable(role = Role.Button, onClick = onReloadClick)
        ) {
            // The label is a string resource, so it follows the device locale, and it is centred
            // within the box whatever its height.
            Text(
                androidx.compose.ui.res.stringResource(R.string.bet_builder_plus_reload_button),
                modifier = Modifier.align(Alignment.Center),
                color = KdsTheme.colorScheme.text.accent.primary,
                style = KdsTheme.typography.label.medium
            )
        }
    }
}
