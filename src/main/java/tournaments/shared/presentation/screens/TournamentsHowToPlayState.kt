/*
 * Describes the how-to-play screen's state, which starts out loading, with no slides and a header
 * carrying back and close actions.
 */
package tournaments.shared.presentation.screens

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import common.composables.composite.howtoplay.HowToPlaySlidesListUiModel

/**
 * The defaults describe the first frame: isLoading true and isError false show the skeleton until
 * a load result replaces them, and slides starts empty so no content appears before then.
 */
data class State(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = CommonHeaderAction(R.drawable.ic_back_new, false),
        trailingAction = CommonHeaderAction(R.drawable.ic_prisma_close, false),
        title = CommonHeaderTitle(textRes = R.string.sb_tournaments__how_to_play),
        background = HeaderBackground.Solid(CommonHeaderColor(R.attr.bgLayout, 1f), 0),
    ),
    val slides: HowToPlaySlidesListUiModel = HowToPlaySlidesListUiModel(slides = emptyList()),
) : MviEffect
