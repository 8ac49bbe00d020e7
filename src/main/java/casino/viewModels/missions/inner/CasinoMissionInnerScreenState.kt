/*
 * Holds the screen state that the view model starts from and replaces through copy inside
 * updateState. By default it is not loading, has no error, hides the header and lists no games.
 */
package casino.viewModels.missions.inner

import com.betano.sportsbook.R
import casino.viewModels.missions.CasinoMissionError
import casino.viewModels.missions.details.OfferEvents
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground

/**
 * The view model overrides the defaults at creation with isLoading true, and with headerVisible
 * true only for logged-out users. The header defaults to back and close icons and the inner-screen
 * title string. infoMessageResId stays 0, which is not a valid resource id, until a fetch
 * succeeds.
 */
data class CasinoMissionInnerScreenState(
    val isLoading: Boolean = false,
    val error: CasinoMissionError = CasinoMissionError(),
    val headerVisible: Boolean = false,
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = CommonHeaderAction(R.drawable.ic_back_new, false),
        trailingAction = CommonHeaderAction(R.drawable.ic_prisma_close, false),
        title = CommonHeaderTitle(textRes = R.string.casino_missions___inner_screen_title),
        background = HeaderBackground.Solid(CommonHeaderColor(), 0)
    ),
    val uiModel: CasinoMissionInnerScreenUiModel = CasinoMissionInnerScreenUiModel(
        participatingEvents = OfferEvents(emptyList()),
        infoMessageResId = 0
    ),
) : MviEffect
