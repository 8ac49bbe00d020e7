/*
 * Enumerates three fixed coupon tab choices: GREEK, FULL and FAVOURITE.
 */
package arch.navigation_actions.utils.coupon

enum class CouponTab {
    GREEK,
    FULL,
    FAVOURITE,
}
