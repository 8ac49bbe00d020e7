/*
 * Models what an indicator shows: either a text value or a single live marker, each with a short
 * toString.
 */
package gr.valdelor.sportsbook.viewModels

sealed interface IndicatorContent {
    data class TextIndicatorContent(val value: String) : IndicatorContent {
        override fun toString(): String = "Text(value=$value)"
    }

    data object LiveIndicatorContent : IndicatorContent {
        override fun toString(): String = "LiveIndicator"
    }
}
