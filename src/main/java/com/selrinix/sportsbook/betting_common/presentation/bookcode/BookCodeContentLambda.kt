/*
 * Builds composable lambdas for Compose containers. One is for AnimatedContent and shows either a
 * ready code or the generate section. The other is for lazy list rows of numbered entries drawn
 * from two lists. Both capture their arguments and forward clicks to the given callbacks, and the
 * row lambda also writes its measured height into the shared MutableIntState.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

import common.composables.screens.NumberedItem

import gr.valdelor.sportsbook.adapters.listitem.ListItemModel
import androidx.compose.foundation.shape.RoundedCornerShape

internal fun bookCodeContent(
    shape: RoundedCornerShape,
    onClearClick: () -> Unit,
    onGenerateAgainClick: () -> Unit,
    onGenerateClick: () -> Unit,
): @Composable AnimatedContentScope.(BookCodeState.BookCodeContentState) -> Unit = { current ->
    when (current) {
        is BookCodeState.BookCodeContentState.CodeReady -> {
            // A ready code sends regeneration to onGenerateAgainClick, not to onGenerateClick.
            BookCodeDisplay(
                code = current.code,
                shape = shape,
                onClearClick = onClearClick,
                onGenerateClick = onGenerateAgainClick,
            )
        }

        is BookCodeState.BookCodeContentState.Default -> {
            GenerateBookCodeSection(
                isLoading = current.isLoading,
                shape = shape,
                onGenerateClick = onGenerateClick,
            )
        }
    }
}

/**
 * Each size change overwrites rowHeight, so it holds the height of the row measured last.
 */
internal fun bookCodeItemsRow(
    rowHeight: MutableIntState,
    firstItems: List<ListItemModel.Item>,
    secondItems: List<ListItemModel.Item>,
    onItemClick: (Int, String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Column(
        modifier = Modifier.onSizeChanged { rowHeight.intValue = it.height },
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // getOrNull skips a list that is shorter than index; for example, index 7 with six first
        // items draws only the second-list entry, numbered 13.
        firstItems.getOrNull(index)?.let {
            NumberedItem(index, it.label, onItemClick)
        }
        // items of the second list are numbered after the first six
        secondItems.getOrNull(index)?.let {
            NumberedItem(index + 6, it.label, onItemClick)
        }
    }
}
