/*
 * Plain text fields a mega odds pill shows, all non-null strings.
 */
package common.mappers.rewards.presentation

data class MegaOddsPillViewTexts(
    val eventName: String,
    val typeName: String,
    val conditionText: String,
    val originalOddsText: String,
    val boostedOddsText: String
)
