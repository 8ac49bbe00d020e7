/*
 * Separates a header back-button tap from a hardware back press.
 */
package casino.interfaces

enum class InGameEntryNestedBackTriggerAction {
    HEADER_BACK_BUTTON,
    HARD_BACK_BUTTON
}
