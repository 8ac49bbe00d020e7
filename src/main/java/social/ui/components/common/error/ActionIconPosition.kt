/*
 * Defines the two sides on which an action row may place its icon.
 */
package social.ui.components.common.error

enum class ActionIconPosition {
    LEFT,
    RIGHT
}
