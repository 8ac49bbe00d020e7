/*
 * Selects how OptInButtonView handles its animation when a status is applied.
 */
package loyalty.customviews.common.optinButton

enum class OptInAnimationStyle {
    NONE,
    FULL_ANIMATION,
    SKIP_TO_END_STATE
}
