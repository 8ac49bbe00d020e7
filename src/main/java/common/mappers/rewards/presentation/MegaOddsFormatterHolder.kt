package common.mappers.rewards.presentation

/**
 * Wraps a single MegaOddsFormatter instance so it can be passed around as one value.
 */
class MegaOddsFormatterHolder(private val megaOddsFormatter: MegaOddsFormatter)
