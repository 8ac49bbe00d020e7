/*
 * Names the two steps, previous and next, that navigation can take.
 */
package master.details.ui.questions.models

enum class NavigationDirection {
    Prev,
    Next,
}
