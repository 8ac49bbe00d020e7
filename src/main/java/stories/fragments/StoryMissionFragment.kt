/*
 * Drives a mission story page. It inflates a mission layout into the story's view stub and fills
 * in the mission title, promo text, up to two rewards and a next-mission bookmark. It also plays
 * an expanding fade animation on the reward animation views. updateRewards reads the mission model
 * from StoryPresenter and, based on screen height, story type, reward count and reward
 * descriptions, makes a series of storyView calls. The many small overrides each show, hide, fill
 * or re-constrain one fixed group of views in missionBinding, and they dereference it with !!, so
 * they may run only while the mission view exists.
 */
package stories.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.transition.r
import androidx.transition.TransitionManager
import com.betano.sportsbook.R
import com.selrinix.android_utils.primitives.toHtmlSpanned
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.rewards.models.RewardType
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import gr.valdelor.sportsbook.databinding.GuidedScoreBinding
import java.util.Locale
import stories.presenter.StoryPresenter
import stories.utils.StoryDirection
import stories.utils.StoryType
import stories.utils.getRewardDescription
import stories.utils.getRewardTypeName

/**
 * Each view-level override touches one fixed set of views in missionBinding. updateRewards and the
 * lifecycle callbacks decide when the reward and header changes happen.
 */
class StoryMissionFragment : AbstractStoryFragment() {

    @JvmField
    var missionBinding: GuidedScoreBinding? = null

    /**
     * These animate the left reward's animation view. Every startRewardAnimation call replaces
     * them with new instances.
     */
    var scaleXAnimator: ObjectAnimator? = null
    var scaleYAnimator: ObjectAnimator? = null
    var alphaAnimator: ObjectAnimator? = null

    /**
     * These are the same three animations, applied to the right reward's animation view.
     */
    var secondScaleXAnimator: ObjectAnimator? = null
    var secondScaleYAnimator: ObjectAnimator? = null
    var secondAlphaAnimator: ObjectAnimator? = null

    /**
     * Holds the set that runs all six animators together, so onDestroyView can cancel it.
     */
    var animatorSet: AnimatorSet? = null

    /**
     * Sets the right-hand reward icon to the drawable that rewardsAndCommsHelper returns for
     * index. The icon and its animation view both get the same white background. selectTab does
     * the same for the left side.
     */
    override fun seekTo(index: Int) {
        missionBinding!!.apply {
            rightScoreInclude.rewardIcon.apply {
                rightScoreInclude.animationView.setBackgroundResource(R.drawable.bg_mission_reward_absolute_white)
                setImageResource(rewardsAndCommsHelper.getRewardIconResourceId(index))
                setBackgroundResource(R.drawable.bg_mission_reward_absolute_white)
            }
        }
    }

    /**
     * After the base navigation, this rebuilds the rewards with isOnBoarding false, so
     * handleNextStep runs as a non-initial step. It then restarts the reward animation.
     */
    override fun navigate(direction: StoryDirection) {
        super.navigate(direction)
        updateRewards(false)
        startRewardAnimation()
    }

