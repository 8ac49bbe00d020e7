/*
 * Sealed set of book code screen events, typed as MviState: five are payload-free singletons, and
 * the other three carry a selected tab, the typed code, or a merge flag.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode

import com.selrinix.mvi.MviState

sealed class BookCodeEvent : MviState {

    data object Dismissed : BookCodeEvent()

    data object LoadClicked : BookCodeEvent()

    data object GenerateClicked : BookCodeEvent()

    data object ShareCodeClicked : BookCodeEvent()

    data object CopyCodeClicked : BookCodeEvent()

    data class TabSelected(val tab: BookCodeTabType) : BookCodeEvent()

    data class LoadCodeChanged(val code: String) : BookCodeEvent()

    data class LoadConfirmed(val mergeToCurrentBetslip: Boolean) : BookCodeEvent()
}
