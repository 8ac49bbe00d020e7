/*
 * Sealed result type: SuccessState holds a HighlightsComponentsUIState and ErrorState holds an
 * Exception.
 */
package gr.valdelor.sportsbook.state

sealed class LoadState {
    data class SuccessState(val data: HighlightsComponentsUIState) : LoadState() {
        /**
         * toString drops the State suffix that the generated form would print.
         */
        override fun toString(): String {
            return "Success(data=$data)"
        }
    }

    data class ErrorState(val exception: Exception) : LoadState() {

        override fun toString(): String {
            return "Error(exception=$exception)"
        }
    }
}
