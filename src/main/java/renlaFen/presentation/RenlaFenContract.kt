/*
 * Holds the step and sheet-type enums, and each one includes NONE.
 */
package renlaFen.presentation

object RenlaFenContract {
    enum class AiCardStep {
        INITIAL, MAIN, FINAL, NONE
    }

    enum class RenlaFenSheetType {
        RARITY, SHARE, JOIN_SOCIAL, NONE
    }
}
