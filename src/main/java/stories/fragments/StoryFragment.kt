/*
 * Shows one group of stories, one item at a time, with a header overlay, a call-to-action button
 * and a body laid out for the group's story type. The shared `currentIndex` picks the current
 * item, and nearly every bind method reads `stories[currentIndex]`, so it must hold a valid
 * position in `stories`. `onStart` restores the index saved for this group position. `onViewReady`
 * then binds the current item before it wires the touch zones and the progress bar.
 * `goToNextStory` and `goToPreviousStory` step the index, save it and rebind. Taps on the left and
 * right zones are handled by `StoryTouchListener`, and CTA taps are routed by type through
 * `dispatchStoryAction` to the presenter.
 */
package stories.fragments

import com.selrinix.android_utils.primitives.toHtmlSpanned
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import casino.models.GameDto
import com.airbnb.lottie.LottieAnimationView
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.fadeIn
import common.helpers.fadeOut
import common.helpers.hide
import common.helpers.setOnClick
import common.helpers.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.MiniGameBinding
import gr.valdelor.sportsbook.helpers.DrawableResolver
import stories.data.StoryGroupUiModel
import stories.data.response.NextMission
import stories.domain.model.StoryGroup
import stories.data.response.StoryItem
import stories.data.response.StoryReward
import stories.utils.StoryTouchHandler
import stories.utils.StoryType

/**
 * Page for a single story group; the group, its items and its position are set by `newInstance`
 * right after construction, before the view exists.
 */
class StoryFragment : AbstractStoryFragment(R.layout.fragment_story) {

    /**
     * Built once, on first access. The image URL and title come from the group, but the subtitle
     * comes from whichever item is current at that moment and is not recomputed when
     * `currentIndex` changes later.
     */
    private val storyGroupUIModel by lazy {
        StoryGroupUiModel(
            imageUrl = storyGroup?.story?.imageUrl.orEmpty(),
            title = storyGroup?.story?.title.orEmpty(),
            subtitle = stories[currentIndex].subtitle,
        )
    }

    /**
     * Converts the screen height from pixels to density-independent units. For example, 1920 px at
     * density 3.0 gives 640, which is below 750, so the screen counts as small. This check decides
     * the compact mission layout in several bind methods.
     */
    private fun isSmallScreen(): Boolean =
        with(resources.displayMetrics) {
            heightPixels / density < 750f
        }

    companion object {

        /**
         * Assigns the position, item list, group and listener straight onto the new instance, so
         * they are in place before `onStart` and `onViewReady` read them.
         */
        fun newInstance(
            position: Int,
            story: StoryGroup,
            listener: AbstractStoryFragment.StoryFragmentListener,
            stories: List<StoryItem>,
        ): StoryFragment {

            return StoryFragment().apply {
                storyGroupPosition = position
                this.stories = stories
                storyGroup = story
                setListener(listener)
            }
        }
    }

    /**
     * Index of this group among all groups; the saved item index is stored and looked up under
     * this key.
     */
    private var storyGroupPosition: Int = 0

    private var stories: List<StoryItem> = emptyList()

    private var touchDownTime = 0L

    /**
     * Position in `stories` of the item on screen; kept between 0 and `stories.size - 1` by the
     * navigation methods.
     */
    private var currentIndex = 0

    /**
     * A press held longer than this many milliseconds makes `onTouch` report the event as
     * consumed.
     */
    private var tapThresholdMs = 500L

    /**
     * Overlay and CTA are bound for every type; the body is then chosen by the group type, and a
     * type not listed here gets no body binding.
     */
    private fun bindStory() {
        bindOverlay()
        bindCtaButton()

        // UNIVERSAL, TODAY_OFFER, FDB and SINGLE_CASINO_GAME share the generic layout; MISSIONS
        // and CASINO_GAMES each have their own.
        when (storyGroup?.type) {
            StoryType.UNIVERSAL.type,
            StoryType.TODAY_OFFER.type,
            StoryType.FDB.type,
            StoryType.SINGLE_CASINO_GAME.type,
            -> bindGenericStory()

            StoryType.MISSIONS.type -> bindMissionStory()
            StoryType.CASINO_GAMES.type -> bindCasinoGameStory()
        }
    }

