package com.selrinix.ui.tabs.model

import com.selrinix.ui.utils.UiText

/** One tab of an offer tab row: its title. */
data class OfferTab(@JvmField val title: UiText)
