/*
 * Pairs a numeric amount with the text shown for it.
 */
package social.core.presentation.models.common.metrics

data class SocialAmountUiModel(
    val amount: Double,
    val amountText: String
)
