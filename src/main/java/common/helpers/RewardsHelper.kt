/*
 * Maps numeric mission reward codes to icons and captions, binds a reward into supplied views, and
 * builds a tooltip dialog from rows of inflated text columns.
 */
package common.helpers

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.collections.hasItems
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import stories.utils.MissionRewardsType

class RewardsHelper(private val resourceProvider: StringResources) {

    /**
     * Percentage and taxation variants share the icon of their base type. UNKNOWN and any
     * unmatched code fall back to the cash icon.
     */
    fun getRewardIcon(rewardType: Int): Int {

        when (rewardType) {
            MissionRewardsType.FULL_BET.type, MissionRewardsType.FULL_BET_STAKE_PERCENTAGE.type -> return RewardType.FULL_BET.icon
            MissionRewardsType.FREE_BET.type, MissionRewardsType.FREE_BET_STAKE_PERCENTAGE.type -> return RewardType.FREE_BET.icon
            MissionRewardsType.GOLDEN_CHIPS.type -> return RewardType.GOLDEN_CHIPS.icon
            MissionRewardsType.FREE_SPINS.type -> return RewardType.FREE_SPINS.icon
            MissionRewardsType.CASH.type, MissionRewardsType.CASH_STAKE_PERCENTAGE.type, MissionRewardsType.CASH_WITH_TAXATION.type, MissionRewardsType.UNKNOWN.type -> return RewardType.CASH.icon
            MissionRewardsType.BONUS_MONEY.type -> return RewardType.BONUS_MONEY.icon
            MissionRewardsType.CASINO_VOUCHER.type -> return RewardType.CASINO_VOUCHER.icon
            MissionRewardsType.MEGA_ODDS.type -> return RewardType.MEGA_ODDS.icon

            else -> return RewardType.CASH.icon
        }

    }

    /**
     * Text comes from the model's info and price, while the caption and icon come from the two
     * lookups keyed by rewardType. The icon view is optional.
     */
    fun bindReward(
        genericReward: RewardModel,
        ruleTitle: TextView,
        ruleSubTitle: TextView,
        prize: TextView,
        prizeType: TextView,
        ivCampaignIcon: ImageView?
    ) {

        ruleTitle.text = genericReward.rewardInfo.title
        ruleSubTitle.text = genericReward.rewardInfo.subtitle

        prize.text = genericReward.price
        prizeType.text = getRewardText(genericReward.rewardType)
        ivCampaignIcon?.setImageResource(getRewardIcon(genericReward.rewardType))

    }

    /**
     * Groups codes the same way as getRewardIcon, but a code matched by no branch gets an empty
     * caption instead of a cash fallback.
     */
    fun getRewardText(rewardType: Int): String {

        when (rewardType) {
            MissionRewardsType.FULL_BET.type, MissionRewardsType.FULL_BET_STAKE_PERCENTAGE.type -> return resourceProvider.getString(R.string.betslip___fullbet)
            MissionRewardsType.CASH.type, MissionRewardsType.CASH_STAKE_PERCENTAGE.type, MissionRewardsType.CASH_WITH_TAXATION.type, MissionRewardsType.UNKNOWN.type -> return resourceProvider.getString(
                R.string.missions_home_page___real_money
            )
            MissionRewardsType.FREE_SPINS.type -> return resourceProvider.getString(R.string.casino_tournament___free_spins_caps)
            MissionRewardsType.FREE_BET.type, MissionRewardsType.FREE_BET_STAKE_PERCENTAGE.type -> return resourceProvider.getString(
                R.string.betslip___freebet
            )
            MissionRewardsType.GOLDEN_CHIPS.type, MissionRewardsType.GOLDEN_CHIPS.type -> return resourceProvider.getString(R.string.casino_tournament___golden_chips_caps)
            MissionRewardsType.BONUS_MONEY.type -> return resourceProvider.getString(R.string.reward_type_bonus_money_text_caps)
            MissionRewardsType.CASINO_VOUCHER.type -> return resourceProvider.getString(R.string.reward_type_casino_voucher_caps)


            else -> return ""
        }

    }

    /**
     * An empty list returns without a dialog. Any exception while inflating or showing is logged
     * and swallowed, so the caller never sees a failure.
     */
    fun showToolTipDialog(context: Context, toolTipInfo: List<ToolTipInfo>) {
        val ok = resourceProvider.getString(R.string.generic___ok_caps)
        try {
            if (!toolTipInfo.hasItems()) {
                return
            }
            val builder = AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The container is inflated without a parent and becomes the dialog's custom view.
            val inflate: View = inflater.inflate(R.layout.toolstips_layout, null)
            val linearLayoutContainer = inflate.findViewById<LinearLayout>(R.id.tooltips_linear)

            for (tooltip in toolTipInfo) {
                // Each tooltip gets its own row. makeVisible is called only for non-empty text, so
                // an empty column keeps whatever visibility the layout gives it.
                val toolTipLayout: View = inflater.inflate(R.layout.tooltip_item_layout, null)
                val leftTextTooltip = toolTipLayout.findViewById<TextView>(R.id.leftTextTooltip)
                val rightTextTooltip = toolTipLayout.findViewById<TextView>(R.id.rightTextTooltip)

                val rightText = tooltip.rightColumnText
                val leftText = tooltip.leftColumnText

                if (rightText.isNotEmpty()) {
                    rightTextTooltip.makeVisible()
                }

                if (leftText.isNotEmpty()) {
                    leftTextTooltip.makeVisible()
                }

                leftTextTooltip.text = leftText
                rightTextTooltip.text = tooltip.rightColumnText

                linearLayoutContainer.addView(toolTipLayout)
            }
            builder.setView(inflate)
            builder.setPositiveButton(ok, EmptyClickListener())
            // Unlike the chat terms prompt, this dialog can be dismissed by an outside tap or the
            // back button.
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.show()
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
        }
    }

}
