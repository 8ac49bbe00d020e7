/*
 * While the view state is Loading, returns UNDEFINED status with no background; any other state
 * returns the given info unchanged.
 */
package loyalty.ui

import arch.states.ViewState
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus

internal fun optInButtonStateCombiner(optInButtonInfo: OptInButtonInfo, viewState: ViewState<*>) =
    if (viewState is ViewState.Loading) {
        OptInButtonInfo(OptInButtonStatus.UNDEFINED, null)
    } else optInButtonInfo
