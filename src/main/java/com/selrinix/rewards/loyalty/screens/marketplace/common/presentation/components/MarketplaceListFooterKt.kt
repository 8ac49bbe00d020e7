/*
 * Chooses what sits at the bottom of the marketplace product list from a ListLoadState: nothing, a
 * small spinner, an end-of-list message, or an error block with a retry action. ListFooter
 * dispatches on the state, CaughtUpMessage and ErrorState supply the end and error content, and
 * each visible branch adds its own test tag for UI tests.
 */
@file:JvmName("MarketplaceListFooterKt")

package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.spinnerComponent.KdsSpinner
import com.raltefen.kds.ui.models.KdsSpinnerSize
import com.raltefen.kds.ui.models.KdsSpinnerUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ListLoadState
import com.selrinix.ui.utils.UiText

@Composable
fun CaughtUpMessage(modifier: Modifier) {
    // Padding follows the caller's modifier in the chain, so it applies inside any size or tag the
    // caller set.
    Column(
        modifier = modifier.padding(KdsTheme.semantics.containerPadding),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "You're all caught up!",
            style = KdsTheme.typography.heading.emphasized,
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center
        )
        Text(
            text = "You've seen all the products in this view.",
            style = KdsTheme.typography.body.regular,
            color = KdsTheme.colorScheme.text.neutral.secondary,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Wraps the shared content-state ErrorState with fixed retry texts. onRetryClick runs when the
 * REFRESH action is pressed.
 */
@Composable
fun ErrorState(modifier: Modifier = Modifier, onRetryClick: () -> Unit) {
    // The fully qualified name targets the shared content-state composable. An unqualified
    // ErrorState here would resolve to this same function and call itself forever.
    com.selrinix.rewards.common.ui.contentState.ErrorState(
        title = UiText.DynamicText("Failed to load data"),
        subtitle = UiText.DynamicText("Please try again.\nIf the issue persists, check back later."),
        text = UiText.DynamicText("REFRESH"),
        onClick = onRetryClick,
        modifier = modifier.testTag("marketplace_list_error"),
        icon = R.drawable.ic_refresh
    )
}

@Composable
fun ListFooter(
    uiModel: ListLoadState,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (uiModel) {
        // The hidden state emits nothing, so the modifier is never applied and the footer takes no
        // space.
        ListLoadState.HiddenState.INSTANCE -> Unit

        ListLoadState.LoadingState.INSTANCE -> {
            Box(
                modifier = modifier
                    .padding(KdsTheme.semantics.containerPadding)
                    .testTag("marketplace_list_footer_loading"),
                contentAlignment = Alignment.Center
            ) {
                KdsSpinner(
                    uiModel = KdsSpinnerUiModel(
                        size = KdsSpinnerSize.Sm,
                    )
                )
            }
        }

        ListLoadState.EndReached.INSTANCE -> {
            // The end tag is chained onto the caller's modifier, and CaughtUpMessage then adds its
            // padding.
            CaughtUpMessage(modifier.testTag("marketplace_list_footer_end_reached"))
        }

        ListLoadState.ErrorState.INSTANCE -> {
            // The caller's modifier goes on the wrapping Box, not on the inner ErrorState. That
            // inner composable carries its own marketplace_list_error tag, so the error branch
            // exposes two test tags.
            Box(
                modifier = modifier.testTag("marketplace_list_footer_error"),
                contentAlignment = Alignment.Center
            ) {
                ErrorState(onRetryClick = onRetryClick)
            }
        }
    }
}
