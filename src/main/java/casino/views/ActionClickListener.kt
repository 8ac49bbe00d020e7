/*
 * Dispatches one View click to one of thirteen actions, picked by the kind fixed at construction,
 * with target as the object that action reads from or calls into. Each branch casts target to the
 * type it expects, so each kind must be paired with a matching target or the cast throws
 * ClassCastException. Kinds 0 through 11 have their own branches, and every other value, negative
 * ones included, falls to the show-more-markets branch.
 */
package casino.views

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import casino.presenters.UnifiedCasinoTournamentHomepagePresenter
import com.selrinix.analytics.model.AnalyticsEvent
import common.activities.LoginActivity
import common.activities.SettingsActivity
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.services.responsible_gaming.self_exclusion.ui.DialogActionLambda
import common.viewholders.OffersViewHolder
import common.views.balance.BalanceHeader
import common.views.matchcomboswitch.MatchComboSwitchView
import de.valvidex.core.presentation.feature.dialog.IDnowSimpleAlertFragment
import de.valvidex.core.presentation.feature.manual_classification.IDnowManualClassificationFragment
import gr.valdelor.sportsbook.adapters.GameListAdapter
import gr.valdelor.sportsbook.viewholders.events.ShowMoreMarketsViewHolder

/** Click listener that runs the action selected by [kind] on [target]. */
class ActionClickListener(
        val target: Any,
        val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The presenter is reached through the fragment held by the target's callbacks;
                // when it is null the whole branch, analytics included, is skipped.
                val presenter: UnifiedCasinoTournamentHomepagePresenter? =
                        ((target as BetslipBubbleContract).callbacks.view as UnifiedCasinoTournamentHomepageFragment).presenter
                if (presenter != null) {
                    // An empty howToPlayUrl only skips opening the page; the HOW_TO_PLAY analytics
                    // event below is still tracked.
                    if (presenter.howToPlayUrl.isNotEmpty()) {
                        presenter.view.openUrl(presenter.howToPlayUrl)
                    }
                    val item = CasinoTournamentsAnalyticsItem(CasinoTournamentsAnalyticsEnums.Action.HOW_TO_PLAY.value)
                    val event: AnalyticsEvent = CasinoTournamentsAnalytics.Event()
                    event.parameters.map.put("event_action", item.action)
                    presenter.analytics.track(event)
                }
            }
            1 -> {
                // Saves the consent with the label "Banner - Reject All", passes two events
                // through the same helper with the same fragment member, the second carrying that
                // label too, and dismisses the banner only after both.
                val bannerFragment = target as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.b_2
                val viewModel = bannerFragment.c_4.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.a_2
                viewModel.p.saveConsent("Banner - Reject All")
                com.lansano.otpublishers.headless.cmp.ui.helper.l.o(
                        com.lansano.otpublishers.headless.Internal.Event.b_2(4), bannerFragment.d_3)
                val rejectAllEvent = com.lansano.otpublishers.headless.Internal.Event.b_2(17)
                rejectAllEvent.d = "Banner - Reject All"
                com.lansano.otpublishers.headless.cmp.ui.helper.l.o(rejectAllEvent, bannerFragment.d_3)
                bannerFragment.dismiss()
            }
            2 -> {
                val fragment = target as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.v
                // The isAdded check keeps the dialog from being shown again while it is already
                // attached; show() commits the transaction under the tag OT_VENDOR_FILTER.
                if (!fragment.h.isAdded) {
                    fragment.h.q = com.lansano.otpublishers.headless.cmp.ui.extensions.f.a(
                            (fragment.b_5.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).x)
                    val dialog: DialogFragment = fragment.h
                    val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
                    transaction.j(dialog)
                    dialog.show(transaction, "OT_VENDOR_FILTER")
                }
            }
            3 -> {
                val activity = target as LoginActivity
                // Opens the configured responsible-gaming URL in whichever activity handles
                // ACTION_VIEW for it.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.appConfig.responsibleGamingText.url)))
            }
            4 -> {
                val activity = target as SettingsActivity
                activity.navigator.open(activity)
            }
            5 -> {
                (target as DialogActionLambda).invoke()
            }
            6 -> {
                val offersHolder = target as OffersViewHolder
                // Sends the title's current text, so the listener receives whatever the view shows
                // at click time.
                offersHolder.listener.onOffersClicked(offersHolder.title.text.toString())
            }
            7 -> {
                (target as BalanceHeader).controller.fragment.balanceListener?.onBalanceClick()
            }
            8 -> {
                val switchView = target as MatchComboSwitchView
                // Listeners get the value of isComboMode read after updateState, in the order of
                // the listeners collection.
                switchView.updateState(!switchView.isComboMode)
                for (listener in switchView.listeners) {
                    listener.onModeChanged(switchView.isComboMode)
                }
            }
            9 -> {
                IDnowSimpleAlertFragment.W1(target as IDnowSimpleAlertFragment, view)
            }
            10 -> {
                IDnowManualClassificationFragment.Z1(target as IDnowManualClassificationFragment, view)
            }
            11 -> {
                val gameHolder = target as GameListAdapter.GameViewHolder
                // A null listener drops the click.
                gameHolder.listener?.onGameClick(gameHolder.game)
            }
            else -> {
                // The callback is cast to Listener, so it must implement that interface; the
                // holder's current bindingAdapterPosition is sent with its item.
                val marketsHolder = target as ShowMoreMarketsViewHolder
                (marketsHolder.callback as ShowMoreMarketsViewHolder.Listener)
                        .onShowMoreClick(marketsHolder.bindingAdapterPosition, marketsHolder.item)
            }
        }
    }
}