    /**
     * Loads the current item's background image with a cross-fade, then shows the button only when
     * the CTA text is not empty or blank, rendering it as HTML.
     */
    private fun bindCtaButton() {
        val story = stories[currentIndex]
        coil.loadImage(
            requireContext(),
            binding.storyImage,
            ImageUtilsInput.Builder(story.imageUrl).transition(ImageUtilsIf.Transition.CROSS_FADE).build(),
        )
        if (story.ctaText.isNotEmptyOrBlank()) {
            binding.ctaButton.show()
            binding.ctaButton.text = story.ctaText.toHtmlSpanned()
        } else {
            binding.ctaButton.hide()
        }
    }

    /**
     * Fills the header from the lazily built group model: the image is circle-cropped, and the
     * subtitle row is hidden when the subtitle is empty or blank.
     */
    private fun bindOverlay() {
        coil.loadImage(
            requireContext(),
            binding.storyOverLay.storyDisplayImage,
            ImageUtilsInput.Builder(storyGroupUIModel.imageUrl)
                .transformation(ImageUtilsIf.Transformation.CIRCLE_CROP).build(),
        )
        binding.storyOverLay.storyDisplayName.text = storyGroupUIModel.title.toHtmlSpanned()
        if (storyGroupUIModel.subtitle.isNotEmptyOrBlank()) {
            binding.storyOverLay.storyDisplaySubName.show()
            binding.storyOverLay.storyDisplaySubName.text = storyGroupUIModel.subtitle.toHtmlSpanned()
        } else {
            binding.storyOverLay.storyDisplaySubName.hide()
        }
    }

    /**
     * Sets up the progress bar with one segment per item, starting at the group position, and
     * gives it the duration of each item. The next and previous callbacks pass the current index
     * and group title to the presenter, and completion goes to `presenter.onComplete`.
     */
    private fun initProgressView() {
        with(binding.storyOverLay.storyProgress) {
            initProgress(stories.size, storyGroupPosition)
            setAllStoryDuration(stories)
            setOnNext {
                presenter.onNext(
                    stories = stories,
                    storyIndex = currentIndex,
                    storyGroupTitle = storyGroupUIModel.title,
                    storyGroupIndex = storyGroupPosition,
                )
            }
            setOnPrev {
                presenter.onPrevious(
                    stories = stories,
                    storyIndex = currentIndex,
                    storyGroupTitle = storyGroupUIModel.title,
                    storyGroupIndex = storyGroupPosition,
                )
            }
            setOnComplete {
                presenter.onComplete()
            }
        }
    }

    private fun bindGenericStory() {
        val story = stories[currentIndex]
        // A logo URL ending in `.json` is played as a Lottie animation from that URL; otherwise
        // the static image view shows `fallbackLogoUrl`, not `logoUrl`.
        if (story.logoUrl.endsWith(".json")) {
            showLogoAnimation(storyGenericLayoutBinding.storyLogoLottie, storyGenericLayoutBinding.storyLogo, story.logoUrl)
        } else {
            showLogoImage(storyGenericLayoutBinding.storyLogoLottie, storyGenericLayoutBinding.storyLogo, story.fallbackLogoUrl)
        }

        // The reward block appears only when the current item has a non-blank reward title.
        val hasReward = stories[currentIndex].rewardTitle.isNotEmptyOrBlank()
        bindUniversalReward(hasReward)

        storyGenericLayoutBinding.storyTitle.text = story.title.toHtmlSpanned()
        storyGenericLayoutBinding.storyDescription.text = story.description.toHtmlSpanned()
    }

