/*
 * Builds a small offer card. The constructor inflates and binds its layout, then applies equal
 * padding on all sides and a per-corner gradient background in one themed colour.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.helpers.AppUtils
import gr.valdelor.sportsbook.databinding.ViewSmallOfferCardBinding
import gr.valdelor.sportsbook.ui.extensions.missions.setPerCornerGradientBackground

class SmallOfferCardView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val binding: ViewSmallOfferCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_small_offer_card, this)
        binding = ViewSmallOfferCardBinding.bind(this)

        // The Int is the receiver inside with, so setPadding applies that pixel value to all four
        // sides.
        with(AppUtils.getDimension2(R.dimen.generic_margin_large).toInt()) { setPadding(this, this, this, this) }

        val color = MaterialColors.getColor(this, R.attr.bgContainerLowestDefault)
        // Top and bottom read the same dimension, so every corner gets an equal radius.
        val topRadius = AppUtils.getDimension2(R.dimen.generic_radius_large)
        val bottomRadius = AppUtils.getDimension2(R.dimen.generic_radius_large)
        setPerCornerGradientBackground(
            color,
            topRadius,
            topRadius,
            bottomRadius,
            bottomRadius
        )
    }
}
