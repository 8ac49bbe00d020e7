/*
 * Holds the UI state for the book-code screen: which tab is selected, the generate tab's state and
 * the load form's state. With no arguments it starts on the generate tab, not loading, with an
 * empty load form.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode

import com.selrinix.mvi.MviEffect

data class BookCodeState(
    val selectedTab: BookCodeTabType = BookCodeTabType.GENERATE,
    val generate: GenerateState = GenerateState.Default(false),
    val load: LoadState = LoadState(),
) : MviEffect {

    /**
     * Generate is either Default, carrying a loading flag, or CodeReady, carrying the produced
     * code.
     */
    sealed interface GenerateState {
        data class Default(
            val isLoading: Boolean,
        ) : GenerateState

        data class CodeReady(
            val code: String,
        ) : GenerateState
    }

    /**
     * The defaults give an empty, disabled, idle form with no error.
     */
    data class LoadState(
        val code: String = "",
        val isLoadEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
    )
}