    /**
     * Reads the mission model from StoryPresenter and drives storyView in a fixed order: header
     * style first, then title and description, then a reward layout chosen by screen size, reward
     * count and whether descriptions are present.
     */
    fun updateRewards(isOnBoarding: Boolean) {
        with(storyPresenter as StoryPresenter) {
            when {
                // Small screens and the three listed story types call resume. Every other case
                // calls showError with the current story's sportTarget, falling back to an empty
                // string when the story list, the entry at currentIndex or its mission info is
                // missing.
                isSmallScreen() || getStoryType() == StoryType.CASINO_MISSIONS || getStoryType() == StoryType.STAKE_N_GET_CASINO || getStoryType() == StoryType.STAKE_N_GET_SB -> storyView.resume()
                else -> storyView.showError(story?.stories?.getOrElse(currentIndex) { null }?.missionInfo?.sportTarget ?: "")

            }
            // buildMissionInfoUiModel is called again for each value read here. A null model
            // leaves both name and description empty.
            val promoText = buildMissionInfoUiModel()?.name ?: ""
            val message = buildMissionInfoUiModel()?.formattedDescription ?: ""
            storyView.showDialog(promoText, message)

            // getDimension returns pixel values as floats, and setProgress later truncates them to
            // ints.
            val smallScreen = isSmallScreen()
            val smallScreenHeight = resources.getDimension(R.dimen.story_mission_rewards_small_screen_height)
            val rewardSingleHeight = resources.getDimension(R.dimen.story_generic_min_height)
            val rewardHeight = resources.getDimension(R.dimen.story_mission_rewards_max_height)
            val rewards = buildMissionInfoUiModel()?.rewards
            val firstReward = rewards?.firstOrNull()
            // With an empty or missing reward list, only pauseStory runs and no reward is bound.
            if (firstReward == null) {
                storyView.pauseStory()
            } else {
                val secondReward = rewards?.getOrNull(1)
                when {
                    // Small screens hide the icons through close. With two rewards, both are bound
                    // at the small-screen height, and no height is set for a single reward.
                    smallScreen -> {
                        storyView.close()
                        if (secondReward != null) {
                            bindRewards(firstReward, secondReward, smallScreenHeight)
                        } else {
                            // Single reward: skip runs first, then openCategory shows a non-empty
                            // description, or previous runs when the description is empty.
                            val rewardTextAddition = firstReward.reward.getRewardDescription()
                            storyView.skip()
                            if (rewardTextAddition.isNotEmpty()) {
                                storyView.openCategory(rewardTextAddition)
                            } else {
                                storyView.previous()
                            }
                            bindSingleReward(firstReward)
                        }
                    }
                    else -> {
                        // Larger screens show the icons through initialize. For example, two
                        // rewards where only the second has a description still get rewardHeight,
                        // because either non-empty description selects it. Both descriptions empty
                        // selects rewardSingleHeight.
                        storyView.initialize()
                        if (secondReward != null) {
                            val rewardTextAddition = firstReward.reward.getRewardDescription()
                            val rewardTextAddition2 = secondReward.reward.getRewardDescription()
                            bindRewards(
                                firstReward,
                                secondReward,
                                if (rewardTextAddition.isNotEmpty() || rewardTextAddition2.isNotEmpty()) {
                                    rewardHeight
                                } else {
                                    rewardSingleHeight
                                }
                            )
                        } else {
                            // One reward: the container height depends on whether its description
                            // is empty, and selectTab picks the left icon from the reward's type
                            // id.
                            storyView.skip()
                            val rewardTextAddition = firstReward.reward.getRewardDescription()
                            if (rewardTextAddition.isNotEmpty()) {
                                storyView.setProgress(rewardHeight)
                                storyView.openCategory(rewardTextAddition)
                            } else {
                                storyView.setProgress(rewardSingleHeight)
                                storyView.previous()
                            }
                            bindSingleReward(firstReward)
                            storyView.selectTab(firstReward.reward.type.id)
                        }
                    }
                }
            }
            // Onboarding skips this call. onViewCreated passes true and instead calls
            // handleNextStep with isInitialStep true once indexFlow emits initialIndex. The screen
            // height is converted to dp first.
            if (!isOnBoarding) handleNextStep(dpHeight = AppUtils.pxToDp(resources.displayMetrics.heightPixels), isSmallScreen = isSmallScreen(), isInitialStep = false)
        }
    }

