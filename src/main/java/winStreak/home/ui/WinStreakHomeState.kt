package winStreak.home.ui

import com.betano.sportsbook.R
import com.selrinix.mvi.MviState
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import winStreak.home.ui.models.WinStreakHomeUiModel

/**
 * Defaults give a ready header before any data arrives: back and question actions, fixed title,
 * and a gradient whose start and end both use bgLayout, so it renders as one flat color.
 */
data class State(
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = CommonHeaderAction(icon = R.drawable.ic_back_new),
        trailingAction = CommonHeaderAction(icon = R.drawable.ic_question),
        title = CommonHeaderTitle(text = "Win Streak"),
        background = HeaderBackground.VerticalGradient(
            startColor = CommonHeaderColor(attr = R.attr.bgLayout),
            endColor = CommonHeaderColor(attr = R.attr.bgLayout),
        )
    ),
    val uiModel: WinStreakHomeUiModel = WinStreakHomeUiModel()
) : MviState
