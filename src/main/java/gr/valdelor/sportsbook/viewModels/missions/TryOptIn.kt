/*
 * Opts into the mission. An empty id shows a toast error. A logged-in user gets the button set to
 * in progress before optIn runs. Otherwise an after-login fetch with auto opt-in is queued and a
 * fetch request is emitted.
 */
package gr.valdelor.sportsbook.viewModels.missions

import loyalty.customviews.common.optinButton.OptInButtonStatus

private suspend fun SbMissionViewModel.tryOptInBody(redirectUrl: String) {
    if (missionId.isEmpty()) {
        showToastError()
        return
    }
    if (sbCasinoUserHelper.isUserLoggedInAsync) {
        setOptInButtonStatus(OptInButtonStatus.IN_PROGRESS)
        optIn(redirectUrl)
    } else {
        pendingActions.add(SbMissionViewModel.MissionAction.FetchMissionAfterLogin(autoOptIn = true))
        emitFetchRequest()
    }
}
