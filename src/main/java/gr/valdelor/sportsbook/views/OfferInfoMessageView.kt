/*
 * Builds a rounded, outlined message box. The constructor inflates the feedback-message layout
 * into itself and binds it. It then applies equal padding, a themed stroked background, and layout
 * parameters that fill the width and wrap the height.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.helpers.AppUtils
import gr.valdelor.sportsbook.databinding.OfferInfoMessageBinding
import gr.valdelor.sportsbook.ui.extensions.missions.setStrokedBackground

class OfferInfoMessageView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val binding: OfferInfoMessageBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.sb_missions_feedback_message, this)
        binding = OfferInfoMessageBinding.bind(this)

        // Inside with, the Int is the receiver, so this is the pixel size and setPadding resolves
        // to the view, giving four equal sides.
        with(AppUtils.getDimension2(R.dimen.generic_margin_large).toInt()) { setPadding(this, this, this, this) }

        val bgColor = MaterialColors.getColor(this, R.attr.bgContainerLowDefault)
        val strokeColor = MaterialColors.getColor(this, R.attr.borderContainerMedium)
        val radius = AppUtils.getDimension2(R.dimen.generic_radius_large)
        setStrokedBackground(bgColor, strokeColor, radius)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
