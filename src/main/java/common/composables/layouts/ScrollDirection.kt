/*
 * Scroll directions, held as previousScrollDirection by the nested scroll wrappers.
 */
package common.composables.layouts

enum class ScrollDirection {
    UNDEFINED, MOVING_UPWARDS, MOVING_DOWNWARDS
}
