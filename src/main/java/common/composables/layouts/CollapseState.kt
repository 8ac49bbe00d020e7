/*
 * Collapse levels passed to onCollapseStateChange and held in previousCollapsedState.
 */
package common.composables.layouts

enum class CollapseState {
    FULLY,
    PARTLY,
    NO_COLLAPSED
}