    /**
     * Fills the reward box from the current item: the amount text is the reward title, and the
     * background, icon and label come from `rewardResources` keyed by `rewardType`.
     */
    private fun bindUniversalReward(hasRewardTitle: Boolean) {
        if (hasRewardTitle) {
            storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardContainer.show()
            storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardAmount.text =
                stories[currentIndex].rewardTitle
            storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardImage.setBackgroundResource(
                rewardResources.getBackground(stories[currentIndex].rewardType),
            )
            storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardImage.setImageResource(
                rewardResources.getIcon(stories[currentIndex].rewardType),
            )
            storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardType.text =
                rewardResources.getLabel(stories[currentIndex].rewardType)
        } else {
            // The early return skips the extra-text section, so the addition text and divider keep
            // their earlier state while the whole container is hidden.
            storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardContainer.hide()
            return
        }
        // The addition text and its divider are shown or hidden together, depending on whether
        // `rewardAddition` is blank.
        if (stories[currentIndex].rewardAddition.isNotEmptyOrBlank()) {
            storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardTextAddition.show()
            storyGenericLayoutBinding.storyUniversalRewardPrize.divider.show()
            storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardTextAddition.text =
                stories[currentIndex].rewardAddition
        } else {
            storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardTextAddition.hide()
            storyGenericLayoutBinding.storyUniversalRewardPrize.divider.hide()
        }
    }

    /**
     * Mission body: the layout and logo first, then the title, then rewards in compact or normal
     * form depending on screen height, and last the optional next-mission row. A null
     * `missionInfo` gives an empty title and no rewards.
     */
    private fun bindMissionStory() {
        val story = stories[currentIndex]

        bindMissionLayout(story.logoUrl.endsWith(".json"))

        bindMissionTitle(story.missionInfo?.title.orEmpty())

        val missionReward = story.missionInfo?.rewards

        if (isSmallScreen()) {

            bindRewardsSmallScreen(missionReward)
        } else {

            bindRewards(missionReward)
        }

        val nextMission = story.missionInfo?.nextMission
        bindNextMission(nextMission)
    }

    /**
     * Casino-games body: title and description from the current item, followed by up to three
     * promoted games.
     */
    private fun bindCasinoGameStory() = with(storyCasinoMiniGamesLayoutBinding) {
        storyTitle.text = stories[currentIndex].title.toHtmlSpanned()
        description.text = stories[currentIndex].description.toHtmlSpanned()
        bindPromotedGames()
    }

    /**
     * Fills three fixed slots: the first game, the game at index 1, and the last game. With three
     * games, the slots get indices 0, 1 and 2. An empty list leaves the slots untouched.
     */
    private fun bindPromotedGames() {
        if (stories[currentIndex].promotedGames.isEmpty()) {
            return
        }
        val game1 = stories[currentIndex].promotedGames.firstOrNull()
        val game2 = stories[currentIndex].promotedGames.getOrNull(1)
        val game3 = stories[currentIndex].promotedGames.lastOrNull()
        initPromotedCasinoGame(game1, storyCasinoMiniGamesLayoutBinding.storyPromotedGame1, 0)
        initPromotedCasinoGame(game2, storyCasinoMiniGamesLayoutBinding.storyPromotedGame2, 1)
        initPromotedCasinoGame(game3, storyCasinoMiniGamesLayoutBinding.storyPromotedGame3, 2)
    }

    /**
     * A null game leaves its slot as it was. Otherwise the slot gets a background, an image
     * clipped to its outline, black provider and description text, and a click handler.
     */
    private fun initPromotedCasinoGame(game: GameDto?, binding: MiniGameBinding, position: Int) {
        game?.let { casinoGame ->
            binding.storyMiniGameContainer.setBackgroundResource(R.drawable.bg_story_mission_reward)
            binding.storyMiniGameImage.setClipToOutline(true)
            coil.loadImage(
                requireContext(),
                binding.storyMiniGameImage,
                ImageUtilsInput.Builder(casinoGame.image).build(),
            )
            binding.providerName.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.description.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.providerName.text = casinoGame.providerName.toHtmlSpanned()
            binding.description.text = casinoGame.description.toHtmlSpanned()

            // Reports the game together with its slot number, 0 to 2, not the story index.
            binding.storyMiniGameContainer.setOnClick {
                presenter.onCasinoGameAction(casinoGame, position)
            }
        }
    }

