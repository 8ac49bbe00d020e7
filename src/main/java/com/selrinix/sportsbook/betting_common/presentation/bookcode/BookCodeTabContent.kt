/*
 * Animates between the two tab bodies, keyed on state.currentTab. The generate tab gets
 * state.generate and the load tab gets state.load. Each user action becomes a BookCodeEvent passed
 * to onEvent, and code text edits become ChangeLoadBookCode carrying the new value.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable

@Composable
internal fun BookCodeTabContent(
    state: BookCodeState,
    onEvent: (BookCodeEvent) -> Unit,
) = AnimatedContent(
    targetState = state.currentTab,
) { tabType ->
    when (tabType) {
        BookCodeTabType.GENERATE -> BookCodeSection(
            state = state.generate,
            onGenerateClick = { onEvent(BookCodeEvent.GenerateBookCode) },
            onShareClick = { onEvent(BookCodeEvent.ShareCode) },
            onCopyClick = { onEvent(BookCodeEvent.CopyToClipboard) }
        )
        BookCodeTabType.LOAD -> BookCodeScreen(
            state = state.load,
            onCodeChange = { onEvent(BookCodeEvent.ChangeLoadBookCode(value = it)) },
            onLoadClick = { onEvent(BookCodeEvent.LoadBookCode) },
        )
    }
}
