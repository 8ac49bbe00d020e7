/*
 * Screen state for the win-streak home view: a header configuration and a UI model, both defaulted
 * so State() alone is a complete initial state.
 */
package winStreak.home.ui

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import winStreak.home.ui.models.WinStreakHomeUiModel

/**
 * The default header has back and question icons and a fixed title; its gradient uses bgLayout at
 * full opacity for both top and bottom, so it draws as a uniform fill.
 */
data class State(
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = CommonHeaderAction(R.drawable.ic_back_new, false),
        trailingAction = CommonHeaderAction(R.drawable.ic_question, false),
        title = CommonHeaderTitle(text = "Win Streak"),
        background = HeaderBackground.VerticalGradient(
            topColor = CommonHeaderColor(R.attr.bgLayout, 1f),
            bottomColor = CommonHeaderColor(R.attr.bgLayout, 1f),
        )
    ),
    val uiModel: WinStreakHomeUiModel = WinStreakHomeUiModel()
) : MviEffect