    /**
     * On small screens the target icon is hidden, `h_3` is set to 0 on the promo text, and no logo
     * is bound. On larger screens `h_3` is -1 and the logo is shown as a Lottie animation or as a
     * drawable resolved from `missionInfo.logoName`.
     */
    private fun bindMissionLayout(isLottie: Boolean) {
        if (isSmallScreen()) {
            storyMissionLayoutBinding.storyTargetIcon.hide()
            // The cast requires the promo text to sit inside a ConstraintLayout; any other
            // parent's params would throw ClassCastException.
            val layout = storyMissionLayoutBinding.storyPromoText.layoutParams as ConstraintLayout.LayoutParams
            layout.h_3 = 0
            // Assigning the params back is what makes the view lay itself out again with the
            // changed value.
            storyMissionLayoutBinding.storyPromoText.layoutParams = layout
        } else {
            storyMissionLayoutBinding.storyTargetIcon.show()
            val layout = storyMissionLayoutBinding.storyPromoText.layoutParams as ConstraintLayout.LayoutParams
            layout.h_3 = -1
            storyMissionLayoutBinding.storyPromoText.layoutParams = layout

            if (isLottie) {
                showLogoAnimation(
                    storyMissionLayoutBinding.storyLogoLottie,
                    storyMissionLayoutBinding.storyLogo,
                    stories[currentIndex].logoUrl,
                )
            } else {
                storyMissionLayoutBinding.storyLogoLottie.hide()
                storyMissionLayoutBinding.storyLogo.show()
                val logoName = stories[currentIndex].missionInfo?.logoName.orEmpty()
                storyMissionLayoutBinding.storyLogo.setImageResource(DrawableResolver.instance.resolveDrawable(logoName))
            }
        }
    }

    private fun bindMissionTitle(title: String) {
        storyMissionLayoutBinding.storyPromoText.text = title.toHtmlSpanned()
        // The header reads a string resource and removes every colon, so a label such as "Win:"
        // becomes "Win".
        storyMissionLayoutBinding.storyMissionHeader.text = resources
            .getText(R.string.mission___complete_mission_and_win).toString().replace(":", "")
    }

    /**
     * Compact reward layout: a null list does nothing, and reward icons are hidden. Two or more
     * rewards use the small-screen height; a non-null list is expected to hold at least one item,
     * since `storyMissionRewards[0]` is read.
     */
    private fun bindRewardsSmallScreen(storyMissionRewards: List<StoryReward>?) {
        storyMissionRewards ?: return
        with(storyMissionLayoutBinding) {
            storyMissionReward1.rewardIcon.hide()
            storyMissionReward2.rewardIcon.hide()

            if (storyMissionRewards.size > 1) {
                bindTwoRewards(storyMissionRewards, resources.getDimension(R.dimen.story_mission_rewards_small_screen_height))
            } else {
                // Single reward: the plus sign and second box are hidden, `q` is set to 0 on the
                // first box, and the guideline moves to 1f instead of the 0.5f used for two
                // rewards. Unlike `bindRewards`, the box height is left as it was.
                storyMissionPlusIcon.hide()
                storyMissionReward2.rewardContainer.hide()

                with(storyMissionLayoutBinding.storyMissionReward1) {
                    if (storyMissionRewards[0].upTo.isNotEmpty()) {
                        showRewardText(dividerLine, rewardUpTo, storyMissionRewards[0].upTo)
                    } else {
                        hideRewardDivider(dividerLine, rewardUpTo)
                    }
                    with(rewardContainer.layoutParams as ConstraintLayout.LayoutParams) {
                        q = 0
                        rewardContainer.layoutParams = this
                    }
                    missionGuideline.setGuidelinePercent(1f)
                }

                showRewardAmountOf(0, storyMissionRewards)
                bindRewardIcon(storyMissionLayoutBinding.storyMissionReward1.rewardIcon, storyMissionRewards[0].type)
            }
        }
    }

