/*
 * Binds one campaign card: it fills the header tags, a notification bell, two header images, the
 * title and subtitle texts, the prize cards, two optional extra-reward cards and a countdown timer
 * from a CampaignDetails. The work happens in one pass of bind, which rebuilds every dynamic
 * container first so that a reused holder shows no views from an earlier campaign. Taps are passed
 * back through the constructor callbacks with the model or a ToolTipInfo. The timer is computed
 * last and takes its colour from applyTextColor.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.betano.sportsbook.R
import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.logging.Logger3
import com.selrinix.utils.primitives.hasText
import common.enums.getColorFromView
import common.helpers.AppUtils
import common.helpers.RewardsHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.ButtonCardBinding2
import gr.valdelor.sportsbook.databinding.SeriCampaignItemLabelBinding
import gr.valdelor.sportsbook.databinding.SeriMultiplePrizesItemBinding
import gr.valdelor.sportsbook.databinding.SeriSinglePrizeItemBinding
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import java.util.Date
import java.util.concurrent.TimeUnit
import stories.utils.MissionRewardsType

/**
 * Holds the card binding plus the callbacks for the participate button, reward tooltips and the
 * bell icon. detailsOnClick may be null, in which case tapping the bell does nothing.
 */
class CampaignDetailsViewHolder(
    val binding: ButtonCardBinding2,
    val rewardsAndCommsHelper: RewardsHelper,
    val imageUtils: ImageUtilsIf,
    val participateOnClick: (CampaignDetails, View) -> Unit,
    val rewardOnClick: (ToolTipInfo) -> Unit,
    val detailsOnClick: ((CampaignDetails) -> Unit)?,
    val helper: PushNotificationManager?,
) : BaseViewHolder<CampaignDetails>(binding.root) {

    /**
     * Every visibility and listener is set on both branches of each condition, because a reused
     * holder still carries the state of the previous campaign it showed.
     */
    override fun bind(model: CampaignDetails): Unit = with(binding) {
        val tags = model.tags
        val rewards = model.rewards
        val extraRewards = model.extraRewards
        val topRewardPrize = model.extraRewardsText
        val challengesText = model.challengesText
        val title = model.title
        val notifications = model.notifications

        val header = binding.header
        val rewardsTitle = binding.rewardsTitle
        val rewardsSubTitle = binding.rewardsSubTitle
        val firstCard = binding.firstCard
        val secondCard = binding.secondCard


        // Clears the tag cards from the previous bind before inflating new ones, so tags do not
        // pile up when the holder is reused.
        header.container.removeAllViews()
        tags.forEach { item ->
            //Create tag Card
            val view = LayoutInflater.from(root.context)
                .inflate(R.layout.seri_campaign_item_label, root, false)
            // Each tag is inflated with attachToRoot false and added by hand below, so that it
            // lands in header.container and not in root.
            val tagBinding = SeriCampaignItemLabelBinding.bind(view)

            //Bind in card
            tagBinding.tagText.text = item.name
            // An unparseable colour string is logged and falls back to a transparent card instead
            // of crashing the bind.
            tagBinding.tagCard.setCardBackgroundColor(
                try {
                    Color.parseColor(item.color)
                } catch (ex: Exception) {
                    Logger3.logException(ex)
                    Color.TRANSPARENT
                }
            )

            //Add card in group
            header.container.addView(tagBinding.root)
        }

        val divider = binding.divider
        val extraPrizesTitleSecond = secondCard.extraPrizesTitle
        val extraPrizesTitleFirst = firstCard.extraPrizesTitle
        val headerTimer = binding.header.includedContent

        // Android matches views for shared-element transitions by transitionName, so the campaign
        // id gives each card's divider a distinct name.
        divider.transitionName = model.campaignId.toString()

        binding.participateButton.setOnSafeClickListener {
            participateOnClick(model, root)
        }

        header.captionText.text = model.name

        val statusIcon = header.statusIcon
        // The bell shows only when notifications are enabled for this campaign.
        statusIcon.visibility = if (notifications.isEnabled) View.VISIBLE else View.GONE
        if (notifications.isEnabled) {
            val selectedIcon =
                notifications.preferences.any { it.isSelected }
            // The filled bell means at least one notification preference is selected, for example
            // one selected preference out of three. With none selected the outline icon is used.
            val resource = if (selectedIcon) {
                R.drawable.ic_seri_notification_filled
            } else {
                R.drawable.ic_seri_notification
            }

            statusIcon.setImageDrawable(AppUtils.getDrawable(resource))

            statusIcon.setOnSafeClickListener {
                detailsOnClick?.invoke(model)
            }
        } else {
            // Clears the listener a previous bind may have set, so a hidden bell cannot act on a
            // stale model.
            statusIcon.setOnClickListener(null)
        }

        // Both header images load with a cross-fade, one from the background image and one from
        // the secondary image.
        imageUtils.loadWithOptions(
            root.context,
            header.leftIcon,
            ImageUtilsInput.Builder(model.backgroundImage)
                .setTransition(ImageUtilsIf.Transition.CROSS_FADE)
                .build()
        )

        imageUtils.loadWithOptions(
            root.context,
            header.rightIcon,
            ImageUtilsInput.Builder(model.secondaryImage)
                .setTransition(ImageUtilsIf.Transition.CROSS_FADE)
                .build()
        )

        // Each optional text view is shown only when its text has content, and is collapsed
        // otherwise so that it takes no space.
        if (title.hasText()) {
            rewardsTitle.text = title
            rewardsTitle.makeVisible()
        } else {
            rewardsTitle.makeGone()
        }
        if (topRewardPrize.hasText()) {
            rewardsSubTitle.text = topRewardPrize
            rewardsSubTitle.makeVisible()
        } else {
            rewardsSubTitle.makeGone()
        }

        if (rewards.hasText()) {
            extraPrizesTitleFirst.text = rewards
            extraPrizesTitleFirst.makeVisible()
        } else {
            extraPrizesTitleFirst.makeGone()
        }
        if (challengesText.hasText()) {
            extraPrizesTitleSecond.text = challengesText
            extraPrizesTitleSecond.makeVisible()
        } else {
            extraPrizesTitleSecond.makeGone()
        }

        val prizes = model.topSeriPrizes

        // Clears the prize cards from the previous bind. An empty prize list then leaves the
        // container empty, because the forEach below adds nothing.
        binding.prizesContainer.removeAllViews()
        // Exactly one prize gets the large single-prize layout. Any other count, zero included,
        // uses the smaller multiple-prize layout, one card per prize.
        if (prizes.size == 1) {

            val item = prizes[0]

            //Create big prize card
            val view = LayoutInflater.from(root.context)
                .inflate(R.layout.seri_single_prize_item, root, false)

            // takeIf hands bindReward a null icon view for cash rewards, so no icon is bound for
            // them.
            val itemBinding = SeriSinglePrizeItemBinding.bind(view)

            //Cash rewards are shown without the reward icon
            val rewardType = itemBinding.universalRewardIcon.takeIf {
                item.rewardType != MissionRewardsType.CASH.type
            }

            //Bind prize card
            rewardsAndCommsHelper.bindReward(
                item,
                itemBinding.ruleTitle,
                itemBinding.ruleSubtitle,
                itemBinding.bigPrizeText,
                itemBinding.bigPrizeType,
                rewardType,
            )

            // The separator and description appear only for prize-pool rewards.
            if (item.isPrizePool) {
                itemBinding.separator.makeVisible()
                itemBinding.description.makeVisible()
            } else {
                itemBinding.separator.makeGone()
                itemBinding.description.makeGone()
            }

            // The subtitle is hidden when the reward has no tooltip text, whatever bindReward
            // wrote into it.
            if (item.rewardInfo.text.isEmpty()) {
                itemBinding.ruleSubtitle.makeGone()
            } else {
                itemBinding.ruleSubtitle.makeVisible()
            }


            // Tapping anywhere on the card opens the tooltip, anchored on the info image and
            // showing the reward's info text.
            itemBinding.root.setOnSafeClickListener {
                rewardOnClick.invoke(
                    ToolTipInfo(
                        itemBinding.infoImage,
                        item.rewardInfo.text
                    )
                )
            }

            //Add big prize card in group
            binding.prizesContainer.addView(itemBinding.root)
        } else {
            //forEach item -> create View -> Bind -> add in group
            prizes.forEach { item ->
                //Create prize card
                val view = LayoutInflater.from(root.context)
                    .inflate(R.layout.seri_multiple_prizes_item, root, false)
                // Each multiple-prize card always passes its icon view, so unlike the single-prize
                // layout the icon is bound for cash rewards too.
                val itemBinding = SeriMultiplePrizesItemBinding.bind(view)

                //Bind prize card
                rewardsAndCommsHelper.bindReward(
                    item,
                    itemBinding.ruleTitle,
                    itemBinding.ruleSubtitle,
                    itemBinding.prizeText,
                    itemBinding.prizeType,
                    itemBinding.universalRewardIcon,
                )

                if (item.isPrizePool) {
                    itemBinding.separator.makeVisible()
                    itemBinding.description.makeVisible()
                } else {
                    itemBinding.separator.makeGone()
                    itemBinding.description.makeGone()
                }

                if (item.rewardInfo.text.isEmpty()) {
                    itemBinding.ruleSubtitle.makeGone()
                } else {
                    itemBinding.ruleSubtitle.makeVisible()
                }


                // Here the tooltip is anchored on imageView2 of this card layout.
                itemBinding.root.setOnSafeClickListener {
                    rewardOnClick.invoke(
                        ToolTipInfo(
                            itemBinding.imageView2,
                            item.rewardInfo.text
                        )
                    )
                }
                //Add prize card in group
                binding.prizesContainer.addView(itemBinding.root)
            }
        }

        //Rewards
        if (extraRewards.isEmpty()) {
            firstCard.root.makeGone()
        } else {

            // At most the first two extra rewards are shown. Entries from index 2 onward are not
            // displayed.
            val rewardModel = extraRewards[0]
            val firstReward = firstCard.firstExtraPrice
            val secondReward = firstCard.secondExtraPrice

            //Firstly set secondReward and after change to visible if more from index 1 exist
            val secondCardMain = secondReward.root

            //Bind of firstReward
            rewardsAndCommsHelper.bindReward(
                rewardModel,
                firstReward.ruleTitle,
                firstReward.ruleSubtitle,
                firstReward.prizeText,
                firstReward.prizeType,
                firstReward.universalRewardIcon,
            )

            // The "up to" label shows only for UP_TO rewards. In this card its text comes from the
            // layout.
            if (rewardModel.rewardClassification == RewardModel.RewardClassification.UP_TO)
                firstReward.upToText.makeVisible()
            else
                firstReward.upToText.makeGone()

            firstReward.root.setOnSafeClickListener {
                rewardOnClick.invoke(
                    ToolTipInfo(
                        firstReward.universalRewardIcon,
                        rewardModel.rewardInfo.text
                    )
                )
            }

            //Bind of secondReward if from index 1 exist
            if (extraRewards.size > 1) {
                // The second reward slot is bound and its listener set before the slot is made
                // visible.
                val rewardModel2 = extraRewards[1]
                rewardsAndCommsHelper.bindReward(
                    rewardModel2,
                    secondReward.ruleTitle,
                    secondReward.ruleSubtitle,
                    secondReward.prizeText,
                    secondReward.prizeType,
                    secondReward.universalRewardIcon,
                )

                secondCardMain.setOnSafeClickListener {
                    rewardOnClick.invoke(
                        ToolTipInfo(
                            secondReward.universalRewardIcon,
                            rewardModel2.rewardInfo.text
                        )
                    )
                }

                if (rewardModel2.rewardClassification == RewardModel.RewardClassification.UP_TO)
                    secondReward.upToText.makeVisible()
                else
                    secondReward.upToText.makeGone()

                //Make cardView visible after secondReward bind
                secondCardMain.makeVisible()
            } else {
                // With a single extra reward, the second slot is hidden so that an old binding
                // does not show through.
                secondCardMain.makeGone()
            }

            // The card becomes visible only after its reward slots are bound.
            firstCard.root.makeVisible()
        }

        //Extra Prizes
        val rewardsExtra = model.challengesRewards

        // The challenge rewards card follows the same two-slot rules as the extra rewards card
        // above.
        if (rewardsExtra.isEmpty()) {
            secondCard.root.makeGone()
        } else {
            val rewardModel = rewardsExtra[0]
            val firstReward = secondCard.firstExtraPrice
            val secondReward = secondCard.secondExtraPrice

            //Firstly set secondReward and after change to visible if more from index 1 exist
            val secondCardMain = secondReward.root

            //Bind of firstReward
            rewardsAndCommsHelper.bindReward(
                rewardModel,
                firstReward.ruleTitle,
                firstReward.ruleSubtitle,
                firstReward.prizeText,
                firstReward.prizeType,
                firstReward.universalRewardIcon,
            )

            // Unlike the first card, this card sets the "up to" text from the string resource
            // before showing it.
            if (rewardModel.rewardClassification == RewardModel.RewardClassification.UP_TO) {
                firstReward.upToText.text =
                    itemView.context.getString(R.string.rewards_classification_up_to)
                firstReward.upToText.makeVisible()
            } else
                firstReward.upToText.makeGone()

            firstReward.root.setOnSafeClickListener {
                rewardOnClick.invoke(
                    ToolTipInfo(
                        firstReward.universalRewardIcon,
                        rewardModel.rewardInfo.text
                    )
                )
            }

            //Bind of secondReward if from index 1 exist
            if (rewardsExtra.size > 1) {
                val rewardModel2 = rewardsExtra[1]
                rewardsAndCommsHelper.bindReward(
                    rewardModel2,
                    secondReward.ruleTitle,
                    secondReward.ruleSubtitle,
                    secondReward.prizeText,
                    secondReward.prizeType,
                    secondReward.universalRewardIcon,
                )

                secondCardMain.setOnSafeClickListener {
                    rewardOnClick.invoke(
                        ToolTipInfo(
                            secondReward.universalRewardIcon,
                            rewardModel2.rewardInfo.text
                        )
                    )
                }

                if (rewardModel2.rewardClassification == RewardModel.RewardClassification.UP_TO) {
                    secondReward.upToText.text =
                        itemView.context.getString(R.string.rewards_classification_up_to)
                    secondReward.upToText.makeVisible()
                } else
                    secondReward.upToText.makeGone()

                //Make cardView visible after secondReward bind
                secondCardMain.makeVisible()
            } else {
                secondCardMain.makeGone()
            }

            secondCard.root.makeVisible()
        }

        //Timer: milliseconds left until the campaign ends or starts
        var timer = 0L
        headerTimer.root.makeVisible()
        // The timer holds the milliseconds left until the end for ACTIVE, until the start for
        // UPCOMING, and stays 0 for EXPIRED.
        when (model.status) {
            CampaignDetails.CampaignStatus.ACTIVE -> {
                // A negative value means the campaign's end date has already passed, even though
                // its status is still ACTIVE.
                timer = model.dateTo.time - Date().time
                binding.participateButton.text = root.context.getString(R.string.seri_campaign_participate)
                binding.participateButton.makeVisible()
                // An ACTIVE campaign whose end has passed shows "ended", a check-results button
                // and zeroed red digits.
                if (timer < 0) {
                    //Campaign end time has already passed
                    headerTimer.labelText.text = root.context.getString(R.string.seri_campaigns_ended)
                    binding.participateButton.text = root.context.getString(R.string.seri_check_results_button)
                    headerTimer.apply {
                        daysText.text = "00"
                        hoursText.text = "00"
                        minutesText.text = "00"
                    }
                    applyTextColor(binding, getColorFromView(R.attr.textRed, root))
                    // Returning here skips the sky-colour reset and the day, hour and minute split
                    // below, so the "00" texts and the red colour stay in place.
                    return
                }
                headerTimer.labelText.text =
                    itemView.context.getString(R.string.campaign_ends_in)
            }

            CampaignDetails.CampaignStatus.UPCOMING -> {
                // UPCOMING campaigns hide the participate button and count down to dateFrom.
                timer = model.dateFrom.time - Date().time
                binding.participateButton.makeGone()
                headerTimer.labelText.text =
                    itemView.context.getString(R.string.campaign_starts_in)
            }

            // EXPIRED campaigns hide the whole timer but still offer the check-results button.
            CampaignDetails.CampaignStatus.EXPIRED -> {
                binding.participateButton.text = root.context.getString(R.string.seri_check_results_button)
                binding.participateButton.makeVisible()
                headerTimer.root.makeGone()
            }
        }

        // Resets the digits to the sky colour, which overrides any red left from a previous bind
        // of an ended campaign.
        applyTextColor(binding, getColorFromView(R.attr.textSky, root))

        //Split milliseconds into days, hours, minutes
        headerTimer.apply {
            // Shows whole days left. For example, 93,784,000 ms gives 1 day.
            daysText.text = TimeUnit.MILLISECONDS.toDays(timer).toString()
            // Shows the hours within the day: total hours minus whole days in hours. For
            // 93,784,000 ms that is 26 minus 24, which gives 2.
            hoursText.text =
                (TimeUnit.MILLISECONDS.toHours(timer) - TimeUnit.DAYS.toHours(
                    TimeUnit.MILLISECONDS.toDays(timer)
                )).toString()
            // Shows the minutes within the hour: total minutes minus whole hours in minutes. For
            // 93,784,000 ms that is 1563 minus 1560, which gives 3. These values are not
            // zero-padded, unlike the "00" shown for an ended campaign.
            minutesText.text =
                (TimeUnit.MILLISECONDS.toMinutes(timer) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(timer)
                )).toString()
        }
    }

    companion object {
        @JvmStatic
        fun applyTextColor(
            binding: ButtonCardBinding2,
            color: Int,
        ) {
            // Colours the three timer digits and their three unit labels together, so the
            // countdown always uses a single colour.
            binding.header.includedContent.apply {
                minutesText.setTextColor(color)
                daysText.setTextColor(color)
                hoursText.setTextColor(color)
                dayLabel.setTextColor(color)
                hourLabel.setTextColor(color)
                minuteLabel.setTextColor(color)
            }
        }
    }
}
