/*
 * Maps a slot index to composable content: a cancel label, a right-arrow icon, two empty slots, a
 * past-sections empty state, a progress section, or a slider progress bar. The returned lambda
 * takes an Any receiver, and only the fallback branch uses it, by casting it to SliderState.
 * Callers may pass any receiver for indices 0 to 5, but every other index needs a SliderState
 * receiver.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import master.home.ui.components.EmptyStateView
import master.home.ui.components.emptyStateContainer
import social.ui.components.common.indicators.ProgressSection

// Composable slot content shared by several screens; slotIndex selects which content is drawn.
@OptIn(ExperimentalMaterial3Api::class)
fun ComposableSlotLambda(slotIndex: Int): @Composable Any.() -> Unit = {
    when (slotIndex) {
        // Slot 0 shows the upper-case cancel string in the primary neutral text colour with
        // emphasized body style.
        0 -> {
            Text(
                text = stringResource(id = R.string.generic___cancel_caps),
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.semanticsLocalB.body.emphasized
            )
        }

        // Slot 1 has no content description, so the arrow is treated as decorative.
        1 -> {
            Icon(
                painterResource(R.drawable.ic_prisma_arrow_right),
                null,
                tint = KdsTheme.colorScheme.icon.neutral.primary
            )
        }

        2 -> {
            // No content
        }

        // Slot 3 shows the empty state for past home sections, with the theme's horizontal padding
        // and then its bottom padding applied after emptyStateContainer.
        3 -> {
            EmptyStateView.renderEmptyState(
                title = stringResource(id = R.string.master_v2___home_sections_past_empty_state_title),
                subtitle = stringResource(id = R.string.master_v2___home_sections_past_empty_state_subtitle),
                modifier = Modifier
                    .emptyStateContainer(true)
                    .padding(horizontal = KdsTheme.semanticsLocal.horizontalPadding)
                    .padding(bottom = KdsTheme.semanticsLocal.bottomPadding),
            )
        }

        4 -> {
            // No content
        }

        5 -> {
            ProgressSection()
        }

        else -> {
            // The receiver is cast without a check, so calling an index outside 0 to 5 with a
            // non-SliderState receiver throws ClassCastException.
            val sliderState = this as SliderState
            // A NaN value skips the whole bar, so nothing is drawn and no height is taken.
            if (!sliderState.value.isNaN())
                Row(
                    Modifier
                        .fillMaxWidth(1F)
                        .height(6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The slider value is used directly as the width fraction. A value of 0.25
                    // fills a quarter of the 6dp track, so the fill matches progress only for
                    // values between 0 and 1.
                    Spacer(
                        Modifier
                            .fillMaxWidth(sliderState.value)
                            .fillMaxHeight(1F)
                            .background(KdsTheme.colorScheme.progress.indicator.fill, RectangleShape)
                    )
                    // Row measures its children in order, so this spacer gets only the width the
                    // filled part leaves and paints the rest of the track in the muted colour.
                    Spacer(
                        Modifier
                            .fillMaxSize()
                            .background(
                                KdsTheme.colorScheme.surface.neutral.muted.fill,
                                RectangleShape
                            )
                    )
                }
        }
    }
}