    /**
     * Releases the binding and cancels any running reward animation, so the set stops driving
     * views of the destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        missionBinding = null
        animatorSet?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflate listener and layoutResource must both be set before inflate(). A ViewStub
        // inflated without a layout resource throws, and a listener added afterwards would miss
        // its only inflation.
        storyBinding?.stubView?.setOnInflateListener(StoryMissionViewStubListener(this))
        storyBinding?.stubView?.layoutResource = R.layout.story_mission_layout
        storyBinding?.stubView?.inflate()
        // Passing true here skips handleNextStep, because the initial step is reported from the
        // index collector below.
        updateRewards(true)
        (storyPresenter as StoryPresenter).toggleProgress(isVisible)
        // Inside this STARTED block, each index emission equal to initialIndex restarts the reward
        // animation. It then reports the initial step with the current screen height in dp.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            storyViewModel.indexFlow.collect { index ->
                if (index == initialIndex) {
                    startRewardAnimation()
                    val isSmallScreen = isSmallScreen()
                    (storyPresenter as StoryPresenter).handleNextStep(dpHeight = AppUtils.pxToDp(resources.displayMetrics.heightPixels), isSmallScreen = isSmallScreen, isInitialStep = true)
                }
            }
        }
    }

    /**
     * Only shows the next-mission icon, and unmute hides it again.
     */
    override fun expand() {
        missionBinding!!.apply {
            leftInclude.nextMissionIcon.makeVisible()
        }
    }

    /**
     * Sets field t of the left reward container's params to PARENT_ID and moves the guideline to
     * 100 percent. collapse reverses both, using UNSET and 50 percent.
     */
    override fun showTutorial() {
        missionBinding!!.apply {
            leftScoreInclude.rewardContainer.apply {
                (layoutParams as ConstraintLayout.LayoutParams).t = ConstraintSet.PARENT_ID
                // Reassigning the same params object makes the view request a new layout, so the
                // changed constraint takes effect.
                layoutParams = layoutParams
            }
            guideline.setGuidelinePercent(1.0f)
        }
    }

    /**
     * Right-side counterpart of openCategory: shows the divider and the up-to text with the given
     * description. finish hides both again.
     */
    override fun openStory(rewardTextAddition: String) {
        super.openStory(rewardTextAddition)
        missionBinding!!.apply {
            rightScoreInclude.dividerLine.makeVisible()
            rightScoreInclude.rewardUpTo.apply {
                makeVisible()
                text = rewardTextAddition
            }
        }
    }

    /**
     * Fills the right reward's amount, with surrounding whitespace trimmed, and its type label.
     * For the MEGA_ODDS type id, the supplied megaOddsText replaces the name from
     * getRewardTypeName.
     */
    override fun logAnalytics(prize: String, rewardType: Int, typeName: String, megaOddsText: CharSequence) {
        super.logAnalytics(prize, rewardType, typeName, megaOddsText)
        missionBinding!!.apply {
            val rightRewardAmountTextView = rightScoreInclude.rewardAmount
            val rightRewardTypeTextView = rightScoreInclude.rewardType
            rightRewardAmountTextView.text = prize.trim()
            rightRewardTypeTextView.text =
                if (rewardType != RewardType.MEGA_ODDS.id) getRewardTypeName(requireContext(), rewardType, typeName) else megaOddsText
        }
    }

    /**
     * Shows the left divider and the up-to text, which previous hides again.
     */
    override fun openCategory(rewardTextAddition: String) {
        super.openCategory(rewardTextAddition)
        missionBinding!!.apply {
            leftScoreInclude.dividerLine.makeVisible()
            leftScoreInclude.rewardUpTo.apply {
                makeVisible()
                text = rewardTextAddition
            }
        }
    }

    /**
     * The promo text goes through toHtmlSpanned, while the description is set as a plain string.
     */
    override fun showDialog(missionPromoText: String, missionDescriptionText: String) {
        super.showDialog(missionPromoText, missionDescriptionText)
        missionBinding!!.apply {
            storyPromoText.text = missionPromoText.toHtmlSpanned()
            titleText.text = missionDescriptionText
        }
    }

    // Screens below this height get the compact reward layout
    fun isSmallScreen(): Boolean {
        // The lazy delegate is local, so the height is converted again on every call. For example,
        // 720 dp returns true and 750 dp returns false.
        val screenHeight by lazy { AppUtils.pxToDp(resources.displayMetrics.heightPixels) }
        return screenHeight < 750
    }

    /**
     * Hides the whole next-mission container that setBookmark makes visible.
     */
    override fun reload() {
        missionBinding!!.apply {
            leftInclude.storyMissionNextMissionContainer.makeGone()
        }
    }

