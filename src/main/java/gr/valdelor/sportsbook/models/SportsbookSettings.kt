/*
 * Holds the sportsbook's tutorial lookups: two tutorial maps keyed by id, and a map from market
 * type to tutorial id.
 */
package gr.valdelor.sportsbook.models

data class SportsbookSettings(
    val genericTutorials: Map<String, BettingTutorial> = mapOf(),
    val marketTutorials: Map<String, BettingTutorial> = mapOf(),
    val marketTypeTutorialMapping: Map<String, String> = mapOf()
) {
    /**
     * Prints all three maps in full.
     */
    override fun toString(): String {
        return "SportsbookSettings(genericTutorials=$genericTutorials, marketTutorials=$marketTutorials, marketTypeTutorialMapping=$marketTypeTutorialMapping)"
    }
}
