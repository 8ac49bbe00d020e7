/*
 * Turns a captured object into a one-argument callback for leaderboard, onboarding, single-post,
 * video, web view, stake-offer, story and tournament screens. Each call casts the capture and the
 * argument to the types that functionId expects. State branches return a copied state, view
 * branches return a view or Unit, and the last branch returns a view model built by a factory.
 * Nothing is kept between calls except the two constructor values.
 */
package social.leaderboard

import android.content.Context
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.constraintlayout.widget.ConstraintLayout
import casino.navigation.MapProvider
import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesLambda
import common.widgets.RaltefenWebView
import ralmeTec.navigation.MapHolder
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.MultiModeLambda
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.PageMapLambda
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.onboarding.domain.models.WelcomeModel
import social.onboarding.presentation.privacySelection.PrivacySelectionContract
import social.onboarding.presentation.privacySelection.PrivacySelectionState
import social.onboarding.presentation.welcome.WelcomeContract
import social.onboarding.presentation.welcome.WelcomeState
import social.singlePost.presentation.SinglePostState
import telnoFen.sportsbook.ui.SportsStakeOfferIntent
import telnoFen.sportsbook.ui.StakeOfferViewModel
import stories.fragments.BetslipStoryFragment
import stories.presenter.StoryPresenter
import stories.utils.StoryDirection
import stories.viewholder.ThumbnailStoryViewHolder
import tournaments.navigation.CasinoTournamentDetailsEntry
import tournaments.navigation.CasinoTournamentDetailsKey
import tournaments.navigation.CasinoTournamentsHomeEntry
import tournaments.navigation.CasinoTournamentsHomeKey
import tournaments.navigation.NavArgToStringMapper
import tournaments.navigation.NavItemToStringMapper
import tournaments.navigation.NavKeyToStringMapper
import tournaments.navigation.NavStateToStringMapper
import tournaments.navigation.NavValueToStringMapper
import tournaments.navigation.SbTournamentDetailsKey
import tournaments.navigation.SbTournamentsHomeKey
import tournaments.navigation.TournamentDetailsEntry
import tournaments.navigation.TournamentsHomeEntry
import tournaments.navigation.TournamentsHowToPlayEntry
import tournaments.navigation.TournamentsHowToPlayKey
import cyroVan.navigation.ParticipatingCyroVan
import cyroVan.participating.ui.ParticipatingCyroVanViewModel

