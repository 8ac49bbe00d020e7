/*
 * Chooses what the blog tab shows from the view model's state flows and wraps it in
 * pull-to-refresh. The four flows are read on each recomposition: articles selects between an
 * error view, a skeleton list and the article list, while a pull calls refreshArticles and the
 * loading flow drives the refresh indicator.
 */
package gr.valdelor.sportsbook.blog.ui

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import arch.compose_theme.ThemeColors
import arch.states.ViewState
import com.selrinix.ui.pulltorefresh.RaltefenPullToRefresh
import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel

@Composable
fun BlogScreen(
    modifier: Modifier,
    viewModel: BlogViewModel,
    onArticleClicked: ActionDispatcher,
    navigator: View?,
) {
    // collectAsState keeps a subscription for as long as this composable stays in composition, and
    // each new value recomposes the screen.
    val articles = viewModel.articles.collectAsState().value
    val canLoadMore = viewModel.canLoadMore.collectAsState().value
    val isLoading = viewModel.loading.collectAsState().value
    val hasError = viewModel.error.collectAsState().value

    // isRefreshing follows the loading flow, so the indicator stays up until the view model clears
    // that flag, not merely until the pull gesture ends.
    RaltefenPullToRefresh(
        isRefreshing = isLoading,
        onRefresh = {
            viewModel.refreshArticles()
        },
        content = {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(
                        color = ThemeColors.Cloud
                    )
            ) {
                when (articles) {
                    is ViewState.Error -> {
                        LeagueStandingsError()
                    }

                    is ViewState.Loading -> {
                        SkeletonList()
                    }

                    is ViewState.Success -> {
                        val result = articles.data
                        // A success holding null or an empty list falls through to the same error
                        // view as ViewState.Error, so BlogArticleList only ever receives a
                        // non-empty list.
                        if (!result.isNullOrEmpty()) {
                            // The method references send scroll position reports and retry taps
                            // straight to the view model.
                            BlogArticleList(
                                result,
                                canLoadMore,
                                hasError,
                                navigator,
                                onArticleClicked,
                                viewModel::onScrollPositionChanged,
                                viewModel::retryFetchingLastPage
                            )
                        } else {
                            LeagueStandingsError()
                        }
                    }
                }
            }
        },
    )
}
