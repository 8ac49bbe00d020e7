/*
 * Holds an HTML terms string and whether it starts expanded.
 */
package common.composables.terms.model

data class OfferHtmlTermsUiModel(
    val htmlText: String,
    val expandedByDefault: Boolean,
)
