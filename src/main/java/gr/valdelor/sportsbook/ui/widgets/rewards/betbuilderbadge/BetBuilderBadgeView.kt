/*
 * Badge view that inflates its layout and styles itself once, in init, from the MEDIUM size
 * preset. It sets a fixed pixel height with a wrapping width, pads the text view, sets the label,
 * and tints a per-corner background with the theme's bgPrimaryDefault color. Nothing is styled
 * after construction.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards.betbuilderbadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import gr.valdelor.sportsbook.ui.extensions.missions.setPerCornerGradientBackground
class BetBuilderBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Inflating with this as the root attaches the layout's children here, which is what lets
        // the following findViewById find tvBadgeText.
        LayoutInflater.from(context).inflate(R.layout.view_bet_builder_badge, this)

        // The badge text view is required by the inflated layout
        val textView = findViewById<TextView>(R.id.tvBadgeText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tvBadgeText)
            )
        // Fixed preset; changing it changes height, end padding, top-end corner and label
        // together.
        val size = BetBuilderBadgeSize.MEDIUM

        // Rounded to whole pixels for the layout params, whereas the corner radii below use
        // unrounded float dimensions.
        val height = resources.getDimensionPixelSize(size.height)
        // Reuses existing params when present so parent-specific fields survive; otherwise new
        // params are created. The width wraps the badge content.
        layoutParams = layoutParams?.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            this.height = height
        } ?: LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)

        // The start padding always uses the shared horizontal dimension, and only the end padding
        // follows the preset, so LARGE_16 would pad its two sides differently.
        textView.setPaddingRelative(
            resources.getDimensionPixelSize(R.dimen.bet_builder_badge_padding_horizontal),
            0,
            resources.getDimensionPixelSize(size.paddingEnd),
            0
        )
        textView.setText(size.textResId)
        val color = MaterialColors.getColor(this, R.attr.bgPrimaryDefault)
        // Two of the four corner values are zero; the other two come from the preset's
        // cornerTopEnd and the bottom-start dimension.
        this.setPerCornerGradientBackground(
            color,
            0f,
            resources.getDimension(size.cornerTopEnd),
            0f,
            resources.getDimension(R.dimen.bet_builder_badge_corner_bottom_start)
        )
    }
}
