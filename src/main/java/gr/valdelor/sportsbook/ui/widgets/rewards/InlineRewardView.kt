/*
 * Builds a pill-shaped reward view by inflating one layout that holds three slot groups and
 * exposing, through the BaseRewardView getters, only the slot that matches the current variant:
 * DEFAULT uses firstSlot, MEGA_ODDS uses secondSlot and RISK_FREE uses thirdSlot. Construction
 * inflates the layout, sets text colors from theme attributes and reads the inline style from XML.
 * updateVariantViews hides the two unused slots. The style then decides whether classification
 * text is shown and whether the type text is appended to the amount.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors

import gr.valdelor.sportsbook.databinding.RewardsBinding
import gr.valdelor.sportsbook.StyleableIds
import gr.valdelor.sportsbook.ui.widgets.rewards.betbuilderbadge.BetBuilderBadgeView

/**
 * A custom view that displays a reward with various styles and variants.
 */
class InlineRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRewardView(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as root attaches the layout's children here, and bind then looks
     * its views up among those children, so the inflate call must come first. Property
     * initializers run before init, so the binding is ready when init colors its views.
     */
    private val binding: RewardsBinding = run {
        LayoutInflater.from(context).inflate(R.layout.view_inline_reward, this@InlineRewardView)
        RewardsBinding.bind(this@InlineRewardView)
    }

    /**
     * Starts as INLINE and is replaced in init by the XML attribute, or later by setStyle.
     */
    private var rewardStyle: InlineRewardStyle = InlineRewardStyle.INLINE

    init {
        // Set the view background
        setBackgroundResource(R.drawable.bg_reward_pill)

        // Each color is resolved from a theme attribute against this view's context, so the text
        // follows the active theme: subtle for secondary text, emphasis for main values. These
        // colors are set once here.
        binding.thirdSlot.classification.setTextColor(
            MaterialColors.getColor(
                this,
                R.attr.textGraySubtle
            )
        )
        binding.thirdSlot.type.setTextColor(MaterialColors.getColor(this, R.attr.textGrayEmphasis))
        binding.thirdSlot.amount.setTextColor(MaterialColors.getColor(this, R.attr.textGrayEmphasis))
        binding.thirdSlot.innerType.setTextColor(
            MaterialColors.getColor(
                this,
                R.attr.textGrayEmphasis
            )
        )
        binding.firstSlot.subtitleText.setTextColor(
            MaterialColors.getColor(
                this,
                R.attr.textGraySubtle
            )
        )

        binding.firstSlot.titleText.setTextColor(
            MaterialColors.getColor(
                this,
                R.attr.textGrayEmphasis
            )
        )

        binding.secondSlot.amount.setTextColor(
            MaterialColors.getColor(
                this,
                R.attr.textGrayEmphasis
            )
        )
        binding.secondSlot.originalOdds.setTextColor(
            MaterialColors.getColor(
                this,
                R.attr.textGraySubtle
            )
        )
        // OR-ing keeps any flags already on the paint and adds strike-through, so the original
        // odds appear crossed out next to the boosted odds.
        binding.secondSlot.originalOdds.paintFlags =
            binding.secondSlot.originalOdds.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.secondSlot.boostedOdds.setTextColor(
            MaterialColors.getColor(
                this,
                R.attr.textGrayEmphasis
            )
        )

        // Index 0 read below is the first attribute listed in StyleableIds.singleAttrThree.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.singleAttrThree,
            0, 0
        )
        // Read reward style
        val rewardStyleValue = typedArray.getInt(0, 0)
        // A value of -1, or one at or past entries.size, makes getOrNull return null and so falls
        // back to INLINE. An absent attribute reads as the default 0, which is the first entry.
        rewardStyle = InlineRewardStyle.entries.getOrNull(rewardStyleValue) ?: InlineRewardStyle.INLINE
        // Recycle TypedArray after reading all attributes
        typedArray.recycle()
    }

    /**
     * This when has no else branch, so adding a RewardPillViewVariant value stops compilation
     * until every getter like this one maps the new value to a view.
     */
    override val ivIcon: ImageView? get() {
        return when (variant) {
            RewardPillViewVariant.DEFAULT -> binding?.firstSlot?.statusIcon
            RewardPillViewVariant.RISK_FREE -> binding?.thirdSlot?.rewardIcon
            RewardPillViewVariant.MEGA_ODDS -> binding?.secondSlot?.rewardIcon
        }
    }

    override val ivInfoIcon: ImageView? get() {
        return when (variant) {
            RewardPillViewVariant.DEFAULT -> binding?.firstSlot?.flagIcon
            RewardPillViewVariant.RISK_FREE -> binding?.thirdSlot?.infoIcon
            RewardPillViewVariant.MEGA_ODDS -> binding?.secondSlot?.infoIcon
        }
    }

    override val tvAmount: TextView? get() {
        return when (variant) {
            RewardPillViewVariant.DEFAULT -> binding?.firstSlot?.titleText
            RewardPillViewVariant.RISK_FREE -> binding?.thirdSlot?.amount
            RewardPillViewVariant.MEGA_ODDS -> binding?.secondSlot?.amount
        }
    }

    /**
     * Only MEGA_ODDS has boosted odds; every other variant returns null, which callers must treat
     * as there being no such view.
     */
    override val tvBoostedOdds: TextView? get() {
        return when (variant) {
            RewardPillViewVariant.MEGA_ODDS -> binding?.secondSlot?.boostedOdds
            else -> null
        }
    }

    /**
     * MEGA_ODDS has no classification view in this layout, so it returns null.
     */
    override val tvClassification: TextView? get() {
        return when (variant) {
            RewardPillViewVariant.DEFAULT -> binding?.firstSlot?.subtitleText
            RewardPillViewVariant.RISK_FREE -> binding?.thirdSlot?.classification
            else -> null
        }
    }

    override val tvCondition: TextView? get() {
        // This layout has no condition text view
        return null
    }

    override val tvInnerType: TextView? get() {
        return when (variant) {
            RewardPillViewVariant.RISK_FREE -> binding?.thirdSlot?.innerType
            else -> null
        }
    }

    override val tvOriginalOdds: TextView? get() {
        return when (variant) {
            RewardPillViewVariant.MEGA_ODDS -> binding?.secondSlot?.originalOdds
            else -> null
        }
    }

    override val tvType: TextView? get() {
        return when (variant) {
            RewardPillViewVariant.RISK_FREE -> binding?.thirdSlot?.type
            else -> null
        }
    }

    override val vBetBuilderBadge: BetBuilderBadgeView? get() {
        return when (variant) {
            RewardPillViewVariant.DEFAULT -> binding?.firstSlot?.badgeView
            RewardPillViewVariant.RISK_FREE -> binding?.thirdSlot?.badge
            RewardPillViewVariant.MEGA_ODDS -> binding?.secondSlot?.badge
        }
    }

    /**
     * Exactly one slot root stays VISIBLE, and GONE removes the other two from layout so they take
     * no space. The slot shown here is the same one whose views the getters above return for that
     * variant.
     */
    override fun updateVariantViews() {
        // Show/hide variant-specific views
        val isRiskFree = variant == RewardPillViewVariant.RISK_FREE
        val isDefault = variant == RewardPillViewVariant.DEFAULT
        val isMegaOdds = variant == RewardPillViewVariant.MEGA_ODDS

        // Show risk-free views only for RISK_FREE variant
        binding?.thirdSlot?.rootLayout?.visibility = if (isRiskFree) VISIBLE else GONE

        // Show default column only for DEFAULT variant
        binding?.firstSlot?.rootLayout?.visibility = if (isDefault) VISIBLE else GONE

        // Show mega odds column only for MEGA_ODDS variant
        binding?.secondSlot?.rootLayout?.visibility = if (isMegaOdds) VISIBLE else GONE
    }

    /**
     * Whether the classification text should be shown for the current style.
     */
    override fun shouldShowText(classificationText: String): Boolean {
        // An empty string gives false whatever the style. A non-empty text such as "Free bet"
        // still gives false when the current style's showClassification is false.
        return classificationText.isNotEmpty() && rewardStyle.showClassification
    }

    /**
     * Sets the amount text, appending the type text when the style asks for it.
     */
    override fun bindRewardText(amountText: String, typeText: String) {
        // Writes into whichever amount view the current variant selects, for example
        // thirdSlot.amount for RISK_FREE. With appendTypeText, "10" and "Free Bet" become "10 Free
        // Bet", joined by one space. When tvAmount is null, nothing is set.
        tvAmount?.text = if (rewardStyle.appendTypeText) {
            "$amountText $typeText"
        } else {
            amountText
        }
    }
    /**
     * Sets the reward style.
     */
    fun setStyle(style: InlineRewardStyle) {
        // Only stores the style. Text that is already bound is not redone, so the new style
        // applies from the next shouldShowText or bindRewardText call.
        rewardStyle = style
    }
}
