/*
 * Holds the views of a tournament info section, each found once by id from rootView. It also
 * offers a static helper that fills an example row holding an icon and up to three text pieces.
 * The holder has no binding logic of its own; callers set its views and tooltip directly.
 */
package casino.views

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.betano.sportsbook.R
import com.raltefen.kds.view.components.tooltipXmlComponent.KdsTooltipController

class TournamentInfoHolder(val rootView: View) {

    val typeDescription: TextView = rootView.findViewById(R.id.tv_tournament_type_description)
    val typeImage: ImageView = rootView.findViewById(R.id.iv_tournament_type_img)
    val typeValue: TextView = rootView.findViewById(R.id.tv_tournament_type_value)
    val minBetValue: TextView = rootView.findViewById(R.id.tv_min_bet_value)
    val pointsTitle: TextView = rootView.findViewById(R.id.tv_points_title)
    val pointsValue: TextView = rootView.findViewById(R.id.tv_points_value)
    val tournamentDescription: TextView = rootView.findViewById(R.id.tv_tournament_description)
    val row1: ViewGroup = rootView.findViewById(R.id.row1)
    val row2: ViewGroup = rootView.findViewById(R.id.row2)
    val row3: ViewGroup = rootView.findViewById(R.id.row3)
    val maxStakeCoverageHolder: ViewGroup = rootView.findViewById(R.id.ll_max_stake_coverage_holder)
    val maxStakeCoverageValue: TextView = rootView.findViewById(R.id.tv_max_stake_coverage_value)
    val maxStakeCoverageInfo: ImageView = rootView.findViewById(R.id.ic_max_stake_coverage_info)

    /**
     * Null until a caller assigns a tooltip controller; internal, so only this module can set it.
     */
    internal var tooltip: KdsTooltipController? = null

    companion object {

        @JvmStatic
        fun bindExample(
            exampleView: View,
            iconDrawable: Drawable,
            textLight: String,
            textBold: String,
            textLight2: String
        ) {
            // The example view is always made visible, even when all three texts are empty and
            // only the icon shows.
            exampleView.visibility = View.VISIBLE

            // Image
            val iconImageView: ImageView = exampleView.findViewById(R.id.img_example_icon)
            iconImageView.setImageDrawable(iconDrawable)

            // First text
            val text1View: TextView = exampleView.findViewById(R.id.tv_text1_light)
            // Each text is shown only when non-empty and is otherwise set GONE. For example, an
            // empty textLight with a non-empty textBold collapses the first slot, leaving the bold
            // text first.
            if (textLight.isNotEmpty()) {
                text1View.visibility = View.VISIBLE
                text1View.text = textLight
            } else {
                text1View.visibility = View.GONE
            }

            // Second text
            val text2View: TextView = exampleView.findViewById(R.id.tv_text2_bold)
            if (textBold.isNotEmpty()) {
                text2View.visibility = View.VISIBLE
                text2View.text = textBold
            } else {
                text2View.visibility = View.GONE
            }

            // Third text
            val text3View: TextView = exampleView.findViewById(R.id.tv_text3_light)
            if (textLight2.isNotEmpty()) {
                text3View.visibility = View.VISIBLE
                text3View.text = textLight2
            } else {
                text3View.visibility = View.GONE
            }
        }
    }
}
