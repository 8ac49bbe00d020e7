/*
 * Forwards each URL tapped in mission detail text to the details fragment's mission view model for
 * navigation.
 */
package gr.valdelor.sportsbook.fragments.missions

import common.widgets.UrlLinkMovementMethod

class MissionDetailsLinkHandler constructor(
    val detailsFragment: SbMissionDetailsFragment
) : UrlLinkMovementMethod() {
    override fun onUrlClicked(url: String) {
        detailsFragment.missionViewModel.navigateToUrl(url)
    }
}
