/*
 * Renders one of two layouts chosen by index, packaged as a three-argument function that a caller
 * invokes with a scope, a Composer and change flags. Index 0 draws a small clickable skeleton
 * placeholder. Any other index draws a face-authentication prompt: a scrolling icon and two
 * centred texts above an action button. Both layouts send taps to the same onClick callback, and
 * the scope argument is never read.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import common.composables.buttons.ActionButton
import com.selrinix.casino.ui.composables.common.ClickableSkeleton
import com.betano.sportsbook.R
import arch.compose_theme.ThemeColors
import arch.compose_theme.TextStyles

/**
 * Index and onClick are fixed at construction, so an instance always shows the same layout;
 * switching layouts needs a new instance.
 */
class FaceAuthScreenContent(
    private val index: Int,
    private val onClick: () -> Unit,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Only index 0 selects the skeleton; 1, 5 or -1 all fall to the else branch and show the full
     * prompt.
     */
    private val content: @Composable (Any) -> Unit = { _ ->
        when (index) {
            // Passes onClick, a 134 by 17 dp box inset 16 dp at the sides and 21 dp at the top,
            // and the value 8.
            0 -> ClickableSkeleton(
                onClick,
                Modifier.padding(start = 16.dp, top = 21.dp, end = 16.dp).height(17.dp).width(134.dp),
                8,
            )
            else -> Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                // weight(1f) gives this column all height left after the button, so the button
                // stays at the bottom while overflowing text scrolls.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null contentDescription makes accessibility services skip the icon.
                    Image(
                        painter = painterResource(R.drawable.ic_profile),
                        contentDescription = null,
                        modifier = Modifier.size(72.dp),
                    )
                    Text(
                        text = stringResource(R.string.mfa_face_auth___authentication_needed),
                        modifier = Modifier.padding(top = 16.dp),
                        color = ThemeColors.Ink,
                        style = TextStyles.Headline3,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = stringResource(R.string.mfa_face_auth___welcome_back_info),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 28.dp),
                        color = ThemeColors.InkSecondary,
                        style = TextStyles.Label2,
                        textAlign = TextAlign.Center,
                    )
                }
                // The button is always enabled.
                ActionButton(R.string.mfa_face_auth___authenticate_button, onClick, enabled = true)
            }
        }
    }

    /**
     * Passes all three arguments through unchanged, so content composes into the caller's composer
     * with the caller's change flags.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function taking the composer and the change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Any, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
