/*
 * Builds the calendar screen for a navigation key. It creates a Hilt view model for the key's
 * calendar id and tells it whether a back button should show. It then maps the screen's actions
 * onto the navigator, text sharing and tournament navigation, and hands the view model and actions
 * to CalendarRoute.
 */
package calendar.v3.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import calendar.v3.presentation.screens.CalendarActions
import calendar.v3.presentation.screens.CalendarIntent
import calendar.v3.presentation.screens.CalendarRoute
import calendar.v3.presentation.screens.CalendarViewModel
import com.betano.sportsbook.R
import com.selrinix.navigation.nav3.NavigationProvider

class CalendarEntryComposable(
    private val navigator: NavigationProvider,
) {
    @Composable
    operator fun invoke(key: CalendarScreenKey) {
        val context = LocalContext.current
        val title = stringResource(R.string.calendar_v3__title)

        // The creation callback builds the view model through its Factory with the key's calendar
        // id.
        val viewModel: CalendarViewModel =
            hiltViewModel(
                creationCallback = { factory: CalendarViewModel.Factory ->
                    factory.create(calendarId = key.calendarId)
                },
            )

        val showBackButton = navigator.hasMultipleEntries()
        // The effect reruns only when the multiple-entries answer changes between recompositions,
        // and it asks the navigator again.
        LaunchedEffect(showBackButton) {
            viewModel.onEvent(CalendarIntent.ShowBackButton(visible = navigator.hasMultipleEntries()))
        }

        // Back and up both call goBack, and tournament ids are turned into strings before the
        // request opens.
        val actions = CalendarActions(
            onCloseClick = navigator::exit,
            onBackClick = navigator::goBack,
            onUpClick = navigator::goBack,
            onLoginClick = navigator::requireLogin,
            onNavigateToUrl = navigator::openUrl,
            onNavigateToTournament = { id ->
                NavigationRequestProvider()
                    .tournament(id.toString())
                    .openBy(context)
            },
            onShareClick = { content ->
                shareText(context, title, content)
            },
        )

        CalendarRoute(
            viewModel = viewModel,
            actions = actions,
        )
    }
}
