/*
 * Binds a reward or reward pill model into a constraint-layout pill whose concrete views and text
 * rules come from subclasses. Each bind first maps the reward type to a variant and lets the
 * subclass restyle. It then fills the shared views through one of three paths: mega-odds data from
 * a formatter holder, a risk-free pill from its paired risk-free model, or the generic reward
 * text. Pill binding also toggles the bet builder badge and rebuilds the info tooltip, which is
 * dismissed when the view leaves its window.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import com.raltefen.kds.view.components.tooltipXmlComponent.KdsTooltipController
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.format.odds.OddsFormatter
import com.selrinix.utils.primitives.hasLength
import common.helpers.extensions.setOnSafeClickListener
import common.mappers.rewards.presentation.MegaOddsFormatter
import common.mappers.rewards.presentation.MegaOddsFormatterHolder
import common.models.rewards.domain.reward.RewardBadgeType
import common.models.rewards.domain.reward.RewardPill
import gr.valdelor.sportsbook.ui.widgets.rewards.betbuilderbadge.BetBuilderBadgeView

abstract class BaseRewardView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the info icon's tooltip. It is replaced on each setupInfoIcon call and cleared on
     * detach, so this view keeps at most one.
     */
    internal var tooltipComponent: KdsTooltipController? = null

    /**
     * applyRewardType sets this just before updateVariantViews runs, so subclasses can read the
     * new value while restyling.
     */
    var variant: RewardPillViewVariant = RewardPillViewVariant.DEFAULT
    private val megaOddsFormatter: MegaOddsFormatter = MegaOddsFormatter(OddsFormatter.instance)
    /**
     * One formatter instance serves both the mega-odds pill data and the pill info text.
     */
    private val megaOddsMapper = MegaOddsFormatterHolder(megaOddsFormatter)

    init {
        // Lets child views draw into the padding area instead of being clipped at its edge.
        clipToPadding = false
    }

    abstract fun updateVariantViews()
    abstract fun shouldShowText(text: String): Boolean

    abstract fun bindRewardText(rewardText: String, typeText: String)
    abstract val ivIcon: ImageView?
    abstract val tvClassification: TextView?
    abstract val tvType: TextView?
    abstract val tvAmount: TextView?
    abstract val tvInnerType: TextView?
    abstract val tvCondition: TextView?
    abstract val tvOriginalOdds: TextView?
    abstract val tvBoostedOdds: TextView?
    abstract val vBetBuilderBadge: BetBuilderBadgeView?
    abstract val ivInfoIcon: ImageView?

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissing the tooltip immediately and dropping the reference keeps it from outliving
        // the view that anchors it.
        tooltipComponent?.dismissImmediately()
        tooltipComponent = null
    }

    fun setInfoClickListener(onClick: (View) -> Unit) {
        ivInfoIcon?.setOnSafeClickListener { onClick(it) }
    }

    fun setReward(reward: Reward) {
        val type = reward.type
        val rewardModel = reward.modelV2

        // The variant is applied before any text is bound, so the values set below win over
        // anything the restyle puts on the same views.
        applyRewardType(type)
        if (type == RewardType.MEGA_ODDS) {
            val data = megaOddsMapper.getPillData(reward)

            tvClassification?.apply {
                text = data.eventName
                isVisible = shouldShowText(data.eventName)
            }

            tvAmount?.apply {
                // A blank type name from the mapper falls back to the reward type's text, resolved
                // with this view's context.
                text = data.typeName.ifBlank { type.getTextOrEmpty(this@BaseRewardView.context) }
            }

            // For condition
            tvCondition?.apply {
                text = data.conditionText
                isVisible = data.conditionText.isNotEmpty()
            }

            // Odds appear only when both the original and boosted texts exist; if only one exists,
            // both views are hidden.
            val hasOdds = data.originalOddsText.isNotEmpty() && data.boostedOddsText.isNotEmpty()

            tvOriginalOdds?.isVisible = hasOdds
            tvBoostedOdds?.isVisible = hasOdds

            // Texts are replaced only when shown, so hidden odds views keep whatever they held
            // from an earlier bind.
            if (hasOdds) {
                tvOriginalOdds?.text = data.originalOddsText
                tvBoostedOdds?.text = data.boostedOddsText
            }

            val icon = type.icon
            ivIcon?.setImageResource(icon)
        } else {
            // Uses the model's type name when the model is enabled, and the type's own text
            // otherwise. This value only goes to the subclass as the fallback next to the reward
            // text.
            val fallbackTypeText = if (rewardModel.isEnabled) {
                rewardModel.typeName
            } else {
                type.getTextOrEmpty(context)
            }

            val icon = type.icon
            ivIcon?.setImageResource(icon)

            val classification = reward.classification
            // Both the text and its visibility come from the model's classification name when the
            // model is enabled, and from the classification itself otherwise.
            val fullClassificationText = if (rewardModel.isEnabled) {
                rewardModel.classificationName
            } else {
                classification.getTextOrEmpty(context)
            }

            tvClassification?.apply {
                isVisible = shouldShowText(fullClassificationText)
                text = fullClassificationText
            }

            val rewardText = reward.text
            bindRewardText(rewardText, fallbackTypeText)
        }
    }

    fun setRewardPill(rewardPillModel: RewardPill) {
        // Risk-free pills take their own path using the paired risk-free model; every other type
        // goes through setReward.
        if (rewardPillModel.reward.type == RewardType.RISK_FREE) {
            setRiskFreeReward(rewardPillModel)
        } else {
            setReward(rewardPillModel.reward)
        }

        // The badge shows if any badge has the bet builder type; an empty badge list hides it.
        val isBetBuilder =
            rewardPillModel.badges.any { it.type == RewardBadgeType.BET_BUILDER }
        vBetBuilderBadge?.isVisible = isBetBuilder

        val text = megaOddsFormatter.formatPillInfo(rewardPillModel)
        setupInfoIcon(text)
    }

    fun setupInfoIcon(tooltipInfo: String?) {
        // Without info text the icon is hidden, and any earlier tooltip is still dismissed below.
        val hasInfoText = tooltipInfo.hasLength()
        ivInfoIcon?.isVisible = hasInfoText

        // The old tooltip is dismissed before it is replaced, so rebinding does not leave a stale
        // one showing.
        tooltipComponent?.dismissImmediately()
        tooltipComponent = null

        if (hasInfoText && ivInfoIcon != null) {
            tooltipComponent = KdsTooltipController(
                ivInfoIcon!!,
                KdsTooltipUiModel(tooltipInfo.orEmpty(), KdsTooltipOrientation.Bottom),
                {},
            )

            // The listener reads tooltipComponent at click time, so it toggles the latest tooltip.
            // After a bind with no info text the reference is null and the click does nothing.
            setInfoClickListener {
                tooltipComponent?.toggle()
            }
        }
    }

    fun applyRewardType(type: RewardType) {
        // Only risk-free and mega-odds get their own variants; every other type uses the default.
        variant = when (type) {
            RewardType.RISK_FREE -> RewardPillViewVariant.RISK_FREE
            RewardType.MEGA_ODDS -> RewardPillViewVariant.MEGA_ODDS
            else -> RewardPillViewVariant.DEFAULT
        }
        updateVariantViews()
    }

    /**
     * Fills the type from the reward and the inner type and amount from the risk-free model. The
     * condition and odds views are left untouched.
     */
    private fun setRiskFreeReward(rewardPillModel: RewardPill) {
        val reward = rewardPillModel.reward
        val model = rewardPillModel.riskFreeReward

        applyRewardType(reward.type)

        val icon = reward.type.icon
        ivIcon?.setImageResource(icon)

        val classificationText = model.modelV2.classificationName
        tvClassification?.text = classificationText

        tvClassification?.isVisible = shouldShowText(classificationText)
        tvType?.text = reward.modelV2.typeName

        tvAmount?.text = model.text
        tvInnerType?.text = model.modelV2.typeName
    }
}
