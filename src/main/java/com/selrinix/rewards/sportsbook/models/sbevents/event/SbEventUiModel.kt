/*
 * Carries the display values for one event: date, time, icon, contestants, navigation target and
 * style.
 */
package com.selrinix.rewards.sportsbook.models.sbevents.event

import com.selrinix.ui.image.ImageSource

/**
 * Optional fields default to no icon tint, not full width, and empty name and sport code.
 */
data class SbEventUiModel(
    val date: String,
    val time: String,
    val dateTimeVisible: Boolean,
    val iconSource: ImageSource,
    val iconTintAttrId: Int? = null,
    val contestants: List<String>,
    val navigationUrl: String,
    val isFullWidth: Boolean = false,
    val state: EventStyle,
    val name: String = "",
    val sportCode: String = ""
)
