/*
 * Drives the jackpot win screen, whose state is built once from the win by pairing its pool id
 * with its amount formatted through the mapper's currency. Creating the model reports a view
 * analytics event for the pool. Dismissing reports a close event, and continuing sends an effect
 * without reporting anything. The mapper is used only while building the initial state and is not
 * kept as a field.
 */
package casino.viewModels

import renlaFen.presentation.CouponButtonClickListener
import renlaFen.presentation.EventPickCallback
import androidx.compose.foundation.j1
import androidx.compose.foundation.text.p1
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWin
import com.selrinix.casino.betanojackpots.presentation.mapper.CurrencyAmountMapper
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotWinUiModel
import com.selrinix.casino.domain.currency.formatAmount
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.CasinoCallbacks
import common.helpers.AnalyticsEventListener

class BetanoJackpotsWinViewModel internal constructor(
	winUiModelMapper: CurrencyAmountMapper,
	val analyticsEngine: AnalyticsEventListener,
	val win: BetanoJackpotWin
) : CoreViewModel<BetanoJackpotsWinViewModel.WinIntent, BetanoJackpotsWinViewModel.BetanoJackpotsWinUiState, BetanoJackpotsWinViewModel.WinEffect>(
	BetanoJackpotsWinViewModel.BetanoJackpotsWinUiState(
		BetanoJackpotWinUiModel(
			win.poolId,
			winUiModelMapper.currency.formatAmount(win.amount),
		)
	)
) {

	/**
	 * Builds one view model per win, since the win is a constructor argument that stays fixed for
	 * the model's lifetime.
	 */
	interface Factory {
		fun create(win: BetanoJackpotWin): BetanoJackpotsWinViewModel
	}

	/**
	 * Runs during construction, so the view event is sent once per instance, before any intent can
	 * be handled.
	 */
	init {
		// Tracks that the win screen was shown for this pool.
		val poolId = win.poolId
		val builder = AnalyticsTrackerBuilder.buildAnalyticsTracker(null, p1("View", "Win", 7) as CasinoCallbacks.() -> Unit)
		CouponButtonClickListener(poolId, 18).invoke(builder)
		analyticsEngine.onEvent(builder.model)
	}

	/**
	 * Only Dismissed reaches the analytics listener, while ContinueClicked only sends an effect.
	 */
	override suspend fun handleEvent(event: WinIntent) {
		when (event) {
			is WinIntent.Dismissed -> {
				val poolId = win.poolId
				val builder = AnalyticsTrackerBuilder.buildAnalyticsTracker(null, p1("Close", "Win", 7) as CasinoCallbacks.() -> Unit)
				EventPickCallback(poolId, 16).invoke(builder)
				analyticsEngine.onEvent(builder.model)
			}

			WinIntent.ContinueClicked -> {
				sendEffect(j1(10))
			}
		}
	}

	data class BetanoJackpotsWinUiState(
		val win: BetanoJackpotWinUiModel
	) : MviEffect

	sealed interface WinIntent : MviState {
		data object Dismissed : WinIntent
		data object ContinueClicked : WinIntent
	}

	sealed interface WinEffect : MviIntent {
		data object Close : WinEffect
	}
}
