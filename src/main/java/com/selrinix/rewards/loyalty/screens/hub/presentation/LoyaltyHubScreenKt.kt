/*
 * Renders the loyalty hub screen: a header, then one body chosen by page status, which is an error
 * panel with retry, a logged-out prompt, or the coins balance and tab selector above the selected
 * tab's content. LoyaltyHubWithOnboarding is the public entry point. It places the hub inside the
 * loyalty background and uses that as the overlay of an onboarding spotlight. Every user action
 * goes upward as a LoyaltyHubEvents value through the single onEvent callback. The only state kept
 * here is a saveable state holder that preserves each tab's UI state across tab switches.
 */
@file:JvmName("LoyaltyHubScreenKt")

package com.selrinix.rewards.loyalty.screens.hub.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.header.TitledHeader
import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState
import com.selrinix.rewards.loyalty.common.presentation.background.LoyaltyBackground
import com.selrinix.rewards.loyalty.common.presentation.error.showErrorState
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyPageStatus
import com.selrinix.rewards.loyalty.common.presentation.title.CoinsBalanceTitle
import com.selrinix.rewards.loyalty.screens.hub.presentation.components.LoggedOutContent
import com.selrinix.rewards.loyalty.screens.hub.presentation.components.SkeletonSection
import com.selrinix.ui.ToastDimens
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.onboarding.OnboardingPointerPosition
import com.selrinix.ui.onboarding.OnboardingSpotlight
import com.selrinix.ui.segmentedcontrol.SegmentedControl
import com.selrinix.ui.utils.UiText

@Composable
private fun LoyaltyHubContent(
    state: LoyaltyHubState,
    onEvent: (LoyaltyHubEvents) -> Unit,
    tabContent: @Composable () -> Unit,
    modifier: Modifier
) {
    // Created before the status branches so recompositions keep the same holder whichever body the
    // status selects; it holds saved state for every tab visited, keyed by tab name further down.
    val saveableStateHolder = rememberSaveableStateHolder()

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val header = state.headerState
        val tabs = state.tabs
        val pageStatus = state.pageStatus
        val spacingMd = KdsTheme.semanticsLocal.medium

        // Keyed on onEvent so the header gets the same lambda instance across recompositions and a
        // new one only when the caller passes a different callback; the other event lambdas below
        // follow the same pattern.
        val onBackClick = remember(onEvent) {
            { onEvent(LoyaltyHubEvents.BackButtonClicked) }
        }

        val onMenuClick = remember(onEvent) {
            { onEvent(LoyaltyHubEvents.GlobalMenuClicked) }
        }

        CommonHeader(
            headerState = header,
            onBackClick = onBackClick,
            onMenuClick = onMenuClick
        )

        Spacer(
            modifier = Modifier.height(spacingMd)
        )

        // Exactly one body is shown: Error, LoggedOut, or the tab layout for every other status,
        // Loading included.
        if (pageStatus == LoyaltyPageStatus.Error) {
            // weight(1f) lets the error panel take all column height left below the header, capped
            // in width like the other sections.
            showErrorState(
                title = UiText.DynamicText("Failed to load data"),
                description = UiText.DynamicText("Please try again.\nIf the issue persists, check back later."),
                actionButtonText = UiText.DynamicText("REFRESH"),
                actionButtonOnClick = remember(onEvent) { { onEvent(LoyaltyHubEvents.RetryButtonClicked) } },
                modifier = Modifier
                    .widthIn(max = ToastDimens.MaxWidth)
                    .weight(1f)
            )
        } else if (pageStatus == LoyaltyPageStatus.LoggedOut) {
            TitledHeader(
                title = "REWARDS HUB",
                modifier = Modifier
                    .padding(horizontal = spacingMd)
                    .widthIn(max = ToastDimens.MaxWidth)
                    .fillMaxWidth(1f)
            )
            // The login prompt takes the remaining height below the title; its click is reported
            // as LoginButtonClicked.
            LoggedOutContent(
                modifier = Modifier.weight(1f),
                onClick = remember(onEvent) {
                    { onEvent(LoyaltyHubEvents.LoginButtonClicked) }
                }
            )
        } else {
            // While loading, a skeleton replaces both the balance title and the tab selector, but
            // the tab content box below is still composed.
            if (pageStatus == LoyaltyPageStatus.Loading) {
                // The skeleton's item count follows the number of tabs, so three tabs give three
                // placeholder items.
                val sectionsCount = tabs.tabs.size
                SkeletonSection(
                    modifier = Modifier
                        .padding(horizontal = spacingMd)
                        .widthIn(max = ToastDimens.MaxWidth)
                        .testTag("loyalty_hub_header_skeleton"),
                    itemsCount = sectionsCount
                )
            } else {
                CoinsBalanceTitle(
                    modifier = Modifier
                        .padding(horizontal = spacingMd)
                        .widthIn(max = ToastDimens.MaxWidth),
                    testTag = "loyalty_hub_coins_balance",
                    bodyTestTag = "loyalty_hub_coins_balance_value",
                    onActionButtonClicked = remember(onEvent) {
                        { onEvent(LoyaltyHubEvents.CoinsBalanceClicked) }
                    },
                    isLoading = false
                )
                Spacer(Modifier.height(spacingMd))
                // The control reports both an index and the item; the index is ignored and only
                // the item's action is sent as OnTabSelected.
                SegmentedControl(
                    segmentedControlState = tabs,
                    onClick = remember(onEvent) {
                        { _: Int, selectedTab: LoyaltySegmentedControlItem ->
                            onEvent(LoyaltyHubEvents.OnTabSelected(selectedTab.action)) }
                    },
                    modifier = Modifier.padding(horizontal = spacingMd)
                )
            }
            // Uses the large spacing step here, while every other gap in this column uses medium.
            Spacer(Modifier.height(KdsTheme.semanticsLocal.large))
            // The weighted box fills whatever height remains, so the tab content is laid out below
            // the fixed header sections.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Keeps each tab's saved state apart by using the tab name as key
                saveableStateHolder.SaveableStateProvider(key = state.selectedTab().name, content = { tabContent() })
            }
        }
    }
}

/**
 * Public entry point that wraps the hub content in the onboarding spotlight and the loyalty
 * background.
 */
@Composable
fun LoyaltyHubWithOnboarding(
    state: LoyaltyHubState,
    onEvent: (LoyaltyHubEvents) -> Unit,
    tabContent: @Composable () -> Unit,
    backgroundState: BackgroundState,
    modifier: Modifier,
) {
    // The spotlight is visible whenever the state carries an onboarding step, and dismissing it
    // sends OnboardingDone.
    val showOnboarding = state.onboardingStep != null
    OnboardingSpotlight(
        visible = showOnboarding,
        onDismiss = { onEvent(LoyaltyHubEvents.OnboardingDone) },
        anchorContent = { LoyaltyHubOnboardingTooltip(state = state, onEvent = onEvent) },
        modifier = modifier.fillMaxSize(),
        spacingFromAnchor = KdsTheme.semanticsLocal.small,
        pointerPosition = OnboardingPointerPosition.End,
        width = 360,
        overlayContent = {
            LoyaltyBackground(backgroundState = backgroundState) {
                // Receives a plain Modifier because the caller's modifier is already applied, with
                // fillMaxSize, to the spotlight that contains this content.
                LoyaltyHubContent(state, onEvent, tabContent, Modifier)
            }
        },
    )
}
