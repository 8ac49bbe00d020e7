/*
 * Three placement options for acca social proof: none, per selection, or per card.
 */
package gr.valdelor.sportsbook.acca.presentation

enum class AccaSocialProofPlacement {
    NONE,
    PER_SELECTION,
    PER_CARD,
}
