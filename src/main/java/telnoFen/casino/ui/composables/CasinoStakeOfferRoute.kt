/*
 * Hosts the stake offer screen. It tells the view model whether a back button applies and calls
 * refresh on every resume. It turns the view model's one-off effects into a toast or a URL
 * navigation, then draws OffersScreen.
 */
package telnoFen.casino.ui.composables

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.betano.sportsbook.R
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow
import telnoFen.casino.ui.CasinoAction
import telnoFen.casino.ui.CasinoStakeOfferViewModel

@Composable
fun CasinoStakeOfferRoute(
    viewModel: CasinoStakeOfferViewModel,
    canNavigateUp: Boolean,
    actions: CasinoStakeOfferActions
) {
    val context = LocalContext.current
    // Keyed on canNavigateUp, so the action is sent again only when that flag changes, not on
    // every recomposition.
    LaunchedEffect(canNavigateUp) {
        viewModel.onEvent(CasinoAction.ShowBackButton(canNavigateUp))
    }

    // Runs on each ON_RESUME, including the first, so returning to the screen calls refresh again.
    LifecycleEventEffect(
        Lifecycle.Event.ON_RESUME,
        onEvent = viewModel::refresh
    )

    // receiveAsFlow consumes the channel, so each effect is received once. remember keeps the same
    // handler instance until context or actions change.
    MviCollector.collectEffectsFromComposable(
        viewModel.effectChannel.receiveAsFlow(),
        remember(context, actions) {
            { effect: CasinoStakeOfferEffects ->
                when (effect) {
                    CasinoStakeOfferEffects.ErrorState -> {
                        Toast.makeText(
                            context,
                            R.string.stake_offer___error_message,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is CasinoStakeOfferEffects.OpenDeepLink -> {
                        actions.onNavigateToUrl(effect.url)
                    }
                }
            }
        }
    )
    OffersScreen(viewModel)
}
