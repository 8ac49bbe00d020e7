/*
 * Builds the home screen by passing the home state's login, loading, error and tab values straight
 * to the shared TabsScreen. Each user action from TabsScreen becomes a HomeEvent sent through
 * onEvent, and the header, loading, error and main content slots are filled by home composables.
 */
package tournaments.casino.presentation.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.Instant
import tournaments.shared.presentation.components.TabsScreen

@Composable
fun HomeScreen(
    state: HomeState,
    onEvent: (HomeEvent) -> Unit,
    currentTime: () -> Instant,
    modifier: Modifier = Modifier,
) {
    // The innerPadding given to the content lambda is passed on unchanged to HomeScreenContent,
    // together with the currentTime provider.
    TabsScreen(
        isLoggedIn = state.isLoggedIn,
        isLoading = state.isLoading,
        error = state.isError,
        tabsState = state.tabsState,
        onTabClick = { index, tab -> onEvent(HomeEvent.OnTabClick(index, tab)) },
        onBackButtonClick = { onEvent(HomeEvent.OnBackButtonClick) },
        onMyTournamentsButtonClick = { onEvent(HomeEvent.OnMyTournamentsButtonClick) },
        onPlayerProfileImageOnErrorDone = {
            onEvent(HomeEvent.OnPlayerProfileImageOnErrorDone)
        },
        header = { HomeHeader(state = state, onEvent = onEvent) },
        loadingContent = { HomeLoadingContent(state = state) },
        errorContent = { HomeErrorContent(state = state) },
        modifier = modifier,
        content = { innerPadding ->
            HomeScreenContent(
                state = state,
                onEvent = onEvent,
                currentTime = currentTime,
                innerPaddingValues = innerPadding,
            )
        },
    )
}
