/*
 * Holds the hub screen's UI state: header actions, the tab control, points balance, page status
 * and onboarding step. Every field has a default for a fresh screen, starting at the first tab and
 * in Loading status. The type also implements MviEffect.
 */
package com.selrinix.rewards.loyalty.screens.hub.presentation

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyPageStatus
import com.selrinix.rewards.loyalty.screens.hub.presentation.model.LoyaltyHubOnboardingStep
import com.selrinix.rewards.loyalty.screens.hub.presentation.model.LoyaltyTabUiModel
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.segmentedcontrol.model.SegmentedControlUiModel

/**
 * Header shows a close action and a clock action by default, neither loading.
 */
data class LoyaltyHubState(
    val headerState: CommonHeaderState = CommonHeaderState(
        trailingAction = CommonHeaderAction(R.drawable.ic_close, false),
        secondaryTrailingAction = CommonHeaderAction(R.drawable.ic_clock, false),
    ),
    val tabs: SegmentedControlUiModel = SegmentedControlUiModel(selectedTabIndex = 0),
    val pointsBalance: String? = null,
    val pageStatus: LoyaltyPageStatus = LoyaltyPageStatus.Loading,
    val onboardingStep: LoyaltyHubOnboardingStep? = null,
) : MviEffect {
    /**
     * Maps the selected index to the tab enum by ordinal. Any index outside the entries, such as
     * -1, falls back to Overview instead of throwing.
     */
    val selectedTab: LoyaltyTabUiModel
        get() = LoyaltyTabUiModel.entries.getOrElse(tabs.selectedTabIndex) { LoyaltyTabUiModel.Overview }
}
