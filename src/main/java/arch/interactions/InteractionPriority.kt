/*
 * Priority levels that an interaction reports through getPriority.
 */
package arch.interactions

enum class InteractionPriority {
    BLOCKING,
    PROMPT,
    NAVIGATION
}
