package com.selrinix.sportsbook.sportpicker

import com.selrinix.sportsbook.model.sport.SportType
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText

/**
 * Data for a single tab of the sport picker.
 */
data class SportPickerUiTab(
  val id: String,
  val title: UiText.DynamicText,
  val selectedIcon: ImageSource.Drawable,
  val unselectedIcon: ImageSource.Drawable,
  val sportType: SportType? = null,
  val forceTint: Boolean = false,
  val isNew: Boolean = false,
)
