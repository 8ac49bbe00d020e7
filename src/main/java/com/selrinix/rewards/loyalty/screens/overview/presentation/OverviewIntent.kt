/*
 * Declares the two user actions the overview screen sends to its view model.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation

import com.selrinix.mvi.MviState

sealed class OverviewIntent : MviState {
    data object RefreshClicked : OverviewIntent()
    data object FreeToPlayFabClicked : OverviewIntent()
}
