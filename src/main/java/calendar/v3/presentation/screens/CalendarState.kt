/*
 * Immutable snapshot of what the calendar screen shows: loading, login and error flags, opt-in
 * status, calendar id and end time, header, theme, tile matrix, user progress, opt-in button
 * model, terms, selected tile and an optional offer redirection popup. The defaults describe the
 * first frame, with loading true and every content model empty. As a data class it changes through
 * copy, which keeps every field not named.
 */
package calendar.v3.presentation.screens

import calendar.v3.presentation.models.CalendarOptInButtonUiModel
import calendar.v3.presentation.models.CalendarTerms
import calendar.v3.presentation.models.CalendarTheme
import calendar.v3.presentation.models.CalendarUserProgress
import calendar.v3.presentation.models.MatrixUiModel
import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground

/**
 * Null values mark absence: no user progress, no selected tile and no popup. The calendarId
 * default is empty and endTime is 0 until real values are copied in.
 */
data class CalendarState(
    val isLoading: Boolean = true,
    val isLoggedIn: Boolean = false,
    val isError: Boolean = false,
    val isOptedIn: Boolean = false,
    val canOptIn: Boolean = false,
    val calendarId: String = "",
    val endTime: Long = 0,
    val headerState: CommonHeaderState = CommonHeaderState(
        trailingAction = CommonHeaderAction(
            R.drawable.ic_prisma_close,
            false
        ),
        title = CommonHeaderTitle(
            textRes = R.string.calendar_v3__title
        ),
        background = HeaderBackground.VerticalGradient(
            topColor = CommonHeaderColor(),
            bottomColor = CommonHeaderColor()
        )
    ),
    val theme: CalendarTheme = CalendarTheme("", "", "", "", ""),
    val matrix: MatrixUiModel = MatrixUiModel(emptyList(), -1),
    val userProgress: CalendarUserProgress? = null,
    val userProgressEnabled: Boolean = true,
    val optInButtonUiModel: CalendarOptInButtonUiModel = CalendarOptInButtonUiModel.NOT_OPTED_IN,
    val terms: CalendarTerms = CalendarTerms(false, ""),
    val selectedTileId: String? = null,
    val offerRedirectionPopup: OfferRedirectionPopup? = null
): MviEffect {
    /**
     * This replaces the generated toString, labels the class State and lists all sixteen fields in
     * declaration order.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, isLoggedIn=$isLoggedIn, isError=$isError, isOptedIn=$isOptedIn, " +
            "canOptIn=$canOptIn, calendarId=$calendarId, endTime=$endTime, headerState=$headerState, " +
            "theme=$theme, matrix=$matrix, userProgress=$userProgress, " +
            "userProgressEnabled=$userProgressEnabled, optInButtonUiModel=$optInButtonUiModel, " +
            "terms=$terms, selectedTileId=$selectedTileId, offerRedirectionPopup=$offerRedirectionPopup)"
}
