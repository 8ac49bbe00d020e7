/*
 * Screen state made up of the header configuration alone. By default it holds a back icon as the
 * leading action and the title "How to earn", with the title's visibility not tied to scrolling.
 */
package com.selrinix.rewards.loyalty.screens.howToEarn.presentation

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.utils.UiText

/**
 * Every field has a default, so State() with no arguments builds the view model's initial state.
 */
data class State(
    val headerState: CommonHeaderState =
        CommonHeaderState(
            leadingAction =
                CommonHeaderAction(
                    R.drawable.ic_back_new, false,
                ),
            title =
                CommonHeaderTitle(
                    uiText = UiText.DynamicText("How to earn"),
                    visibilityBasedOnScroll = false,
                ),
        ),
) : MviEffect
