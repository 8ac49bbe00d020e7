/*
 * Draws the book-code tab row and picks its layout by how many tabs are available. Everything
 * inside gets a zero minimum interactive size and a ripple indication. The selected index is the
 * position of state.selectedTab in availableTabs, and each tab item receives the whole state and
 * onEvent.
 */
@file:JvmName("BookCodeTabsHost")

package com.selrinix.sportsbook.betting_common.presentation.bookcode

import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.TabRowDefaults.PrimaryIndicator
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BookCodeTabs(
    state: BookCodeState,
    availableTabs: List<BookCodeTabType>,
    onEvent: (BookCodeEvent) -> Unit,
    modifier: Modifier = Modifier,
) =
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides 0.dp,
        LocalIndication provides ripple(),
    ) {
        // A single tab goes in a ScrollableTabRow with no indicator, no divider and no edge
        // padding, so it is drawn without a selection marker.
        if (availableTabs.size == 1) {
            ScrollableTabRow(
                selectedTabIndex = availableTabs.indexOfFirst { it == state.selectedTab },
                modifier = modifier,
                edgePadding = 0.dp,
                divider = {},
                indicator = {},
                containerColor = BookCodeTokens.Colors.getTabsContainerColor(),
            ) {
                BookCodeTabItem(
                    type = availableTabs.first(),
                    state = state,
                    onEvent = onEvent,
                )
            }
        } else {
            // Two or more tabs use a PrimaryTabRow whose indicator takes its width, height, shape
            // and color from BookCodeTokens. indexOfFirst gives -1 when selectedTab is not in
            // availableTabs.
            PrimaryTabRow(
                selectedTabIndex = availableTabs.indexOfFirst { it == state.selectedTab },
                modifier = modifier,
                containerColor = BookCodeTokens.Colors.getTabsContainerColor(),
                divider = {},
                indicator = {
                    PrimaryIndicator(
                        modifier = Modifier
                            .tabIndicatorOffset(
                                selectedTabIndex = availableTabs.indexOfFirst { it == state.selectedTab }
                            ),
                        width = BookCodeTokens.Dimensions.BookCodeTabIndicatorSize,
                        shape = BookCodeTokens.Shapes.circle,
                        height = BookCodeTokens.Dimensions.BookCodeTabIndicatorThickness,
                        color = BookCodeTokens.Colors.getTabIndicatorColor(),
                    )
                },
            ) {
                // Tabs appear in the order of availableTabs, and that order fixes the indices the
                // indicator uses. An empty list also reaches this branch and draws no tabs.
                availableTabs.forEach {
                    BookCodeTabItem(
                        type = it,
                        state = state,
                        onEvent = onEvent,
                    )
                }
            }
        }
    }
