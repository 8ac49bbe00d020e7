/*
 * Groups what a flat jersey needs: image URL, shirt number, optional fill and border color
 * resources, a placeholder color and drawable, the sport's body and stroke drawables, and an
 * optional team logo.
 */
package com.selrinix.sportsbook.jersey

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.ui.image.ImageSource

data class DetailedInfoImage(
    val url: String = "",
    val number: String = "",
    @param:ColorRes val color: Int? = null,
    @param:ColorRes val borderColor: Int? = null,
    @param:ColorRes val placeHolderColorResource: Int = R.color.silver_mist,
    @param:DrawableRes val placeHolder: Int = -1,
    val jerseyResources: JerseysHelper = JerseysHelper.FOOT,
    val teamLogo: ImageSource? = null,
)
