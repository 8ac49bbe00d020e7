/*
 * Builds one OptInButtonInfo from a button status and a nullable background, passing both through
 * unchanged and in that order.
 */
package loyalty.ui

import loyalty.customviews.common.optinButton.OptInButtonBackground
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus

internal fun optInButtonInfoCombiner(
    currentOptInButtonStatus: OptInButtonStatus,
    currentOptInButtonBackground: OptInButtonBackground?
) = OptInButtonInfo(currentOptInButtonStatus, currentOptInButtonBackground)