/** Single-argument callbacks from several screens; [functionId] selects which one runs with [capture]. */
class ArgumentDispatcher(val capture: Any?, val functionId: Int) : (Any?) -> Any? {
    /**
     * Nothing is checked when the object is built, so a capture or argument of the wrong type only
     * fails here, with a ClassCastException. Any id outside 0 to 9 goes to the last branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (functionId) {
            0 -> {
                // Works as a state reducer: the incoming leaderboard state is copied with only the
                // selected rank list replaced.
                val rankList = capture as LeaderboardRankListUiModel
                (arg as LeaderboardState).copy(selectedRankList = rankList)
            }
            1 -> {
                val profileVisibility = capture as PrivacySelectionContract.ProfileVisibility
                (arg as PrivacySelectionState).copy(profileVisibility = profileVisibility)
            }
            2 -> {
                // A null model or null pages both give an empty page list, and the UI state is set
                // to SUCCESS either way, so a missing model shows an empty welcome flow, not an
                // error.
                val welcomeModel = capture as WelcomeModel?
                val welcomePages = welcomeModel?.pages ?: emptyList()
                (arg as WelcomeState).copy(welcomePages = welcomePages, uiState = WelcomeContract.UIState.SUCCESS)
            }
            3 -> {
                // The argument is ignored, and the result is the captured content with its dialog
                // hidden, whatever state was passed in.
                val content = capture as SinglePostState.SinglePostContent
                content.copy(dialog = ConfirmDialog.Hidden)
            }
            4 -> {
                val videoPlayer = capture as VideoPlayer
                val view = arg as TextureView
                // When player() returns null, nothing is called with the view, and the branch
                // still returns Unit.
                videoPlayer.player()?.M(view)
                Unit
            }
            5 -> {
                val webView = capture as RaltefenWebView
                val context = arg as Context
                // A new FrameLayout is made on each call; Android's addView throws if the web view
                // still has another parent, so it must be detached before this runs again.
                val group: ViewGroup = FrameLayout(context)
                group.addView(webView)
                group
            }
            6 -> {
                val viewModel = capture as StakeOfferViewModel
                viewModel.onEvent(SportsStakeOfferIntent.ToggleChanged(arg as Boolean))
                Unit
            }
            7 -> {
                val fragment = capture as BetslipStoryFragment
                // Only the page whose index matches the argument restarts its story; other pages
                // ignore the call.
                if ((arg as Int) == fragment.pageIndex) {
                    val viewModel = fragment.storyViewModel()
                    val lastPage = viewModel.lastPage
                    // Direction is END when the last page is after the current one or equals -1,
                    // and START otherwise. For example, last 3 and current 1 give END, last -1 and
                    // current 0 give END, and last 2 and current 2 give START.
                    val direction = if (lastPage > viewModel.currentPage.value) StoryDirection.END
                        else if (lastPage == -1) StoryDirection.END else StoryDirection.START
                    (fragment.storyPresenter() as StoryPresenter).resetProgress()
                    // Runs after the presenter's progress reset; the cast to StoryPresenter throws
                    // if storyPresenter() returns another type.
                    fragment.startStory(direction)
                }
                Unit
            }
            8 -> {
                val holder = capture as ThumbnailStoryViewHolder
                val onThumbnailClick = holder.onThumbnailClick
                // The position is read at click time, not at bind time; RecyclerView reports
                // NO_POSITION (-1) for an unbound holder, and that value is passed on unchanged.
                val position = holder.absoluteAdapterPosition
                val thumbnailHolder: ConstraintLayout = holder.binding.storyThumbnailHolder
                onThumbnailClick(position, thumbnailHolder)
                Unit
            }
            9 -> {
                val backStack = capture as NavBackStack
                val builder = arg as androidx.navigation3.runtime.j

                // Five destinations are registered in turn. Each pairs a key class, a mapper
                // singleton, an object built over an empty map and composable content whose entry
                // gets the same captured back stack.
                val homeContent = composableLambdaInstance(-668149976, true, TournamentsHomeEntry(backStack))
                builder.a(SbTournamentsHomeKey::class, NavKeyToStringMapper.INSTANCE, MapHolder(1, emptyMap()), homeContent)

                val casinoHomeContent = composableLambdaInstance(1626025711, true, CasinoTournamentsHomeEntry(backStack))
                builder.a(CasinoTournamentsHomeKey::class, NavArgToStringMapper.INSTANCE, MoreGamesLambda(emptyMap(), 6), casinoHomeContent)

                val detailsContent = composableLambdaInstance(1662686330, true, TournamentDetailsEntry(backStack))
                builder.a(SbTournamentDetailsKey::class, NavItemToStringMapper.INSTANCE, MultiModeLambda(emptyMap(), 5), detailsContent)

                val casinoDetailsContent = composableLambdaInstance(1392480971, true, CasinoTournamentDetailsEntry(backStack))
                builder.a(CasinoTournamentDetailsKey::class, NavStateToStringMapper.INSTANCE, PageMapLambda(emptyMap(), 2), casinoDetailsContent)

                val howToPlayContent = composableLambdaInstance(1731347883, true, TournamentsHowToPlayEntry(backStack))
                builder.a(TournamentsHowToPlayKey::class, NavValueToStringMapper.INSTANCE, MapProvider(1, emptyMap()), howToPlayContent)
                Unit
            }
            else -> {
                // The factory argument builds a view model for the captured destination's offer
                // id, and that view model is returned.
                val destination = capture as ParticipatingCyroVan
                (arg as ParticipatingCyroVanViewModel.Factory).create(destination.offerId)
            }
        }
    }
}
