/*
 * Runs a generic story page. When the view is created, it inflates the generic layout into the
 * stub, prepares the story, binds the current page's reward and reports the page ready; navigate
 * repeats those last three steps for each new page. The reward block, logo and title texts are
 * updated through genericBinding, which is valid only between inflation and onDestroyView. Pausing
 * and resuming playback also pauses and resumes the logo animation.
 */
package stories.fragments

import android.os.Bundle
import android.view.View
import com.betano.sportsbook.R
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.primitives.hasText
import com.selrinix.android_utils.primitives.toHtmlSpanned
import common.helpers.extensions.fadeInWithDuration
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.databinding.LottieStatusBinding2
import arch.observeWithDefaultContext
import stories.presenter.StoryPresenter
import stories.utils.StoryDirection
import stories.utils.formatMegaOddsText
import stories.utils.getRewardDescription
import stories.utils.getRewardDisplayName
import stories.utils.getRewardTypeName

class StoryGenericFragment : AbstractStoryFragment() {

    /**
     * Only set while the view exists; cleared in onDestroyView, so every genericBinding!! here assumes a
     * live view.
     */
    @JvmField
    var genericBinding: LottieStatusBinding2? = null

    override fun trackEvent(
        rewardValue: String,
        rewardId: Int,
        typeName: String,
        megaOddsText: CharSequence
    ) {
        // Shows the reward container at alpha 0 and fades it in over 250 ms. For MEGA_ODDS the
        // type label is the preformatted odds text; any other reward uses its resolved type name.
        genericBinding!!.apply {
            footerView.universalRewardContainer.makeVisible()
            footerView.universalRewardContainer.alpha = 0f
            250L.fadeInWithDuration(footerView.universalRewardContainer)

            footerView.rewardValueText.text = rewardValue
            footerView.universalRewardIcon.setBackgroundResource(R.drawable.bg_mission_reward_absolute_white)
            footerView.universalRewardIcon.setImageResource(
                rewardsAndCommsHelper.getRewardIcon(
                    rewardId
                )
            )
            val context = requireContext()
            footerView.universalRewardTypeText.text =
                if (rewardId == RewardType.MEGA_ODDS.id) megaOddsText else getRewardTypeName(context, rewardId, typeName)
        }
    }

    override fun hideUniversalReward() {
        genericBinding!!.apply {
            footerView.universalRewardContainer.makeGone()
        }
    }

    override fun addUniversalRewardText(rewardTextAddition: String) {
        genericBinding!!.apply {
            with(footerView) {
                universalRewardTextAddition.makeVisible()
                divider.makeVisible()
                universalRewardTextAddition.text = rewardTextAddition
            }
        }
    }

    override fun hideUniversalRewardText() {
        genericBinding!!.apply {
            footerView.universalRewardTextAddition.makeGone()
            footerView.divider.makeGone()
        }
    }

    /**
     * promoText fills the subtitle and description fills the title, both parsed as HTML.
     */
    override fun selectOption(promoText: String, description: String) {
        genericBinding!!.apply {
            subtitleText.text = promoText.toHtmlSpanned()
            titleText.text = description.toHtmlSpanned()
        }
    }

    override fun showLogo(logoUrl: String) {
        genericBinding!!.apply {
            storyLogo.makeVisible()
            imageUtils.load(requireContext(), logoUrl, storyLogo)
        }
    }

    override fun hideLogo() {
        genericBinding!!.apply {
            storyLogo.setImageDrawable(null)
            storyLogo.makeGone()
        }
    }

    override fun mute() {
        super.mute()
        genericBinding!!.storyLogo.pauseAnimation()
    }

    override fun restart() {
        super.restart()
        genericBinding!!.storyLogo.resumeAnimation()
    }

    /**
     * Unlike restart, this resumes only the logo animation and does not call the base
     * implementation.
     */
    override fun retry() {
        genericBinding!!.storyLogo.resumeAnimation()
    }

    override fun navigate(direction: StoryDirection) {
        // prepareStory runs before bindReward reads presenter.currentIndex, and onPageReady comes
        // last, in the same order as onViewCreated.
        super.navigate(direction)
        (storyPresenter as StoryPresenter).prepareStory()
        bindReward()
        (storyPresenter as StoryPresenter).onPageReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the binding still exists, stopping any fade on the reward container before
        // the reference is dropped.
        genericBinding!!.footerView.universalRewardContainer.clearAnimation()
        genericBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewStub calls the inflate listener during inflate(), so the listener and the layout
        // must both be set before inflate(). If the binding or the stub is null, all three steps
        // are skipped.
        storyBinding?.stubView?.setOnInflateListener(StoryGenericViewStubListener(this))
        storyBinding?.stubView?.layoutResource = R.layout.story_generic_layout
        storyBinding?.stubView?.inflate()
        (storyPresenter as StoryPresenter).prepareStory()
        bindReward()
        (storyPresenter as StoryPresenter).onPageReady()

        // An error banner state finishes the hosting activity; every other state is ignored.
        storyViewModel.stateFlow.observeWithDefaultContext(viewLifecycleOwner) {
            when (it) {
                is BannerState.BannerErrorState -> activity?.finish()
                is BannerState.BannerPrimaryState -> {}
                else -> {}
            }
        }

        (storyPresenter as StoryPresenter).forceProgress(isVisible)
    }

    // Shows the first reward pill of the current page, or hides the reward block.
    private fun bindReward() {
        val presenter = storyPresenter as StoryPresenter
        val storyView = presenter.view
        // getOrNull and firstOrNull send an out-of-range index, a missing story or an empty pill
        // list to the hiding branch. For example, currentIndex 2 with two pages gives null, so the
        // reward is hidden.
        val pill = presenter.story?.pages?.getOrNull(presenter.currentIndex)?.rewardPills?.firstOrNull()
        if (pill != null) {
            val reward = pill.reward
            // A blank value still shows the pill when the type is MEGA_ODDS, whose label comes
            // from the odds text instead.
            if (reward.value.isNotBlank() || reward.type == RewardType.MEGA_ODDS) {
                storyView.trackEvent(
                    pill.reward.getRewardDisplayName(presenter.rewardFormatter),
                    pill.reward.type.id,
                    pill.reward.typeInfo.name,
                    pill.reward.formatMegaOddsText(presenter.oddsFormatter)
                )
                val textAddition = pill.reward.getRewardDescription()
                // The extra description line and its divider appear only when the description has
                // text.
                if (textAddition.hasText()) {
                    storyView.addUniversalRewardText(textAddition)
                } else {
                    storyView.hideUniversalRewardText()
                }
            } else {
                storyView.hideUniversalReward()
            }
        } else {
            storyView.hideUniversalReward()
        }
    }

}
