package com.selrinix.ui.tabs.model

/** The tabs of an offer tab row and the position of the selected one. */
data class OfferTabsUiModel(
    @JvmField val tabs: List<OfferTab> = emptyList(),
    @JvmField val selectedTabIndex: Int = 0,
)
