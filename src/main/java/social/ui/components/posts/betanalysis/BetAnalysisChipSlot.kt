/*
 * Slot keys that keep the label and views subcompositions apart.
 */
package social.ui.components.posts.betanalysis

internal enum class BetAnalysisChipSlot {
    Label,
    Views
}
