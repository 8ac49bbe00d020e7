/*
 * Carries the body and stroke image views of a team jersey, together with a placeholder color and
 * the body and stroke drawables.
 */
package gr.valdelor.sportsbook.helpers

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.betano.sportsbook.R
import com.selrinix.sportsbook.jersey.JerseysHelper
import common.helpers.AppUtils

data class TeamJerseyImageData(
    val imageView: ImageView,
    val stroke: ImageView,
    val placeholderColor: Int,
    val jerseyBody: Drawable?,
    val jerseyStroke: Drawable?,
) {
    /**
     * Fills in the silver color and the FOOT jersey drawables, which are read through AppUtils on
     * every construction.
     */
    constructor(imageView: ImageView, stroke: ImageView) : this(
        imageView = imageView,
        stroke = stroke,
        placeholderColor = AppUtils.getColor3(R.color.silver_mist),
        jerseyBody = AppUtils.getDrawable(JerseysHelper.FOOT.jerseyBody),
        jerseyStroke = AppUtils.getDrawable(JerseysHelper.FOOT.jerseyStroke),
    )
}
