/*
 * Pairs a button status with an optional background override for the opted-in look.
 */
package loyalty.customviews.common.optinButton

data class OptInButtonInfo(
    val status: OptInButtonStatus,
    val optedInBackground: OptInButtonBackground? = null,
)
