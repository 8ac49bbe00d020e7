/*
 * Builds the card for one event in an offer. The constructor sets a fixed id, padding, a themed
 * stroked background and full-width layout parameters, then inflates and binds its layout. Callers
 * fill the binding and can recolour the sport icon with setIconTint.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.enums.getColorFromView
import common.helpers.AppUtils
import gr.valdelor.sportsbook.databinding.OfferParticipatingEventBinding
import gr.valdelor.sportsbook.ui.extensions.missions.setStrokedBackground

class OfferParticipatingEventView(context: Context) : ConstraintLayout(context, null) {

    val binding: OfferParticipatingEventBinding

    init {
        id = R.id.offer_participating_event_view
        val padding = AppUtils.getDimension2(R.dimen.generic_margin_large).toInt()
        val horizontalMargin = AppUtils.getDimension2(R.dimen.generic_margin).toInt()
        // The end side uses the smaller generic margin, while the other three sides use the large
        // one.
        setPadding(padding, padding, horizontalMargin, padding)
        val bgColor = MaterialColors.getColor(this, R.attr.bgContainerLowestDefault)
        val strokeColor = MaterialColors.getColor(this, R.attr.borderContainerLowest)
        val radius = AppUtils.getDimension2(R.dimen.generic_radius_large)
        setStrokedBackground(bgColor, strokeColor, radius)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        LayoutInflater.from(context).inflate(R.layout.sb_missions_participating_event, this)
        binding = OfferParticipatingEventBinding.bind(this)
    }

    fun setIconTint(colorRes: Int?) {
        // A null colorRes, or a null result from getColorFromView, yields null and clears any tint
        // from the icon.
        binding.sportIcon.imageTintList = colorRes?.let { getColorFromView(it, binding.sportIcon) }?.let { color ->
            ColorStateList.valueOf(color)
        }
    }
}