    /**
     * A null next mission hides the row. Otherwise the text is shown, and the icon depends on
     * screen height. Below 750 the icon is hidden. From 750 to 762 inclusive, for example 2280 px
     * at density 3.0, which gives 760, the text is cut to one line and the icon shown. Above 762
     * the icon is simply shown.
     */
    private fun bindNextMission(nextMission: NextMission?) {
        if (nextMission == null) {
            storyMissionLayoutBinding.storyMissionNextMission.storyMissionNextMissionContainer.hide()
            return
        }
        storyMissionLayoutBinding.storyMissionNextMission.storyMissionNextMissionContainer.show()
        storyMissionLayoutBinding.storyMissionNextMission.nextMissionText.text = nextMission.text.toHtmlSpanned()

        if (isSmallScreen()) {
            storyMissionLayoutBinding.storyMissionNextMission.nextMissionIcon.hide()
        } else if (resources.displayMetrics.heightPixels / resources.displayMetrics.density in 750f..762f) {
            storyMissionLayoutBinding.storyMissionNextMission.nextMissionText.maxLines = 1
            storyMissionLayoutBinding.storyMissionNextMission.nextMissionIcon.show()
        } else {
            storyMissionLayoutBinding.storyMissionNextMission.nextMissionIcon.show()
        }
    }

    /**
     * Makes the Lottie view visible and hides the static image, then loads the URL into the Lottie
     * view.
     */
    private fun showLogoAnimation(
        lottieAnimationView: LottieAnimationView,
        imageView: ImageView,
        url: String,
    ) {
        lottieAnimationView.show()
        imageView.hide()
        coil.loadUrl(requireContext(), url, lottieAnimationView)
    }

    /**
     * The reverse of `showLogoAnimation`: the static image is shown, the Lottie view hidden, and
     * the URL is loaded into the image.
     */
    private fun showLogoImage(
        lottieAnimationView: LottieAnimationView,
        imageView: ImageView,
        url: String,
    ) {
        lottieAnimationView.hide()
        imageView.show()
        coil.loadUrl(requireContext(), url, imageView)
    }

    /**
     * Full-size reward layout: reward icons are shown. With two or more rewards, only the first
     * two are used. Both boxes get the min height when neither reward has an `upTo` text,
     * otherwise both get the max height.
     */
    private fun bindRewards(rewards: List<StoryReward>?) {
        rewards ?: return
        with(storyMissionLayoutBinding) {
            storyMissionReward1.rewardIcon.show()
            storyMissionReward2.rewardIcon.show()
            if (rewards.size > 1) {
                storyMissionPlusIcon.show()
                storyMissionReward2.rewardContainer.show()

                // Example: upTo values "" and "" give the min height; "" and "50" give the max
                // height, so the two boxes stay level.
                if (rewards[0].upTo.isEmpty() && rewards[1].upTo.isEmpty()) {
                    storyMissionLayoutBinding.storyMissionReward1.rewardContainer.setContainerSize(
                        height =
                        resources.getDimension(
                            R.dimen.story_mission_rewards_min_height,
                        ),
                    )
                    storyMissionLayoutBinding.storyMissionReward2.rewardContainer.setContainerSize(
                        height =
                        resources.getDimension(
                            R.dimen.story_mission_rewards_min_height,
                        ),
                    )
                } else {
                    val height = resources.getDimension(R.dimen.story_mission_rewards_max_height)
                    storyMissionLayoutBinding.storyMissionReward1.rewardContainer.setContainerSize(height = height)
                    storyMissionLayoutBinding.storyMissionReward2.rewardContainer.setContainerSize(height = height)
                }

                // This passes the same height as chosen just above, so the sizes stay as set.
                bindTwoRewards(
                    rewards,
                    resources.getDimension(
                        if (rewards[0].upTo.isEmpty() && rewards[1].upTo.isEmpty()) {
                            R.dimen.story_mission_rewards_min_height
                        } else {
                            R.dimen.story_mission_rewards_max_height
                        },
                    ),
                )
            } else {
                storyMissionPlusIcon.hide()
                storyMissionReward2.rewardContainer.hide()

                // Single reward: the box height is max when `upTo` is present and min when it is
                // empty, then the layout is set up as on small screens, with `q` at 0 and the
                // guideline at 1f.
                with(storyMissionLayoutBinding.storyMissionReward1) {
                    if (rewards[0].upTo.isNotEmpty()) {
                        rewardContainer.setContainerSize(
                            height =
                            resources.getDimension(R.dimen.story_mission_rewards_max_height),
                        )
                        showRewardText(dividerLine, rewardUpTo, rewards[0].upTo)
                    } else {
                        rewardContainer.setContainerSize(
                            height =
                            resources.getDimension(R.dimen.story_mission_rewards_min_height),
                        )
                        hideRewardDivider(dividerLine, rewardUpTo)
                    }
                    with(rewardContainer.layoutParams as ConstraintLayout.LayoutParams) {
                        q = 0
                        rewardContainer.layoutParams = this
                    }
                    missionGuideline.setGuidelinePercent(1f)
                }

                showRewardAmountOf(0, rewards)
                bindRewardIcon(storyMissionLayoutBinding.storyMissionReward1.rewardIcon, rewards[0].type)
            }
        }
    }

