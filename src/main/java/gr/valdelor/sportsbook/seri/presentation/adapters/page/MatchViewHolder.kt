/*
 * Renders a QuestionGroup as a match row with a rounded gradient background, a short date chip,
 * two texts and two jersey images. An arrow shows the collapse state, and the divider lines above
 * and below are chosen from the group's position together with its collapsed and past flags.
 * Tapping the row only reports the group id and adapter position to expandCollapseClick; the view
 * itself just reflects isCollapsed from the model it is given.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.page

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.MatchBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup

class MatchViewHolder(
    private val binding: MatchBinding,
    private val imageUtils: ImageUtilsIf,
    private val dateFormatHelper: RelativeDateFormatter,
    private val expandCollapseClick: (questionGroupId: Int, position: Int) -> Unit
) : BaseViewHolder<QuestionGroup>(binding.root) {

    override fun bind(model: QuestionGroup) {
        // Read on every bind and applied to the gradient below.
        val cornerRadius = AppUtils.getDimension(R.dimen.generic_radius_xxlarge)

        with(binding) {
            // A new drawable is built per bind; both gradient colors are theme attributes resolved
            // against gameLayout, running from start to end left to right.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    MaterialColors.getColor(
                        gameLayout,
                        R.attr.bgGradientPrimaryStrongStart
                    ), MaterialColors.getColor(gameLayout, R.attr.bgGradientPrimaryStrongEnd)
                )
            ).apply {
                // The this qualifier targets the drawable's property; the bare name would resolve
                // to the local val above and not compile.
                this.cornerRadius = cornerRadius
            }
            gameLayout.background = drawable

            // Short date form without the year.
            dateText.text = dateFormatHelper.formatShortDateNoYear(
                model.date, false
            )

            dateText.backgroundTintList = ColorStateList.valueOf(
                MaterialColors.getColor(
                    dateText, R.attr.bgPrimaryDefault
                )
            )

            text1.text = model.text1
            text2.text = model.text2

            imageUtils.loadWithOptions(
                root.context, jersey1, ImageUtilsInput.Builder(model.shirtUrl1)
                    .setSize(R.drawable.ic_default_3d_jersey_foot).build()
            )
            imageUtils.loadWithOptions(
                root.context, jersey2, ImageUtilsInput.Builder(model.shirtUrl2)
                    .setSize(R.drawable.ic_default_3d_jersey_foot).build()
            )

            // Collapsed gives a fully transparent container with a down arrow; expanded gives an
            // opaque one with an up arrow.
            val alpha = if (model.isCollapsed) 0f else 1f
            val res = if (model.isCollapsed) R.drawable.icon_arrow_down_white_2 else R.drawable.icon_arrow_up_white_2
            arrowContainer.alpha = alpha
            imageUtils.loadResourceId(root.context, res, arrowImage)

            // Divider lines depend on where the group sits in the list
            when(model.position) {
                // Every branch sets both lines, so a recycled holder never keeps visibility from
                // its previous item. FIRST hides the upper line only for past groups.
                gr.valdelor.sportsbook.seri.utils.Position.FIRST -> {
                    if (model.isPastQuestionGroup) upperLine.makeGone() else upperLine.makeVisible()
                    underLine.makeVisible()
                }
                // LAST drops the lower line when collapsed or past, e.g. a collapsed group that is
                // not past shows only the upper line.
                gr.valdelor.sportsbook.seri.utils.Position.LAST -> {
                    upperLine.makeVisible()
                    if (model.isCollapsed || model.isPastQuestionGroup) {
                        underLine.makeGone()
                    } else {
                        underLine.makeVisible()
                    }
                }
                gr.valdelor.sportsbook.seri.utils.Position.UNIQUE_PAST_PREDICTION -> {
                    upperLine.makeGone()
                    underLine.makeGone()
                }
                // Unlike LAST, the past flag is ignored here; only collapsing hides the lower
                // line.
                gr.valdelor.sportsbook.seri.utils.Position.UNIQUE_CAMPAIGN_PAGE -> {
                    upperLine.makeVisible()
                    if (model.isCollapsed) {
                        underLine.makeGone()
                    } else {
                        underLine.makeVisible()
                    }
                }
                else -> {
                    upperLine.makeVisible()
                    underLine.makeVisible()
                }
            }


            // One theme color, resolved once, shared by both dividers and matching the date chip
            // tint.
            val lineColor = MaterialColors.getColor(underLine, R.attr.bgPrimaryDefault)

            underLine.setBackgroundColor(lineColor)
            upperLine.setBackgroundColor(lineColor)

            // bindingAdapterPosition is read at tap time, so it follows later moves, and is
            // RecyclerView.NO_POSITION if the holder is no longer bound to an item.
            gameLayout.setOnSafeClickListener {
                expandCollapseClick(model.id, bindingAdapterPosition)
            }
        }
    }
}
