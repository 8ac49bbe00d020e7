/*
 * Renders the how-to-play screen from a State snapshot and sends every user interaction upward
 * through onEvent as a HowToPlayAction instead of handling it here. A header always sits at the
 * top. Below it, exactly one of three bodies appears, chosen from the loading and error flags. The
 * composable keeps no state of its own, so the display changes only when the caller passes a new
 * State.
 */
package tournaments.shared.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinix.modifier.withContentInsets
import com.selrinix.ui.ContentInsets
import com.selrinix.ui.header.CommonHeader
import com.raltefen.kds.KdsTheme
import common.composables.composite.howtoplay.HowToPlaySkeleton
import common.composables.composite.howtoplay.HowToPlayView
import tournaments.shared.presentation.components.ErrorState

@Composable
internal fun HowToPlayScreen(
    state: State,
    onEvent: (HowToPlayAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills the whole screen with the theme's layout background and stacks the header and body
    // from the top, centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = KdsTheme.colorScheme.backgrounds.layout),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The left header button sends NavigateBackAction and the right one sends CloseAction, so
        // the caller can tell the two exits apart.
        CommonHeader(
            state = state.headerState,
            elevation = 0.dp,
            onLeftButtonClick = { onEvent(HowToPlayAction.NavigateBackAction.instance) },
            onRightButtonClick = { onEvent(HowToPlayAction.CloseAction.instance) },
        )
        // Loading is checked before error, so a State with both flags true shows the skeleton; the
        // slides appear only when both flags are false.
        when {
            state.isLoading -> {
                // The skeleton uses the same width, insets and content padding chain as the slides
                // view below.
                HowToPlaySkeleton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .withContentInsets(ContentInsets.Default)
                        .padding(
                            vertical = KdsTheme.spacing.contentVertical,
                            horizontal = KdsTheme.spacing.contentHorizontal,
                        ),
                )
            }

            state.isError -> {
                // This body gets insets but no extra content padding; pressing retry only emits
                // TryAgainAction, leaving any reload to the receiver.
                ErrorState(
                    modifier = Modifier.fillMaxWidth().withContentInsets(ContentInsets.Default),
                    onTryAgainClick = { onEvent(HowToPlayAction.TryAgainAction.instance) },
                    showArtwork = true,
                )
            }

            else -> {
                // The slide index is forwarded unchanged: index 0 arrives as
                // SlideChangedAction(0), with no offset added here.
                HowToPlayView(
                    slides = state.slides,
                    onSlideChanged = { index ->
                        onEvent(HowToPlayAction.SlideChangedAction(index))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .withContentInsets(ContentInsets.Default)
                        .padding(
                            vertical = KdsTheme.spacing.contentVertical,
                            horizontal = KdsTheme.spacing.contentHorizontal,
                        ),
                )
            }
        }
    }
}
