/*
 * Leg kinds keyed by Int type. typeMap is built on first access and gives null for an unknown
 * type.
 */
package gr.valdelor.sportsbook.myBets.models

@Suppress("MagicNumber")
enum class BetLegType(val type: Int) {
    SIMPLE(0),
    BET_BUILDER(1),
    SUPERKOMBI(2);

    companion object {
        val typeMap by lazy { entries.associateBy { it.type } }
    }
}
