/*
 * Holds what one theme option offers: its theme id, integer resource ids and texts; smallIconLogo
 * may be null.
 */
package com.selrinix.ui.themeSwitch

import com.raltefen.kds.KdsAvailableThemes
import com.selrinix.ui.utils.UiText

data class ThemeChoiceItem(
    val id: KdsAvailableThemes,
    val backgroundImage: Int,
    val smallIcon: Int,
    val smallIconLogo: Int?,
    val title: UiText,
    val description: UiText.ResourceText
)
