/*
 * Reinterprets five untyped captures and the argument according to kind. Kind 0 reads the argument
 * as a feed action, routes it to navigation, share, toast or account-settings handling and returns
 * Unit. Other kinds read the captures as the tournaments view model and pieces of loaded home
 * data, and return a home state marked loaded and error-free. Captures of the wrong type for the
 * chosen kind make the casts throw ClassCastException.
 */
package social.feed.presentation

import android.content.Context
import android.net.Uri
import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderTitle
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import tournaments.shared.domain.models.TournamentsHomeData
import tournaments.shared.presentation.components.hero.TournamentsHomeHeaderUiModel
import tournaments.shared.presentation.models.TournamentUiModelList
import tournaments.shared.presentation.models.TournamentsUpcomingSectionUiModel
import tournaments.sportsbook.presentation.screens.home.HomeState
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel

internal class HomeEffectLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    // kind 0 handles feed effects; any other kind reduces the tournaments home state
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // For kind 0 the captures are, in order: the comments navigation callback (post
                // id, focus on comments, open keyboard), profile navigation, share, a Context for
                // resolving and showing text, and the account settings callback.
                val a = first as (postId: Int, focusOnComments: Boolean, openKeyboard: Boolean) -> Unit
                val b = second as (userId: String?, initialTab: Int?) -> Unit
                val c = third as (url: Uri) -> Unit
                val d = fourth as Context
                val e = fifth as () -> Unit
                // NavigateToComments passes false for the keyboard flag, and
                // NavigateToPostCreation reuses the same callback with post id 0 and both flags
                // false.
                when (val effect = value as FeedAction) {
                    is FeedAction.NavigateToComments -> a(effect.postId, effect.focusOnComments, false)
                    is FeedAction.NavigateToWriteComment -> a(
                        effect.postId,
                        effect.focusOnComments,
                        effect.openKeyboard
                    )

                    is FeedAction.OpenShare -> c(effect.url)
                    is FeedAction.NavigateToProfile -> b(effect.profileId, effect.profileTab)
                    is FeedAction.NavigateToPostCreation -> a(0, false, false)
                    is FeedAction.ShowInformativeMessage -> {
                        // The message text is resolved against the captured Context before the
                        // toast is shown.
                        ToastPresenter.show(
                            context = d,
                            info = ToastInfo(
                                effect.text.resolve(d),
                                effect.type,
                                1,
                                48,
                                16
                            )
                        )
                    }
                    FeedAction.NavigateToAccountSettings -> e()
                }
                Unit
            }

            else -> {
                val viewModel = first as TournamentsHomeViewModel
                val homeData = second as TournamentsHomeData
                val heroHeader = third as TournamentsHomeHeaderUiModel
                val tournaments = fourth as TournamentUiModelList
                val upcomingSection = fifth as TournamentsUpcomingSectionUiModel
                val state = value as HomeState
                // The header keeps its other fields but gets the help icon action and the hero
                // header's title; login status is read from the view model's user session at the
                // moment of reduction.
                state.copy(
                    isLoading = false,
                    isLoggedIn = viewModel.userSession.isLoggedIn,
                    hasError = false,
                    header = state.header.copy(
                        action = CommonHeaderAction(R.drawable.ic_question, false),
                        title = CommonHeaderTitle(null, 0, 23, heroHeader.title, false)
                    ),
                    heroHeader = heroHeader,
                    tournaments = tournaments,
                    upcomingSection = upcomingSection,
                    helpUrl = homeData.helpUrl,
                    isHelpVisible = homeData.isHelpVisible
                )
            }
        }
    }
}
