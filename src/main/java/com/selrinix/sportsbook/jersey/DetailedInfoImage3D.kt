/*
 * Describes a 3D jersey for PlayerJersey: URL, number, the sport's 3D jersey entry, placeholder
 * and error drawables that both default to the football jersey, and an optional logo.
 */
package com.selrinix.sportsbook.jersey

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.ui.image.ImageSource

data class DetailedInfoImage3D(
    val url: String = "",
    val number: String = "",
    val jerseyResources: JerseysHelper3D = JerseysHelper3D.FOOT,
    @param:DrawableRes val placeHolder: Int = R.drawable.ic_default_3d_jersey_foot,
    @param:DrawableRes val errorPlaceHolder: Int = R.drawable.ic_default_3d_jersey_foot,
    val teamLogo: ImageSource? = null,
)
