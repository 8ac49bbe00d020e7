/*
 * Builds a pill-shaped reward widget that holds three content rows in one inflated layout: a
 * default header, a risk-free footer and a mega-odds detail row, with only one shown at a time.
 * The init block inflates the layout, binds each row's views by id into binding objects, colors
 * the text and applies the size read from XML attributes. The overridden getters send each text or
 * badge accessor to the row that matches variant, so the base class and setSize work on whichever
 * row is current. updateVariantViews switches which row is visible, and setSize resizes the rows,
 * padding, text and icon from a RewardSize.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.helpers.AppUtils
import gr.valdelor.sportsbook.StyleableIds
import gr.valdelor.sportsbook.databinding.DefaultContentBinding
import gr.valdelor.sportsbook.databinding.MegaOddsContentBinding2
import gr.valdelor.sportsbook.databinding.RewardBinding
import gr.valdelor.sportsbook.databinding.RewardFooterBinding
import gr.valdelor.sportsbook.ui.widgets.rewards.betbuilderbadge.BetBuilderBadgeView

class RewardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRewardView(context, attrs, defStyleAttr) {

    // Still null while the BaseRewardView constructor runs
    private var binding: RewardBinding? = null

    /**
     * Returns the footer row for RISK_FREE and the header row for every other variant, or null
     * until init has assigned binding.
     */
    val content: LinearLayout? get() =
        if (variant == RewardPillViewVariant.RISK_FREE) binding?.footer?.root else binding?.header?.root

    /**
     * Each row has its own tvAmount, so the variant decides which instance is returned; the when
     * has no else branch, so adding a variant forces a new case here.
     */
    override val tvAmount: TextView? get() {
        return when (variant) {
            RewardPillViewVariant.DEFAULT -> binding?.header?.tvAmount
            RewardPillViewVariant.RISK_FREE -> binding?.footer?.tvAmount
            RewardPillViewVariant.MEGA_ODDS -> binding?.detail?.tvAmount
        }
    }

    override val tvClassification: TextView? get() {
        return when (variant) {
            RewardPillViewVariant.DEFAULT -> binding?.header?.tvClassification
            RewardPillViewVariant.RISK_FREE -> binding?.footer?.tvClassification
            RewardPillViewVariant.MEGA_ODDS -> binding?.detail?.tvClassification
        }
    }

    /**
     * Only the mega-odds row has a condition, original-odds or boosted-odds view, so those getters
     * return null for the other two variants and callers must use safe calls.
     */
    override val tvCondition: TextView? get() {
        return if (variant == RewardPillViewVariant.MEGA_ODDS) binding?.detail?.tvCondition else null
    }

    /**
     * The inner type view exists only in the risk-free footer.
     */
    override val tvInnerType: TextView? get() {
        return if (variant == RewardPillViewVariant.RISK_FREE) binding?.footer?.tvInnerType else null
    }

    override val tvOriginalOdds: TextView? get() {
        return if (variant == RewardPillViewVariant.MEGA_ODDS) binding?.detail?.tvOriginalOdds else null
    }

    /**
     * The mega-odds row has no type view, so for MEGA_ODDS any type text is dropped.
     */
    override val tvType: TextView? get() {
        return when (variant) {
            RewardPillViewVariant.DEFAULT -> binding?.header?.tvType
            RewardPillViewVariant.RISK_FREE -> binding?.footer?.tvType
            RewardPillViewVariant.MEGA_ODDS -> null
        }
    }

    override val tvBoostedOdds: TextView? get() {
        return if (variant == RewardPillViewVariant.MEGA_ODDS) binding?.detail?.tvBoostedOdds else null
    }

    /**
     * The info icon and reward icon sit outside the three rows, so the same views are returned
     * whatever the variant.
     */
    override val ivInfoIcon: ImageView? get() {
        return binding?.icon
    }

    override val ivIcon: ImageView? get() {
        return binding?.image
    }

    override val vBetBuilderBadge: BetBuilderBadgeView? get() {
        return when (variant) {
            RewardPillViewVariant.DEFAULT -> binding?.header?.vBetBuilderBadge
            RewardPillViewVariant.RISK_FREE -> binding?.footer?.vBetBuilderBadge
            RewardPillViewVariant.MEGA_ODDS -> binding?.detail?.vBetBuilderBadge
        }
    }

    /**
     * A trailing space is added to the amount so it stays apart from the type text, for example
     * "5" and "Free Bet" become "5 " and "Free Bet". With MEGA_ODDS, tvType is null and only the
     * amount is set.
     */
    override fun bindRewardText(amountText: String, typeText: String) {
        tvAmount?.text = "$amountText "
        tvType?.text = typeText
    }

    /**
     * An empty classification returns false, and any other text, even whitespace, returns true.
     */
    override fun shouldShowText(classificationText: String): Boolean {
        return classificationText.isNotEmpty()
    }

    /**
     * The when blocks above cover three variants, and for each of them exactly one of the three
     * rows is VISIBLE while the other two are GONE, so they take no layout space.
     */
    override fun updateVariantViews() {
        binding?.footer?.root?.visibility =
            if (variant == RewardPillViewVariant.RISK_FREE) View.VISIBLE else View.GONE
        binding?.header?.root?.visibility =
            if (variant == RewardPillViewVariant.DEFAULT) View.VISIBLE else View.GONE
        binding?.detail?.root?.visibility =
            if (variant == RewardPillViewVariant.MEGA_ODDS) View.VISIBLE else View.GONE
    }

    /**
     * All three rows are resized whatever the variant, but the text views are reached through the
     * variant-based getters, so only the current row's text is restyled.
     */
    fun setSize(size: RewardSize) {
        binding?.footer?.root?.let {
            // The cast needs the row to sit directly in a ConstraintLayout, otherwise it throws
            // ClassCastException. The params are assigned back so the view requests a new layout.
            it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = resources.getDimensionPixelSize(size.height)
                marginStart = resources.getDimensionPixelSize(size.iconMargin)
            }
        }
        binding?.header?.root?.let {
            it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = resources.getDimensionPixelSize(size.height)
                marginStart = resources.getDimensionPixelSize(size.iconMargin)
            }
        }

        binding?.detail?.root?.let {
            it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = resources.getDimensionPixelSize(size.height)
                marginStart = resources.getDimensionPixelSize(size.iconMargin)
            }
        }

        // The same horizontal padding is used on both sides and the same vertical padding on top
        // and bottom.
        val paddingVertical = resources.getDimensionPixelSize(size.paddingVertical)
        val paddingHorizontal = resources.getDimensionPixelSize(size.paddingHorizontal)
        binding?.root?.setPadding(
            paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical
        ) // Text views

        // Amount and classification use their own size pairs in every variant.
        tvAmount?.let { applyTextStyle(it, size.textSizeAmount, size.textLineHeightAmount) }
        tvClassification?.let {
            applyTextStyle(
                it, size.textSizeClassification, size.textLineHeightClassification
            )
        }
        // common Type fields
        val riskFree = variant == RewardPillViewVariant.RISK_FREE
        // In RISK_FREE the type and inner type use the risk-free sizes. The other variants use the
        // plain type sizes, and in MEGA_ODDS tvType and tvInnerType are null, so these two lines
        // do nothing there.
        val typeSize = if (riskFree) size.textSizeRiskFreeType else size.textSizeType
        val typeLineHeight =
            if (riskFree) size.textLineHeightRiskFreeType else size.textLineHeightType // main type field
        tvType?.let { applyTextStyle(it, typeSize, typeLineHeight) }
        tvInnerType?.let { applyTextStyle(it, typeSize, typeLineHeight) }
        // The condition and original-odds views use the plain type sizes, while boosted odds use
        // the risk-free type sizes. All three are null outside MEGA_ODDS.
        tvCondition?.let { applyTextStyle(it, size.textSizeType, size.textLineHeightType) }

        tvOriginalOdds?.let { applyTextStyle(it, size.textSizeType, size.textLineHeightType) }
        tvBoostedOdds?.let {
            applyTextStyle(
                it, size.textSizeRiskFreeType, size.textLineHeightRiskFreeType
            )
        } // Icons
        // The icon is made square, with iconSize used for both width and height.
        ivIcon?.let {
            it.layoutParams = it.layoutParams.apply {
                width = resources.getDimensionPixelSize(size.iconSize)
                height = resources.getDimensionPixelSize(size.iconSize)
            }
        }
    }

    companion object {
        @JvmStatic
        fun applyTextStyle(
            view: TextView, textSizeRes: Int, minHeightRes: Int
        ) {
            // COMPLEX_UNIT_PX takes the value as raw pixels, so it is not scaled again as sp would
            // be.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getDimension2(textSizeRes).toFloat())
            // The second resource sets a minimum height, not a line spacing, so taller text can
            // still grow the view.
            view.minHeight = view.resources.getDimensionPixelSize(minHeightRes)
        }
    }

    init {
        // Passing this as the root attaches the inflated children directly to this view, so the
        // lookups below search this view's own subtree.
        LayoutInflater.from(context).inflate(R.layout.view_reward, this)

        // Binds the inflated views, failing on the first required one that is missing
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Only checks that the barrier is present; a missing one throws through missingView.
        ViewBindings.findChildViewById<Barrier>(this, R.id.barrierTextEnd)
            ?: missingView(this, R.id.barrierTextEnd)

        // The three rows reuse the same child ids, such as tvAmount, so each lookup is limited to
        // its own row's container to return that row's view and not a sibling's.
        val defaultContent = ViewBindings.findChildViewById<View>(this, R.id.defaultContent)
            ?: missingView(this, R.id.defaultContent)
        val defaultTvAmount = ViewBindings.findChildViewById<TextView>(defaultContent, R.id.tvAmount)
            ?: missingView(defaultContent, R.id.tvAmount)
        val defaultTvClassification = ViewBindings.findChildViewById<TextView>(defaultContent, R.id.tvClassification)
            ?: missingView(defaultContent, R.id.tvClassification)
        val defaultTvType = ViewBindings.findChildViewById<TextView>(defaultContent, R.id.tvType)
            ?: missingView(defaultContent, R.id.tvType)
        val defaultBetBuilderBadge =
            ViewBindings.findChildViewById<BetBuilderBadgeView>(defaultContent, R.id.vBetBuilderBadge)
                ?: missingView(defaultContent, R.id.vBetBuilderBadge)
        // The cast throws ClassCastException if the row container in the layout is not a
        // LinearLayout; the same holds for the other two rows.
        val header = DefaultContentBinding(
            defaultContent as LinearLayout, defaultTvAmount, defaultTvClassification, defaultTvType, defaultBetBuilderBadge
        )

        val ivInfoIcon = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ivInfoIcon)
            ?: missingView(this, R.id.ivInfoIcon)
        val ivRewardIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.ivRewardIcon)
            ?: missingView(this, R.id.ivRewardIcon)

        val megaOddsContent = ViewBindings.findChildViewById<View>(this, R.id.megaOddsContent)
            ?: missingView(this, R.id.megaOddsContent)
        val megaTvAmount = ViewBindings.findChildViewById<TextView>(megaOddsContent, R.id.tvAmount)
            ?: missingView(megaOddsContent, R.id.tvAmount)
        val megaTvBoostedOdds = ViewBindings.findChildViewById<TextView>(megaOddsContent, R.id.tvBoostedOdds)
            ?: missingView(megaOddsContent, R.id.tvBoostedOdds)
        val megaTvClassification = ViewBindings.findChildViewById<TextView>(megaOddsContent, R.id.tvClassification)
            ?: missingView(megaOddsContent, R.id.tvClassification)
        val megaTvCondition = ViewBindings.findChildViewById<TextView>(megaOddsContent, R.id.tvCondition)
            ?: missingView(megaOddsContent, R.id.tvCondition)
        val megaTvOriginalOdds = ViewBindings.findChildViewById<TextView>(megaOddsContent, R.id.tvOriginalOdds)
            ?: missingView(megaOddsContent, R.id.tvOriginalOdds)
        val megaBetBuilderBadge =
            ViewBindings.findChildViewById<BetBuilderBadgeView>(megaOddsContent, R.id.vBetBuilderBadge)
                ?: missingView(megaOddsContent, R.id.vBetBuilderBadge)
        val detail = MegaOddsContentBinding2(
            megaOddsContent as LinearLayout, megaTvAmount, megaTvBoostedOdds, megaTvClassification,
            megaTvCondition, megaTvOriginalOdds, megaBetBuilderBadge
        )

        val riskFreeContent = ViewBindings.findChildViewById<View>(this, R.id.riskFreeContent)
            ?: missingView(this, R.id.riskFreeContent)
        val riskFreeTvAmount = ViewBindings.findChildViewById<TextView>(riskFreeContent, R.id.tvAmount)
            ?: missingView(riskFreeContent, R.id.tvAmount)
        val riskFreeTvClassification = ViewBindings.findChildViewById<TextView>(riskFreeContent, R.id.tvClassification)
            ?: missingView(riskFreeContent, R.id.tvClassification)
        val riskFreeTvInnerType = ViewBindings.findChildViewById<TextView>(riskFreeContent, R.id.tvInnerType)
            ?: missingView(riskFreeContent, R.id.tvInnerType)
        val riskFreeTvType = ViewBindings.findChildViewById<TextView>(riskFreeContent, R.id.tvType)
            ?: missingView(riskFreeContent, R.id.tvType)
        val riskFreeBetBuilderBadge =
            ViewBindings.findChildViewById<BetBuilderBadgeView>(riskFreeContent, R.id.vBetBuilderBadge)
                ?: missingView(riskFreeContent, R.id.vBetBuilderBadge)
        val footer = RewardFooterBinding(
            riskFreeContent as LinearLayout, riskFreeTvAmount, riskFreeTvClassification,
            riskFreeTvInnerType, riskFreeTvType, riskFreeBetBuilderBadge
        )

        // binding is assigned only after every required view has been found, so if one is missing
        // binding stays null and the constructor throws.
        binding = RewardBinding(this, header, ivInfoIcon, ivRewardIcon, detail, footer)

        // Colors are applied to all three rows here, not only the visible one, so switching
        // variant later needs no recoloring.
        setBackgroundResource(R.drawable.bg_reward_pill) // Set background

        // Set text colors dynamically
        footer.tvClassification.setTextColor(
            MaterialColors.getColor(
                this, R.attr.textGraySubtle
            )
        )
        footer.tvType.setTextColor(MaterialColors.getColor(this, R.attr.textGrayEmphasis))
        footer.tvAmount.setTextColor(MaterialColors.getColor(this, R.attr.textGrayEmphasis))
        footer.tvInnerType.setTextColor(
            MaterialColors.getColor(
                this, R.attr.textGrayEmphasis
            )
        )
        header.tvClassification.setTextColor(
            MaterialColors.getColor(
                this, R.attr.textGraySubtle
            )
        )
        header.tvType.setTextColor(MaterialColors.getColor(this, R.attr.textGraySubtle))
        header.tvAmount.setTextColor(MaterialColors.getColor(this, R.attr.textGrayEmphasis))
        detail.tvClassification.setTextColor(
            MaterialColors.getColor(
                this, R.attr.textGraySubtle
            )
        )
        detail.tvCondition.setTextColor(
            MaterialColors.getColor(
                this, R.attr.textGraySubtle
            )
        )
        detail.tvOriginalOdds.setTextColor(
            MaterialColors.getColor(
                this, R.attr.textGraySubtle
            )
        )
        // The OR adds the strike-through flag and keeps any flags already set.
        detail.tvOriginalOdds.paintFlags =
            detail.tvOriginalOdds.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        detail.tvAmount.setTextColor(MaterialColors.getColor(this, R.attr.textGrayEmphasis))
        detail.tvBoostedOdds.setTextColor(
            MaterialColors.getColor(
                this, R.attr.textGrayEmphasis
            )
        )
        // If attrs is null, the typed array returns the given default for every index.
        val ta = context.obtainStyledAttributes(
            attrs, StyleableIds.singleAttrFive, 0, 0
        )
        // Reads the size index at attribute index 0, or 0 when it is not set.
        val sizeIndex = ta.getInt(
            0, 0
        )
        // An index outside RewardSize.entries, negative or too large, falls back to LARGE. For
        // example 0 picks the first entry, and 99 with only a few entries gives LARGE. This runs
        // after binding is set, so setSize can reach the rows.
        setSize(RewardSize.entries.getOrElse(sizeIndex) { RewardSize.LARGE })
        // The typed array is recycled only after its value has been read and used.
        ta.recycle()
    }
}
