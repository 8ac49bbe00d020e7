package gr.valdelor.sportsbook.homepage

import kotlinx.coroutines.delay

suspend fun HomeFragmentRefactoring.onPullToRefreshDelay(): Unit
{
    // Wait briefly before refreshing the home page content

    delay(100 * 3)
    // 100 * 3 is 300 ms. When the fragment is hidden, all three fetches are skipped and only the
    // wait happens.
    if (isVisibleToUser)
    {
        viewModel.fetchHomePage(HomeFragmentRefactoring::class.java.simpleName)
        viewModel.refreshHomePage()
        viewModel.fetchStories()
    }
}