    /**
     * Restores the container constraint and the even split that showTutorial changes. The params
     * are reassigned here for the same relayout reason.
     */
    override fun collapse() {
        missionBinding!!.apply {
            leftScoreInclude.rewardContainer.apply {
                (layoutParams as ConstraintLayout.LayoutParams).t = ConstraintSet.UNSET
                layoutParams = layoutParams
            }
            guideline.setGuidelinePercent(0.5f)
        }
    }

    /**
     * Left-side counterpart of finish.
     */
    override fun previous() {
        missionBinding!!.apply {
            leftScoreInclude.dividerLine.makeGone()
            leftScoreInclude.rewardUpTo.makeGone()
        }
    }

    /**
     * Left-side counterpart of logAnalytics, with the same trimming and the same MEGA_ODDS rule.
     */
    override fun trackingRewardName(prize: String, typeId: Int, typeName: String, megaOddsText: CharSequence) {
        super.trackingRewardName(prize, typeId, typeName, megaOddsText)
        missionBinding!!.apply {
            leftScoreInclude.rewardAmount.text = prize.trim()
            leftScoreInclude.rewardType.apply {
                text =
                    if (typeId != RewardType.MEGA_ODDS.id) getRewardTypeName(requireContext(), typeId, typeName) else megaOddsText
            }
        }
    }

    /**
     * Hides both reward panels and the plus icon between them. pause and initialize do not bring
     * the panel roots back.
     */
    override fun pauseStory() {
        missionBinding!!.apply {
            leftScoreInclude.root.makeGone()
            rightScoreInclude.root.makeGone()
            storyMissionPlusIcon.makeGone()
        }
    }

    /**
     * Hides the plus icon and the right reward container, and pause shows both again.
     */
    override fun skip() {
        missionBinding!!.apply {
            storyMissionPlusIcon.makeGone()
            rightScoreInclude.rewardContainer.makeGone()
        }
    }

    override fun finish() {
        missionBinding!!.apply {
            rightScoreInclude.dividerLine.makeGone()
            rightScoreInclude.rewardUpTo.makeGone()
        }
    }

    /**
     * Sets the next-mission name and an uppercase level label. Locale.ROOT keeps the uppercasing
     * independent of the device language.
     */
    override fun setBookmark(nextMissionName: String, animate: Boolean) {
        missionBinding!!.apply {
            leftInclude.nextMissionName.text = nextMissionName.toHtmlSpanned()
            leftInclude.nextMissionLevel.text =
                resources.getString(R.string.missions_home_page___next_mission_level).uppercase(Locale.ROOT)
            // The delayed transition begins before the container becomes visible, so that
            // visibility change is the one it animates. It runs only when storyBinding's root
            // exists.
            if (animate) {
                androidx.transition.a_2().apply {
                    h(0)
                    c(r(Gravity.END))
                    setInterpolator(AccelerateDecelerateInterpolator())
                }.also {
                    storyBinding?.root?.let { layout ->
                        TransitionManager.beginDelayedTransition(layout, it)
                    }
                }
            }
            leftInclude.storyMissionNextMissionContainer.makeVisible()
        }
    }

    override fun unmute() {
        missionBinding!!.apply {
            leftInclude.nextMissionIcon.makeGone()
        }
    }

    /**
     * Limits the next-mission name to a single line.
     */
    override fun reportProblem() {
        missionBinding!!.apply {
            leftInclude.nextMissionName.maxLines = 1
        }
    }

    /**
     * Shows the plus icon and the right reward container that skip hides.
     */
    override fun pause() {
        missionBinding!!.apply {
            storyMissionPlusIcon.makeVisible()
            rightScoreInclude.rewardContainer.makeVisible()
        }
    }

    /**
     * Hides the target icon and sets field i of the promo text's params to PARENT_ID. showError
     * does the reverse with UNSET. The logo stays as showError left it.
     */
    override fun resume() {
        missionBinding!!.apply {
            storyTargetIcon.makeGone()
            storyPromoText.apply {
                (layoutParams as ConstraintLayout.LayoutParams).i = ConstraintSet.PARENT_ID
                layoutParams = layoutParams
            }
        }
    }

