/*
 * Lists the kinds of smart pick, each carrying its own numeric value.
 */
package com.selrinix.sportsbook.smartpicks.model

/**
 * Ordinal and value differ here; for example, BB_BOOST has ordinal 1 but value 6.
 */
enum class SmartPickType(val value: Int) {
    EO(0),

    BB_BOOST(6),

    SEO(2),

    EO_BB(4),

    SEO_BB(5),

    MEGA_ODDS(7),

    TRENDING(1);

    companion object
}
