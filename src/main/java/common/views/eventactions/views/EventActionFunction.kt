/*
 * Wraps a target object and an integer case so that one Function0 type can stand in for many small
 * zero-argument callbacks across betting, social, loyalty and trivia screens. Calling invoke()
 * switches on caseId, casts target to the type that branch needs, and then does one of two things:
 * it returns something built from the target (a view, an effect, a Boolean, a view model, a string
 * or a list), or it triggers a side effect and returns Unit. Nothing is computed at construction.
 * All work, including the casts, happens on each invoke(), so a mismatched target only fails when
 * the function is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package common.views.eventactions.views

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModelProvider
import com.betano.sportsbook.R
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent
import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEffect
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betslip.model.BetslipEffect
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.betslip.ui.settings.SettingsSwitchLambda
import gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeBottomSheet
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.options.CashoutOptions
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.preeventpage.PreEventSupplier
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositAction
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutParticipantUIModel
import io.getstream.chat.android.client.di.BaseChatModule
import loyalty.ui.LoyaltyBottomSheetFragment
import loyalty.ui.LoyaltyIntent
import social.feed.navigation.Feed
import social.followers.presentation.FollowersViewModel
import social.host.SocialHostFragment
import social.redirection.presentation.SocialRedirectionFragment
import trivia.presentation.TriviaGameViewModel
import trivia.presentation.ViewIntent
import prireNia.ui.viewholder.OfferCardViewHolder

/**
 * Deferred actions shared by several screens; [caseId] selects which one runs on [target].
 */
class EventActionFunction(private val target: Any?, private val caseId: Int) : Function0<Any?> {
    /**
     * The result type is Any?, so callers must cast the returned value to whatever the chosen
     * branch produces; a target of the wrong type, or null where a branch casts it, throws at the
     * cast.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // Returns the green circle view found under the anchor, or null if the layout has no
            // view with that id.
            0 -> {
                (target as EventActionsView).anchorView.findViewById<ImageView>(R.id.static_green_circle)
            }

            1 -> {
                val event = target as BetCopilotEvent
                // The second cast requires target to be the OnStatisticsClick subtype; any other
                // BetCopilotEvent throws here.
                BetCopilotEffect.OpenStatistics((event as BetCopilotEvent.OnStatisticsClick).statsUrl)
            }

            2 -> {
                // true when items follow the last visible one, or its end lies at least 100 beyond the viewport
                val layoutInfo = (target as LazyListState).j()
                // With an empty visible list, lastOrNull() gives null, the let block is skipped
                // and the comparison with true turns that null into false.
                val lastVisibleItem = layoutInfo.h().lastOrNull() as LazyListItemInfo?
                lastVisibleItem?.let { last ->
                    last.index + 1 < layoutInfo.d() || last.offset + last.size + layoutInfo.c() - layoutInfo.i() >= 100
                } == true
            }

            3 -> {
                val error = target as BetslipPlacementError.CooldownError
                // A null title becomes an empty string, while the message is passed on unchanged.
                BetslipEffect.ShowInformativeBottomSheet(
                    error.title ?: "",
                    error.message
                )
            }

            4 -> {
                (target as BettingBookCodeBottomSheet).viewModel.onEvent(BookCodeEvent.Dismissed)
            }

            5 -> {
                // Wraps the cashout options in a side effect without reading or changing them.
                MyBetsSideEffect.DoCashout(target as CashoutOptions)
            }

            6 -> {
                val preEventFragment = target as PreEventFragment
                val factory = preEventFragment.chatDelegateFactory
                // All three callbacks are built around the same fragment, which also hands over
                // its parent FragmentManager; whatever create returns is what invoke returns.
                factory.create(
                    chatTokenSupplier = PreEventSupplier(preEventFragment, 0),
                    chatTokenDispatcher = SbActivityActionDispatcher(preEventFragment, 14),
                    reloadTokenDispatcher = SettingsSwitchLambda(preEventFragment, 2),
                    fragmentManager = preEventFragment.parentFragmentManager,
                    onFullScreen = androidx.activity.compose.q(10)
                )
            }

            7 -> {
                // Ignores target entirely and always builds the Google Pay launch action with no
                // data.
                QuickDepositAction.LaunchGooglePay(data = null)
            }

            8 -> {
                val seriMenu = target as SeriMenuBottomsheetFragment
                val factory = seriMenu.viewModelFactory
                // ViewModelProvider scoped to the fragment returns the view model already stored
                // for it and uses the factory only when none exists yet, so repeated calls share
                // one instance.
                ViewModelProvider(seriMenu, factory)[SeriMenuViewModel::class.java]
            }

            9 -> {
                (target as CampaignPageFragment).apply {
                    viewModel.clear()
                    navigateToLogin()
                }
                // The view model is cleared before navigating to login; apply yields the fragment,
                // so Unit is returned explicitly instead.
                Unit
            }

            // Resolves the generic error text through the given context's resources.
            10 -> {
                (target as Context).getString(R.string.generic___error)
            }

            11 -> {
                val participant = target as KnockoutParticipantUIModel
                // Every selection field comes from marketSelection, so a null marketSelection
                // yields a SelectionDto with those fields null; selectedMarketName is still taken
                // from the participant, and no bet is attached.
                SelectionViewModel(
                    bet = null,
                    selectionVm = SelectionDto(
                        id = participant.marketSelection?.id,
                        betRef = participant.marketSelection?.betRef,
                        isSuspended = participant.marketSelection?.getIsSuspended(),
                        price = participant.marketSelection?.price,
                        name = participant.marketSelection?.name,
                        selectedMarketName = participant.selectedMarketName
                    )
                )
            }

            12 -> {
                BaseChatModule.l(target as BaseChatModule)
            }

            13 -> {
                (target as LoyaltyBottomSheetFragment).apply {
                    viewModel.onEvent(LoyaltyIntent.FetchLoyalty)
                }
                Unit
            }

            // Reads the followers items from the state that is current when invoke runs.
            14 -> {
                (target as FollowersViewModel).getState().followers.items
            }

            15 -> {
                val fragment = target as SocialHostFragment
                val navigator = fragment.navigator
                // A null navController skips navigation; an exception thrown by navigate is caught
                // and only its message is logged to the console target, so the failure does not
                // reach the caller.
                try {
                    navigator.navController?.navigate(Feed)
                } catch (e: Exception) {
                    Logger3.v(e.message, LoggerType.CONSOLE)
                }
                Unit
            }

            16 -> {
                (target as SocialRedirectionFragment).dismiss()
            }

            17 -> {
                (target as TriviaGameViewModel).onEvent(ViewIntent.OnClickDisabledAnswer)
            }

            else -> {
                // Any caseId outside 0 to 17, including negative values, lands here and expects an
                // OfferCardViewHolder; with no offer card bound, no click is reported.
                val holder = target as OfferCardViewHolder
                holder.offerCard?.let { card ->
                    holder.listener.onOfferClicked(card, holder.position)
                }
                Unit
            }
        }
    }
}
