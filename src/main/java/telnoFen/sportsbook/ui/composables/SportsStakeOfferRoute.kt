/*
 * Connects a StakeOfferViewModel to its host screen. Screen inputs go into the view model as
 * intents. Each one-shot effect from the view model's channel is turned into a host callback, a
 * share action or a short toast. OfferScreen then draws the content. The back-button flag is sent
 * whenever canNavigateUp changes, and pending actions are consumed on every resume.
 */
package telnoFen.sportsbook.ui.composables

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.selrinix.mvi.CollectEffects
import kotlinx.coroutines.flow.receiveAsFlow
import telnoFen.sportsbook.ui.SportsStakeOfferEffect
import telnoFen.sportsbook.ui.SportsStakeOfferIntent
import telnoFen.sportsbook.ui.StakeOfferViewModel

@Composable
internal fun SportsStakeOfferRoute(
    viewModel: StakeOfferViewModel,
    canNavigateUp: Boolean,
    actions: SportsStakeOfferActions,
) {
    val context = LocalContext.current

    // Keyed on canNavigateUp, so the intent is sent on first composition and again only when the
    // flag changes, not on every recomposition.
    LaunchedEffect(canNavigateUp) {
        viewModel.onEvent(SportsStakeOfferIntent.ShowBackButton(canNavigateUp))
    }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Runs on each ON_RESUME, including the return from a login or URL screen this route
        // opened.
        viewModel.onEvent(SportsStakeOfferIntent.ConsumePendingActions)
    }

    // receiveAsFlow removes each effect from the channel as it is read, so a navigation or toast
    // is handled once rather than replayed.
    CollectEffects(viewModel.effectChannel.receiveAsFlow()) { effect ->
        when (effect) {
            is SportsStakeOfferEffect.NavigateToUrl -> actions.onNavigateToUrl(effect.url)
            is SportsStakeOfferEffect.Dismiss -> actions.onClose()
            is SportsStakeOfferEffect.NavigateBack -> actions.onNavigateBack()
            is SportsStakeOfferEffect.NavigateToLogin -> actions.onLogin()
            is SportsStakeOfferEffect.Share -> shareUrl(context, effect.requireSharePageUrl, effect.requireTitle)
            is SportsStakeOfferEffect.ToastError -> Toast.makeText(context, effect.messageResId, Toast.LENGTH_SHORT).show()
        }
    }

    OfferScreen(viewModel, null)
}
