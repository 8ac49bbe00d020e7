/*
 * A second click dispatcher with the same shape as ActionClickListener2: a target and an integer
 * action code are fixed at construction, and onClick casts the target to the type that the code
 * implies. Codes 0 to 11 are matched explicitly, and any other value is handled as a tap on a
 * virtual lobby game. Several branches call nullable callbacks or listener lists, so a click with
 * nothing registered does nothing.
 */
package casino.views

import android.view.View
import androidx.compose.ui.text.o
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import casino.presenters.UnifiedCasinoTournamentHomepagePresenter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrinix.analytics.model.AnalyticsEvent
import com.lansano.otpublishers.headless.cmp.ui.helper.l
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.k
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.viewmodels.UnifiedBalanceFragmentViewModel
import common.views.balance.BalanceHeader
import common.views.receipt.ReceiptView
import common.views.scoreboard.ScoreBoardView
import de.valvidex.core.presentation.feature.dialog.IDnowUnifiedQuitFragment
import de.valvidex.core.presentation.qes.IDnowQesTermsActivity
import gr.valdelor.sportsbook.fragments.UpcomingFiltersBottomSheetDialogFragment
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.viewholders.ClickableViewHolder
import gr.valdelor.sportsbook.viewholders.sportsstats.playerStats.PlayerStatsViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualLobbyGameViewHolder

@Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
class MultiActionClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // host is force-unwrapped and its data is cast to the homepage fragment, so this
                // branch needs a non-null host whose data is that fragment; a null presenter skips
                // both the URL and the analytics.
                val presenter: UnifiedCasinoTournamentHomepagePresenter? =
                    ((target as HowItWorksHeaderHolder).host!!.data as UnifiedCasinoTournamentHomepageFragment).presenter
                if (presenter != null) {
                    // Open the terms page only when a URL is available, but always report the click
                    if (presenter.termsUrl.length > 0) {
                        presenter.fragment.urlOpener?.open(presenter.termsUrl)
                    }
                    val item = CasinoTournamentsAnalyticsItem(CasinoTournamentsAnalyticsEnums.Action.TERMS_CONDITIONS.value)
                    val event: AnalyticsEvent = CasinoTournamentsAnalytics.ClickEvent()
                    // The TERMS_CONDITIONS value is passed through the analytics item and written
                    // into the event's params map before track sends it.
                    event.payload.params.put("event_action", item.action)
                    presenter.analyticsTracker.track(event)
                }
            }

            1 -> {
                val fragment: BottomSheetDialogFragment = target as com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.b_2
                fragment.dismiss()
            }

            2 -> {
                val fragment = target as k
                val groupId = fragment.D0
                // The checked state is read once, before any call, so the update, the event field
                // and the final call all receive the same value.
                val isChecked = fragment.M.isChecked
                val toggle = fragment.M
                fragment.H?.updatePurposeLegitInterest(groupId, isChecked)
                val event = com.lansano.otpublishers.headless.Internal.Event.b_2(11)
                event.b = groupId
                // A checked toggle is stored as 1 and an unchecked one as 0.
                event.c = if (isChecked) 1 else 0
                if (fragment.v0 != null) {
                    l.o(event, fragment.Z)
                }
                fragment.Y1(toggle, isChecked)
            }

            3 -> (target as o).invoke(false)
            4 -> {
                val viewModel: UnifiedBalanceFragmentViewModel? = (target as BalanceHeader).balanceHeaderListener.fragment.unifiedBalanceViewModel
                // When the view model is null, the tap on the balance header is ignored.
                viewModel?.onBalanceHeaderClicked()
            }

            // Each registered listener is notified in list order; with an empty list the click
            // does nothing.
            5 -> (target as ReceiptView).listeners.forEach { it.onCloseClicked() }
            6 -> (target as ScoreBoardView).listeners.forEach { it.onScoreBoardClicked() }
            7 -> IDnowUnifiedQuitFragment.W1(target as IDnowUnifiedQuitFragment, v)
            8 -> IDnowQesTermsActivity.W1(target as IDnowQesTermsActivity, v)
            9 -> (target as UpcomingFiltersBottomSheetDialogFragment).dismiss()
            10 -> (target as ClickableViewHolder).onClickAction?.invoke()
            11 -> {
                val holder = target as PlayerStatsViewHolder
                // The position is read at click time, so it reflects the holder's current binding;
                // for an unbound holder RecyclerView returns NO_POSITION.
                holder.onItemClick?.invoke(holder.bindingAdapterPosition)
            }

            else -> (target as VirtualLobbyGameViewHolder).let { virtualLobbyGameViewHolder ->
                val gameUIModel: VirtualLobbyGameUIModel = virtualLobbyGameViewHolder.gameUIModel
                // The game's id, type, code and title come from the currently bound model, and the
                // absolute position counts across concatenated adapters; when no listener is set,
                // nothing happens.
                virtualLobbyGameViewHolder.listener?.onGameClicked(gameUIModel.gameId, gameUIModel.gameType, gameUIModel.gameCode, gameUIModel.title, virtualLobbyGameViewHolder.absoluteAdapterPosition)
            }
        }
    }
}
