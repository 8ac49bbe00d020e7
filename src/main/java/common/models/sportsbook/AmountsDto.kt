package common.models.sportsbook

/**
 * The three preset amounts of the multibet configuration, shown as the quick amount buttons.
 */
data class AmountsDto(
    val firstAmount: Int = 0,
    val secondAmount: Int = 0,
    val thirdAmount: Int = 0
)
