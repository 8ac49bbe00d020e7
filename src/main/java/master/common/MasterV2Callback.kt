/*
 * Packs thirteen unrelated callbacks into one function object: the constructor fixes a receiver
 * and a case number, and each call casts both the receiver and the argument to the types that case
 * expects. Some cases are state reducers that return a changed copy of the incoming state. Others
 * pass the argument to a listener, view model or delegate and return Unit, or build a view model
 * from a factory using the fragment's arguments. The last branch draws a UnifiedOfferPageFragment
 * from its State2. A mismatch between kind, target and argument type fails with ClassCastException
 * only when the callback is invoked.
 */
package master.common

import renlaFen.presentation.screens.DeferredAction
import android.view.View
import com.betano.sportsbook.R
import common.composables.buttons.action.ActionButtonStatus
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.ui.header.HeaderActionModel
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.Result2
import master.common.models.MasterV2ErrorModel
import master.common.models.MasterV2LaunchParcel
import master.howToPlay.ui.MasterV2HowToPlayState
import master.howToPlay.ui.MasterV2HowToPlayViewModel
import master.winners.ui.WinnersState
import master.winners.ui.WinnersViewModel
import notificationCenter.features.notificationDetails.presentation.NotificationDetailScreenState
import social.followers.presentation.helpers.FollowersDelegate
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.LeaderboardErrorModel
import social.leaderboard.presentation.models.states.RankingsState
import telnoFen.casino.ui.CasinoStakeOfferFragment
import telnoFen.casino.ui.CasinoStakeOfferViewModel
import telnoFen.common.domain.model.StakeOfferErrorModel
import telnoFen.sportsbook.domain.model.SportsStakeOfferModel
import telnoFen.sportsbook.ui.SportsStakeOfferIntent
import telnoFen.sportsbook.ui.StakeOfferState
import telnoFen.sportsbook.ui.StakeOfferViewModel
import tournaments.sportsbook.data.models.TournamentDetailsDto
import tournaments.sportsbook.data.repositories.SportsbookTournamentsRepositoryImpl
import tournaments.sportsbook.presentation.screens.details.State as DetailsState
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsFragment
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel
import prireNia.ui.UnifiedOfferPageFragment
import prireNia.ui.viewmodel.State2

/**
 * Single-argument callback that dispatches to one of several handlers selected by [kind],
 * applied to [target].
 */
