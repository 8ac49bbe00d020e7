/*
 * Builds a tournament participation screen: a full-size Box holds the shared screen scaffold and,
 * stacked on top, two bottom-aligned animated overlays. The scaffold gets the caller's header, a
 * quick-links section, a licences footer and a tabbed hero section. The scaffold is always
 * composed, but the overlays are composed only for one combination of the three screen flags.
 * isEnabled and isVisible then pick the overlay: the progress content or the participate button,
 * whose visibility targets never hold at the same time.
 */
package tournaments.shared.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selrinix.rewards.common.ui.layouts.shell.screenScaffold
import common.composables.tabs.TabsRowUiModel
import tournaments.shared.presentation.models.TournamentParticipateButtonState
import tournaments.shared.presentation.models.TournamentUserProgressUiModel
import calendar.v3.presentation.ui.components.ComposeLambda
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.SwitchedItemContent

/**
 * All state and callbacks come from the caller and none is remembered here, so any flag change
 * recomposes the scaffold and re-checks the overlay condition.
 */
@Composable
fun ParticipateScaffold(
    isLive: Boolean,
    isLoggedIn: Boolean,
    isError: Boolean,
    isEnabled: Boolean,
    isVisible: Boolean,
    tournamentModel: TournamentUserProgressUiModel?,
    activePeriod: kotlin.ranges.l,
    currentTime: () -> Unit,
    participateButtonState: TournamentParticipateButtonState,
    tabState: TabsRowUiModel,
    onTabClick: (Int, String) -> Unit,
    onCloseClick: () -> Unit,
    onLoginClick: () -> Unit,
    onTryAgainErrorClick: () -> Unit,
    onParticipateClick: () -> Unit,
    header: @Composable () -> Unit,
    hero: @Composable () -> Unit,
    tabContent: @Composable (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box stacks the overlays above the scaffold and gives animateStatusMessages the BoxScope
    // its align calls need; the caller's modifier is applied here, while the scaffold gets a bare
    // Modifier.
    Box(modifier = modifier.fillMaxSize()) {
        // The close, login and retry callbacks are passed by position, so their order must match
        // the scaffold's parameter order. A new TabsScreenContentLambda is built and invoked each
        // time that section composes.
        screenScaffold(
            liveScreen = isLive,
            loggedInScreen = isLoggedIn,
            errorScreen = isError,
            onCloseClick,
            onLoginClick,
            onTryAgainErrorClick,
            header = header,
            quickLinksSection = {
                QuickLinksScreenContent()
            },
            licencesFooterSection =
            { LicensesScreenContent() },
            shellContentSection = {
                TabsScreenContentLambda(
                    hero, tabState, onTabClick,
                    tabContent
                ).invoke()
            },
            modifier = Modifier
        )

        // By position the first three flags are logged-in, loading and error: the overlays appear
        // only for a logged-in user once loading is over and with no error. Otherwise neither overlay is composed.
        if (isLive && isLoggedIn.not() && isError.not()) {
            // Reached only when isLive is true and both isLoggedIn and isError are false; for
            // example isLive=true with isLoggedIn=true composes no overlay.
            animateStatusMessages(
                tournamentModel = tournamentModel,
                isEnabled,
                isVisible,
                participateButtonState,
                onParticipateClick,
                activePeriod,
                currentTime
            )
        }
    }
}

// Bottom overlays that slide and fade in and out over the scaffold.
@Composable
fun BoxScope.animateStatusMessages(
    tournamentModel: TournamentUserProgressUiModel?,
    isEnabled: Boolean,
    isVisible: Boolean,
    participateButtonState: TournamentParticipateButtonState,
    onParticipateClick: () -> Unit,
    activePeriod: kotlin.ranges.l,
    currentTime: () -> Unit
) {
    // Shown while isEnabled is true. Over 500 ms it fades in while sliding up from one full height
    // below, because the offset lambda returns the full height. Only enter is set, so exit uses
    // AnimatedVisibility's default.
    AnimatedVisibility(
        visible = isEnabled,
        Modifier.fillMaxHeight(1f).align(Alignment.BottomCenter),
        enter = fadeIn(tween(500)) + slideInVertically(tween(500)) { it },
        content = {
            SwitchedItemContent(
                tournamentModel = tournamentModel,
                activePeriod = activePeriod,
                currentTime = currentTime
            )
        }
    )
    // Shown only when isEnabled is false and isVisible is true; isEnabled=false with
    // isVisible=false hides both overlays. Over 500 ms it slides down by its full height while
    // fading out. Only exit is set, so enter uses the default.
    AnimatedVisibility(
        visible = (isEnabled.not() && isVisible),
        Modifier.fillMaxHeight(1f).align(Alignment.BottomCenter),
        exit = slideOutVertically(tween(500)) { it } + fadeOut(tween(500)),
        content = {
            ComposeLambda(
                tournamentParticipateButtonState = participateButtonState,
                onParticipateClick
            )
        }
    )
}
