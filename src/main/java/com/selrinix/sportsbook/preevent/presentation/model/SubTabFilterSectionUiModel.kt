/*
 * Named filter section with parent and child tab lists typed Any, plus a new-tab flag.
 */
package com.selrinix.sportsbook.preevent.presentation.model

import java.util.ArrayList

data class SubTabFilterSectionUiModel(
    val name: String,
    val type: String,
    val isNewTab: Boolean,
    val parentTabs: ArrayList<Any>,
    val childTabs: ArrayList<Any>
)
