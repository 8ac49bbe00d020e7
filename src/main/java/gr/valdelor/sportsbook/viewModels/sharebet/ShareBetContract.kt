/*
 * Declares the share bet screen contract: a bet list state with loading flags, plus live scores
 * and counters keyed by string. It also has untyped effect and event flows, loadBets and onBack,
 * and lifecycle hooks that do nothing by default.
 */
package gr.valdelor.sportsbook.viewModels.sharebet

import com.selrinix.sportsbook.betting_common.model.LiveScores
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ShareBetContract {
    val state: StateFlow<ShareBetListState>
    val effects: StateFlow<*>
    val events: MutableSharedFlow<*>

    fun loadBets()
    fun onBack()

    fun onStart() {}
    fun onStop() {}

    /**
     * isLoading defaults to true, so a freshly built state reads as loading.
     */
    data class ShareBetListState(
        val isLoading: Boolean = true,
        val showAnimation: Boolean = false,
        val list: List<BetUiModel> = emptyList(),
        val liveScores: Map<String, LiveScores> = emptyMap(),
        val betCounters: Map<String, BetCounters> = emptyMap(),
        val isGenerateUrlLoading: Boolean = false,
    )

    sealed class ShareBetEffect {
        data object NavigateToLogin : ShareBetEffect()
        /**
         * ShareText and SaveToFile are plain classes, not data classes, so two instances holding
         * the same value are not equal.
         */
        class ShareText(val text: String?) : ShareBetEffect()
        class SaveToFile(val fileName: String) : ShareBetEffect()
        data class ShareToSocialHub(val data: ShareBetTarget) : ShareBetEffect()
        data object ShowGenericError : ShareBetEffect()
    }

    /**
     * SingleBet names one bet inside a betslip, while MultipleBets names only the betslip.
     */
    sealed interface ShareBetTarget {
        data class SingleBet(
            val isSettled: Boolean,
            val betslipId: String,
            val betId: String,
        ) : ShareBetTarget

        data class MultipleBets(
            val betslipId: String,
        ) : ShareBetTarget
    }
}