    /**
     * Writes the reward at `index` into the first reward slot, whatever the index; the only
     * callers pass 0.
     */
    private fun showRewardAmountOf(index: Int, rewards: List<StoryReward>) {
        bindRewardAmount(
            storyMissionLayoutBinding.storyMissionReward1.rewardAmount,
            storyMissionLayoutBinding.storyMissionReward1.rewardType,
            rewards[index].amount,
            rewards[index].type,
        )
    }

    /**
     * Needs at least two rewards and ignores any after the second. Both boxes get the same height,
     * each shows or hides its `upTo` line, and amounts and icons are bound. Then `q` is set to -1
     * on the first box and the guideline moves to 0.5f.
     */
    private fun bindTwoRewards(rewards: List<StoryReward>, height: Float) {
        storyMissionLayoutBinding.storyMissionPlusIcon.show()
        storyMissionLayoutBinding.storyMissionReward2.rewardContainer.show()

        storyMissionLayoutBinding.storyMissionReward1.rewardContainer.setContainerSize(
            height = height,
        )
        storyMissionLayoutBinding.storyMissionReward2.rewardContainer.setContainerSize(
            height = height,
        )
        with(storyMissionLayoutBinding.storyMissionReward1) {
            if (rewards[0].upTo.isNotEmpty()) {
                showRewardText(dividerLine, rewardUpTo, rewards[0].upTo)
            } else {
                hideRewardDivider(dividerLine, rewardUpTo)
            }
        }
        with(storyMissionLayoutBinding.storyMissionReward2) {
            if (rewards[1].upTo.isNotEmpty()) {
                showRewardText(dividerLine, rewardUpTo, rewards[1].upTo)
            } else {
                hideRewardDivider(dividerLine, rewardUpTo)
            }
        }

        bindRewardAmount(
            storyMissionLayoutBinding.storyMissionReward1.rewardAmount,
            storyMissionLayoutBinding.storyMissionReward1.rewardType,
            rewards[0].amount,
            rewards[0].type,
        )
        bindRewardAmount(
            storyMissionLayoutBinding.storyMissionReward2.rewardAmount,
            storyMissionLayoutBinding.storyMissionReward2.rewardType,
            rewards[1].amount,
            rewards[1].type,
        )

        bindRewardIcon(storyMissionLayoutBinding.storyMissionReward1.rewardIcon, rewards[0].type)
        bindRewardIcon(storyMissionLayoutBinding.storyMissionReward2.rewardIcon, rewards[1].type)

        with(storyMissionLayoutBinding.storyMissionReward1.rewardContainer.layoutParams as ConstraintLayout.LayoutParams) {
            q = -1
            storyMissionLayoutBinding.storyMissionReward1.rewardContainer.layoutParams = this
        }

        storyMissionLayoutBinding.missionGuideline.setGuidelinePercent(0.5f)
    }

    /**
     * Shows the divider and the up-to label together and sets the label text.
     */
    private fun showRewardText(divider: View, reward: TextView, text: String) {
        with(divider) { show() }
        with(reward) { show() }
        with(reward) { this.text = text }
    }

    /**
     * Hides the divider and the up-to label together, so one never appears without the other.
     */
    private fun hideRewardDivider(divider: View, reward: TextView) {
        with(divider) { hide() }
        with(reward) { hide() }
    }