class MasterV2Callback(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts with a plain `as`, so a null or wrongly typed p1 or target throws here.
     * Any kind outside 0 to 11 falls through to the last branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // If launchListener is null, the safe call skips the launch, but Unit is still
            // returned.
            0 -> {
                (target as MasterV2HostFragment).launchListener?.onLaunch(p1 as MasterV2LaunchParcel)
                Unit
            }
            1 -> {
                val state = p1 as MasterV2HowToPlayState
                // Only the error model is replaced; every other field of the how-to-play state is
                // copied unchanged.
                state.copy(errorModel = MasterV2ErrorModel(true, false))
            }
            2 -> {
                val viewModel = target as WinnersViewModel
                val state = p1 as WinnersState
                // Any link in this configuration chain may be null, and the fallback to an empty
                // string keeps the state field non-null.
                val backgroundImageUrl = viewModel.configurationProvider.getConfiguration()?.masterV2Config?.backgroundImageUrl
                state.copy(backgroundImageUrl = backgroundImageUrl ?: "")
            }
            3 -> {
                val notification = target as NotificationUiModel
                val state = p1 as NotificationDetailScreenState
                // The notification is stored in the state, and the header is rebuilt with an
                // action carrying the notification id and a title taken from the notification
                // content.
                state.copy(
                    header = state.header.copy(
                        action = HeaderActionModel(null, 0, 23, notification.id, false),
                        title = UiText.DynamicString(notification.content.title)
                    ),
                    notification = notification
                )
            }
            4 -> {
                (target as FollowersDelegate).onCountChanged(p1 as Int)
                Unit
            }
            5 -> {
                val viewModel = target as LeaderboardViewModel
                val state = p1 as LeaderboardState
                // The other fields come from p1, but rankings are copied from the view model's
                // current state rather than from p1.rankings, and then marked as errored.
                state.copy(
                    rankings = viewModel.getState().rankings.copy(
                        error = LeaderboardErrorModel(),
                        loadState = RankingsState.Error
                    )
                )
            }
            6 -> with(target as CasinoStakeOfferFragment) {
                    with(p1 as CasinoStakeOfferViewModel.ViewModelFactory) {
                        // A missing arguments bundle or offer id gives an empty id, and a missing
                        // widget flag gives false.
                        invoke(((arguments?.getString("ARG_OFFER_ID")) ?: ""), ((arguments?.getBoolean("ARG_IN_WIDGET")) ?: false))
                    }
                }
            7 -> {
                // This branch works only when the result is a Success; any other Result2 subtype
                // throws at the cast below.
                val result = target as Result2
                (p1 as StakeOfferState).copy(
                    isLoading = false,
                    offer = (result as Result2.Success).data as SportsStakeOfferModel,
                    error = StakeOfferErrorModel(2)
                )
            }
            8 -> {
                (target as StakeOfferViewModel).setEvent(SportsStakeOfferIntent.TermsToggled(p1 as Boolean))
                Unit
            }
            // Returns the mapped domain value, not Unit.
            9 -> (target as SportsbookTournamentsRepositoryImpl).detailsMapper.map(p1 as TournamentDetailsDto)
            10 -> with(target as TournamentDetailsFragment) {
                    with(p1 as TournamentDetailsViewModel.TournamentDetailsViewModelFactory) {
                        // If the tournamentId argument is absent, the factory receives an empty
                        // string.
                        create(((arguments?.getString("tournamentId")) ?: ""))
                    }
                }
            11 -> {
                // As in case 5, the leaderboard is taken from the view model's current state and
                // only isExpanded is forced to true.
                val viewModel = target as TournamentDetailsViewModel
                (p1 as DetailsState).copy(
                    leaderboard = viewModel.getState().leaderboard.copy(isExpanded = true)
                )
            }
            else -> {
                val fragment = target as UnifiedOfferPageFragment
                val state = p1 as State2
                // When binding is null, nothing is drawn and the branch still returns Unit.
                fragment.binding?.let { binding ->
                    val participateButtonComposeView = binding.participateButtonComposeView
                    val unifiedOfferPageDetails = binding.unifiedOfferPageDetails
                    val unifiedOfferComposeView = binding.unifiedOfferComposeView
                    val header = binding.header
                    val offer = state.offer
                    // The three display modes are exclusive, and loading is checked first, so a
                    // state that is both loading and errored shows the loading layout.
                    if (state.isLoading) {
                        fragment.view?.let { fragment.applyStatusBarColorFromView(it, R.attr.bgContainerLowestDefault) }
                        unifiedOfferComposeView.makeVisible()
                        unifiedOfferPageDetails.makeGone()
                        participateButtonComposeView.makeGone()
                        // While loading, the header text is cleared and the share icon is hidden.
                        header.setHeaderText("")
                        header.setExtraIconVisibility(false)
                    } else if (state.error.hasError) {
                        fragment.view?.let { fragment.applyStatusBarColorFromView(it, R.attr.bgContainerLowestDefault) }
                        unifiedOfferComposeView.makeVisible()
                        unifiedOfferPageDetails.makeGone()
                        participateButtonComposeView.makeGone()
                        // In the error state, the header shows a fixed offer-details string
                        // instead of the offer title.
                        header.setHeaderText(fragment.getString(R.string.unified_offers_v2___offer_details))
                        header.setExtraIconVisibility(false)
                    } else {
                        // Content mode: the compose placeholder is hidden, the details view is
                        // shown, and the status bar switches to colorPrimary.
                        unifiedOfferComposeView.makeGone()
                        unifiedOfferPageDetails.makeVisible()
                        val headerItem = offer.headerItem
                        header.setTitle(headerItem.title)
                        header.setTitleVisibility(fragment.isTitleVisible)
                        fragment.view?.let { fragment.applyStatusBarColorFromView(it, R.attr.colorPrimary) }
                        val title = headerItem.title
                        val shareLink = offer.shareLink
                        fragment.binding?.let {
                            val extraIconHeader = it.header
                            // The share link and title are captured now, so a later click uses the
                            // values from this state.
                            extraIconHeader.setExtraIconClickListener(DeferredAction(fragment, 7, shareLink, title))
                            // An empty share link hides the share icon; any non-empty link shows
                            // it.
                            extraIconHeader.setExtraIconVisibility(shareLink.length > 0)
                        }
                        val participation = offer.participation
                        val showParticipateButton = offer.showParticipateButton
                        fragment.binding?.let {
                            it.participateButtonComposeView.visibility =
                                if (participation.buttonStatus == ActionButtonStatus.NONE || !showParticipateButton) View.GONE else View.VISIBLE
                        }
                        // The list is the header item followed by the offer sections in their
                        // order, so an offer with 3 sections gives 4 items.
                        val items = ArrayList<Any>()
                        items.add(headerItem)
                        items.addAll(offer.sections)
                        fragment.adapter?.submitList(items)
                    }
                }
                Unit
            }
        }
}
