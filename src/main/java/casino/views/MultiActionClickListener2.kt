/*
 * Routes a click to one of many unrelated targets: the actionId fixed at construction decides
 * which type target is cast to and what is called on it. Each branch casts target with as, so a
 * target that does not match its actionId throws ClassCastException on the first click. Most
 * branches make a single call on the target. Any actionId not listed, for example 11 or -1, falls
 * into the last branch, which launches an instant game from a virtual games list. No state is kept
 * between clicks; everything is read from target at click time.
 */
package casino.views

import android.view.View
import casino.activities.CasinoActivity
import common.fragments.virtuals.VirtualsInstantGamesFragment
import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.models.GenericGameParcel
import common.presenters.VirtualsInstantGamesPresenter
import common.views.betmentor.BetMentorViewHolder
import common.views.betslip.BetslipView
import common.views.toolbar.NativeToolbarView
import common.views.upcomingleague.LeaguePickerBottomSheet
import com.raltefen.kds.view.components.tooltipXmlComponent.KdsTooltipController
import de.valvidex.core.presentation.consent.IDnowPrivacyActivity
import de.valvidex.core.presentation.feature.abort.IDnowAbortPopupFragment
import de.valvidex.core.presentation.feature.feedback.IDnowUserFeedbackWithInstructionImageFragment
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.InstantGamesAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.leaguepicker.ui.LeaguePickerView
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualGameViewHolder

class MultiActionClickListener2(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.actionId) {
            0 -> {
                // Reads the adapter callbacks and event id from the holder and passes the id to
                // the adapter's joinClickHandler; nothing happens when that handler is null.
                val holder = this.target as TournamentCardHolder2
                val callbacks = holder.adapterCallbacks
                val eventId = holder.eventId
                callbacks.adapter.joinClickHandler?.d(eventId)
            }
            1 -> {
                // Every registered listener is closed, in list order.
                for (betMentorView in (this.target as common.views.betmentor.BetMentorViewHolder).listeners) {
                    betMentorView.close()
                }
            }
            2 -> {
                val betslipView = this.target as common.views.betslip.BetslipView
                betslipView.animateHolder(
                    false,
                    androidx.activity.b_2(betslipView, 9)
                )
            }
            3 -> {
                val tooltip = this.target as com.raltefen.kds.view.components.tooltipXmlComponent.KdsTooltipController
                // The click toggles the tooltip: a showing tooltip is dismissed and a hidden one
                // is shown.
                if (tooltip.isShowing()) {
                    tooltip.dismiss()
                } else {
                    tooltip.show()
                }
            }
            // The toolbar listener receives the clicked view's x coordinate, truncated to an Int.
            4 -> {
                (this.target as common.views.toolbar.NativeToolbarView).toolbarListener.onItemClicked(v.x.toInt())
            }
            5 -> {
                // Each callback gets onClearSelection in turn.
                for (LeaguePickerBottomSheet_Callback in (this.target as common.views.upcomingleague.LeaguePickerBottomSheet).callbacks) {
                    LeaguePickerBottomSheet_Callback.onClearSelection()
                }
            }
            // Actions 6 to 8 hand the cast target and the clicked view to a static method of the
            // target's class.
            6 -> {
                IDnowPrivacyActivity.U1(
                    (this.target as de.valvidex.core.presentation.consent.IDnowPrivacyActivity),
                    v
                )
            }
            7 -> {
                IDnowAbortPopupFragment.X1(
                    (this.target as de.valvidex.core.presentation.feature.abort.IDnowAbortPopupFragment),
                    v
                )
            }
            8 -> {
                IDnowUserFeedbackWithInstructionImageFragment.X1(
                    (this.target as de.valvidex.core.presentation.feature.feedback.IDnowUserFeedbackWithInstructionImageFragment),
                    v
                )
            }
            9 -> {
                (this.target as gr.valdelor.sportsbook.leaguepicker.ui.LeaguePickerView).viewModel.dismissSearch()
            }
            10 -> {
                (this.target as gr.valdelor.sportsbook.viewholders.betmentor.BetMentorViewHolder).onAction.invoke()
            }
            else -> {
                // Each step below stops silently at a missing piece: an out-of-range position, a
                // null game or a null presenter.
                val holder = this.target as gr.valdelor.sportsbook.viewholders.virtuals.VirtualGameViewHolder
                val clickListener = holder.clickListener
                val adapterPosition = holder.adapterPosition
                val adapter = clickListener.adapter
                val items = adapter.items
                // adapterPosition is -1 when the holder is unbound, and the upper check rejects
                // positions past the end. Example: with 5 items, only positions 0 to 4 pass.
                if (adapterPosition >= 0 && items.size - 1 >= adapterPosition) {
                    // The item at this position is cast to GameItem, so any other item type there
                    // throws.
                    val game = (items[adapterPosition] as InstantGamesAdapter.GameItem).game
                    if (game != null) {
                        // The cast requires the owner of gameClickHandler to be a
                        // VirtualsInstantGamesFragment.
                        val presenter: VirtualsInstantGamesPresenter? =
                            (adapter.gameClickHandler.owner as VirtualsInstantGamesFragment).presenter
                        if (presenter != null) {
                            val fragment = presenter.fragment
                            // The click is logged before the login check, so taps by logged-out
                            // users are recorded too. The position is sent 1-based:
                            // adapterPosition 0 is logged as "1".
                            presenter.analytics.logEvent(
                                VirtualSportsEvent.instantGameClicked(
                                    game.gameCode,
                                    game.id.toString(),
                                    game.gameType,
                                    (adapterPosition + 1).toString(),
                                    game.title,
                                    presenter.categorySlug,
                                    AnalyticsPageType.VIRTUAL_GAMES.fragmentName
                                )
                            )
                            // Logged-in users get the game opened. Everyone else is sent to the
                            // login screen.
                            if (presenter.userSession.isLoggedIn) {
                                fragment.showProgress(false)
                                val currentPresenter = fragment.presenter
                                // The casino flag on the fragment's current presenter picks the
                                // route. If it is set, CasinoActivity opens a VirtualsGameParcel.
                                // Otherwise SbActivity opens the game by code and title. Because
                                // of the as? casts, a host activity of any other type opens
                                // nothing.
                                if (currentPresenter != null && currentPresenter.isCasino) {
                                    (fragment.activity as? CasinoActivity)?.openGame(
                                        GenericGameParcel.VirtualsGameParcel(
                                            gameTitle = game.title,
                                            gameCode = game.gameCode,
                                            gameId = game.id,
                                            gameImageUrl = game.imageUrl,
                                            gameType = game.gameType
                                        )
                                    )
                                } else {
                                    (fragment.activity as? SbActivity)?.openVirtualGame(game.gameCode, game.title)
                                }
                            } else {
                                fragment.showLogin()
                            }
                        }
                    }
                }
            }
        }
    }
}