    /**
     * Trims surrounding spaces from the amount, so " 10 " shows as "10"; the type label comes from
     * `rewardResources`.
     */
    private fun bindRewardAmount(amountView: TextView, typeView: TextView, amount: String, type: Int) {
        amountView.text = amount.trim()
        typeView.text = rewardResources.getLabel(type)
    }

    /**
     * Icon and background are both looked up by the same reward type.
     */
    private fun bindRewardIcon(view: ImageView, type: Int) {
        view.setImageResource(rewardResources.getIcon(type))
        view.setBackgroundResource(rewardResources.getBackground(type))
    }

    // Sets width and height only when both are given, otherwise only the height
    private fun ConstraintLayout.setContainerSize(width: Float? = null, height: Float? = null) {
        // Float pixel sizes are truncated when turned into Int, so 120.7 becomes 120.
        if (width != null && height != null) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.width = width.toInt()
            params.height = height.toInt()
            layoutParams = params
            return
        }
        // When only a width is given, or neither size is given, nothing changes.
        if (height != null) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.height = height.toInt()
            layoutParams = params
        }
    }

    /**
     * One listener instance serves both touch zones and tells them apart by view in `onClick`. The
     * progress bar is set up last, once the close and CTA handlers are in place.
     */
    private fun setupListeners() {
        binding.storyOverLay.closeStoriesButton.setOnClick { presenter.onClose() }
        val touchListener = StoryTouchListener(requireActivity())
        binding.storyTouchLeft.setOnTouchListener(touchListener)
        binding.storyTouchRight.setOnTouchListener(touchListener)
        binding.ctaButton.setOnClick { dispatchStoryAction(storyGroup?.type) }
        initProgressView()
    }

    /**
     * Handle CTA button actions based on story group type.
     */
    private fun dispatchStoryAction(storyTypeId: Int?) {
        // The CTA acts on the item at `currentIndex` within the group's own `items`, not within
        // `stories`.
        val story = storyGroup?.items?.get(currentIndex)
        // Each listed type calls its own presenter action with the group title and both indices; a
        // null or unlisted type does nothing.
        when (storyTypeId) {
            StoryType.UNIVERSAL.type -> presenter.onUniversalStoryAction(
                story = story,
                title = storyGroupUIModel.title,
                storyIndex = currentIndex,
                storyGroupIndex = storyGroupPosition,
            )

            StoryType.FDB.type -> presenter.onFdbStoryAction(
                story = story,
                title = storyGroupUIModel.title,
                storyIndex = currentIndex,
                storyGroupIndex = storyGroupPosition,
            )

            StoryType.TODAY_OFFER.type -> presenter.onTodayOfferAction(
                story = story,
                title = storyGroupUIModel.title,
                storyIndex = currentIndex,
                storyGroupIndex = storyGroupPosition,
            )

            StoryType.CASINO_GAMES.type -> presenter.onCasinoGamesAction(
                story = story,
                title = storyGroupUIModel.title,
                storyIndex = currentIndex,
                storyGroupIndex = storyGroupPosition,
            )

            StoryType.MISSIONS.type -> presenter.onMissionAction(
                story = story,
                title = storyGroupUIModel.title,
                storyIndex = currentIndex,
                storyGroupIndex = storyGroupPosition,
            )

            StoryType.SINGLE_CASINO_GAME.type -> {
                // Single casino game: the first game of the games list
                story?.games?.getOrNull(0)?.let { game ->
                    presenter.onCasinoGameAction(game, currentIndex)
                }
            }
        }
    }

    /**
     * Example: with 3 items and index 2, 3 <= 3, so nothing happens. Otherwise the index moves
     * forward, is saved under this group's position and the page is rebound.
     */
    override fun goToNextStory() {
        if (stories.size <= currentIndex + 1) {
            return
        }
        currentIndex++
        saveStoryIndex(currentIndex, storyGroupPosition)
        bindStory()
    }

    override fun goToPreviousStory() {
        // At index 0 there is no earlier item, so the call returns without saving or rebinding.
        if (currentIndex - 1 < 0) {
            return
        }
        currentIndex--
        saveStoryIndex(currentIndex, storyGroupPosition)
        bindStory()
    }

    /**
     * Calls `w()` on the mission Lottie logo for mission stories, does nothing for casino-game
     * stories, and calls it on the generic logo for every other type, including null.
     */
    override fun pauseAnimation() {
        when (storyGroup?.type) {
            StoryType.MISSIONS.type -> storyMissionLayoutBinding.storyLogoLottie.w()
            StoryType.CASINO_GAMES.type -> {} // no animation
            else -> storyGenericLayoutBinding.storyLogoLottie.w()
        }
    }

    /**
     * The item is bound before the listeners, so the page shows content before any tap or progress
     * callback can fire.
     */
    override fun onViewReady() {
        bindStory()
        setupListeners()
    }

    /**
     * After pausing, index 0 restarts the bar from the beginning. Any other index is first
     * replaced by the saved index for this group, and the bar restarts at that segment.
     */
    override fun onProgressReset() {
        binding.storyOverLay.storyProgress.pause()
        if (currentIndex == 0) {
            binding.storyOverLay.storyProgress.restart()
        } else {
            currentIndex = getSavedStoryIndex(storyGroupPosition)
            binding.storyOverLay.storyProgress.restartAt(currentIndex)
        }
    }

    /**
     * Progress resumes first, then the header and the CTA fade in; hiding fades out only the CTA.
     */
    override fun onStoryShown() {
        resumeStoryProgress()
        binding.storyOverLay.headerLayout.fadeIn()
        binding.ctaButton.fadeIn()
    }

    override fun onStoryHidden() {
        pauseStoryProgress()
        binding.ctaButton.fadeOut()
    }

    /**
     * Does nothing when no listener is set.
     */
    override fun openNextStoryGroup() {
        listener?.onNextStoryGroup()
    }

    /**
     * The presenter is told before the fragment's own pause and resume handling runs.
     */
    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        presenter.onResume()
        super.onResume()
    }

    /**
     * Restores this group's saved index before the view is bound, so the lazy header model and the
     * first bind read the restored position.
     */
    override fun onStart() {
        super.onStart()
        currentIndex = getSavedStoryIndex(storyGroupPosition)
    }

    /**
     * Turns taps on the two side zones into moves between items, or between groups at the edges.
     * It also reports press length and passes swipes on to the presenter.
     */
    inner class StoryTouchListener(currentActivity: FragmentActivity) :
        StoryTouchHandler(currentActivity) {

        override fun onClick(view: View) {
            when (view) {
                binding.storyTouchRight -> {
                    // On the last item, a right tap pauses the progress bar and asks the listener
                    // for the next group instead of moving the bar.
                    if (currentIndex == stories.size - 1) {
                        binding.storyOverLay.storyProgress.pause()
                        listener?.onNextStoryGroup()
                    } else {
                        binding.storyOverLay.storyProgress.next()
                    }
                }

                binding.storyTouchLeft -> {
                    // On the first item, a left tap asks for the previous group. Progress is
                    // paused only when this is not group 0, so on the very first group the bar
                    // keeps running.
                    if (currentIndex == 0) {
                        listener?.onPreviousStoryGroup()
                        if (storyGroupPosition != 0) {
                            binding.storyOverLay.storyProgress.pause()
                        }
                    } else {
                        binding.storyOverLay.storyProgress.previous()
                    }
                }
            }
        }

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            super.onTouch(view, event)

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Records when the press started and returns false, leaving the event
                    // unconsumed.
                    touchDownTime = System.currentTimeMillis()
                    return false
                }

                MotionEvent.ACTION_UP -> {
                    presenter.onTouchUp()
                    // Example: down at 1000 ms and up at 1600 ms gives 600 > 500, so the event is
                    // reported as consumed. A 300 ms tap returns false.
                    return (System.currentTimeMillis() - touchDownTime) > tapThresholdMs
                }

                else -> {
                    return false
                }
            }
        }

        override fun onSwipeDown() {
            presenter.onSwipeDown()
        }

        /**
         * Swiping up closes the stories the same way as the close button.
         */
        override fun onSwipeUp() {
            presenter.onClose()
        }

        override fun onPressCancel() {}
    }
}