    /**
     * Shows the icons and animation views on both sides, and close hides the same four views.
     */
    override fun initialize() {
        missionBinding!!.apply {
            leftScoreInclude.rewardIcon.makeVisible()
            rightScoreInclude.rewardIcon.makeVisible()
            leftScoreInclude.animationView.makeVisible()
            rightScoreInclude.animationView.makeVisible()
        }
    }

    override fun close() {
        missionBinding!!.apply {
            leftScoreInclude.rewardIcon.makeGone()
            rightScoreInclude.rewardIcon.makeGone()
            leftScoreInclude.animationView.makeGone()
            rightScoreInclude.animationView.makeGone()
        }
    }

    /**
     * Left-side counterpart of seekTo, using the same icon lookup and white backgrounds.
     */
    override fun selectTab(index: Int) {
        missionBinding!!.apply {
            leftScoreInclude.rewardIcon.apply {
                leftScoreInclude.animationView.setBackgroundResource(R.drawable.bg_mission_reward_absolute_white)
                setImageResource(rewardsAndCommsHelper.getRewardIconResourceId(index))
                setBackgroundResource(R.drawable.bg_mission_reward_absolute_white)
            }
        }
    }

    /**
     * Builds six fresh animators on each call. Both animation views grow from scale 1 to 1.5 on
     * both axes while fading from alpha 1 to 0, all at the same time. A new call replaces the
     * stored references with new animators and a new set.
     */
    fun startRewardAnimation() {
        missionBinding!!.apply {
            val leftBody = leftScoreInclude.animationView
            val rightBody = rightScoreInclude.animationView

            // ofFloat animates the named property from 1 to the target, so every animation starts
            // at full size and full opacity.
            fun createAnimator(propertyName: String, view: View, value: Float): ObjectAnimator {
                return ObjectAnimator.ofFloat(view, propertyName, 1f, value)
            }

            scaleXAnimator = createAnimator("scaleX", leftBody, 1.5f)
            scaleYAnimator = createAnimator("scaleY", leftBody, 1.5f)
            alphaAnimator = createAnimator("alpha", leftBody, 0f)

            secondScaleXAnimator = createAnimator("scaleX", rightBody, 1.5f)
            secondScaleYAnimator = createAnimator("scaleY", rightBody, 1.5f)
            secondAlphaAnimator = createAnimator("alpha", rightBody, 0f)

            animatorSet = AnimatorSet().apply {
                // The set's duration overrides each child's own duration, so all six animators run
                // for one second.
                duration = 1000
                interpolator = androidx.interpolator.view.animation.b_2()

                play(scaleXAnimator)
                    .with(scaleYAnimator)
                    .with(alphaAnimator)
                    .with(secondScaleXAnimator)
                    .with(secondScaleYAnimator)
                    .with(secondAlphaAnimator)
            }.also { animatorSet ->
                animatorSet.start()
            }
        }
    }

    /**
     * Shows the target icon and logo, sets the promo text's i constraint to UNSET, and puts the
     * logo in its unselected state with the sport icon for sportTarget. The empty fallback string
     * from updateRewards is passed through unchanged.
     */
    override fun showError(sportTarget: String) {
        missionBinding!!.apply {
            storyTargetIcon.makeVisible()
            storyLogo.makeVisible()
            storyPromoText.apply {
                (layoutParams as ConstraintLayout.LayoutParams).i = ConstraintSet.UNSET
                layoutParams = layoutParams
            }
            storyLogo.apply {
                isSelected = false
                setImageResource(SportIcons.getSportIcon(sportTarget))
            }
        }
    }

    /**
     * Applies the same height to both reward containers. The float is truncated, so 120.7 px
     * becomes 120.
     */
    override fun setProgress(height: Float) {
        missionBinding!!.apply {
            leftScoreInclude.rewardContainer.apply {
                (layoutParams as ConstraintLayout.LayoutParams).height =
                    height.toInt()
                layoutParams = layoutParams
            }
            rightScoreInclude.rewardContainer.apply {
                (layoutParams as ConstraintLayout.LayoutParams).height =
                    height.toInt()
                layoutParams = layoutParams
            }
        }
    }
}
