/*
 * Drives one story group shown in a fragment. It tracks the current page index, moves it forward
 * or back while sending analytics, and pushes header, description, betting, reward and casino data
 * into the fragment. Mission data for the current page is built from whichever mission source the
 * story item carries, and it is cached per index so that handleNextStep can reuse it. As the
 * StoryActionCallback, onComplete adds the held smart pick to the betslip and reports betting and
 * CTA events. currentIndex is shared state: navigation changes it and every binder reads the story
 * item at it, so a binder called before navigation binds the old page.
 */
package stories.presenter

import android.content.Context
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.primitives.toHtmlSpanned
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper2
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardConfig
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.utils.primitives.hasText
import common.helpers.AnalyticsEventListener
import common.helpers.BetslipTouchState
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.assets.AssetsRepo
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setVisibleOrGone
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.interfaces.UserHelperIf
import common.mappers.rewards.presentation.MegaOddsFormatter
import common.models.rewards.domain.reward.RewardPill
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.smartpicks.ui.mapper.SmartPicksUiMapper
import stories.analytics.StoryCtaClickEvent
import stories.analytics.StoryViewedEvent
import stories.analytics.buildCasinoCtaEvent
import stories.contract.StoryActionCallback
import stories.domain.model.StoryGroup
import stories.fragments.AbstractStoryFragment
import stories.utils.StoryDirection
import stories.utils.StoryType
import stories.utils.formatMegaOddsText
import stories.utils.getRewardDescription
import stories.utils.getRewardDisplayName

/**
 * The constructor mixes per-screen values from the factory with shared services; currentIndex is
 * the only constructor value this class changes.
 */
class StoryPresenter(
    internal val fragment: AbstractStoryFragment,
    private val context: Context,
    internal val story: StoryGroup?,
    internal var currentIndex: Int,
    internal val pageCount: Int,
    private val tonightText: String,
    private val todayText: String,
    private val tomorrowText: String,
    internal val vertical: String,
    internal val analyticsEngine: AnalyticsEventListener,
    private val chronosHelper: RelativeDateFormatter?,
    internal val localConfiguration: TerritoryManager,
    private val betslip: SelectionCallbacks,
    private val smartPicksUiMapper: SmartPicksUiMapper,
    private val assetsRepo: AssetsRepo,
    internal val userHelper: UserHelperIf,
    private val megaOddsFormatter: MegaOddsFormatter,
    private val betslipBubbleState: BetslipTouchState
) : StoryActionCallback {

    /**
     * Takes only the per-screen values, so every other constructor dependency must come from the
     * implementing factory.
     */
    interface StoryPresenterFactory {
        fun create(
            fragment: AbstractStoryFragment,
            context: Context,
            story: StoryGroup?,
            currentIndex: Int,
            pageCount: Int,
            tonightText: String,
            todayText: String,
            tomorrowText: String,
            vertical: String
        ): StoryPresenter
    }

    /**
     * Set to true only by the addSelection completion lambda in onComplete; nothing in this class
     * resets it.
     */
    internal var isBetslipAdded = false
    
    //region UI Model Building
    internal val storyType: StoryType by lazy {
        // Resolved on first access and kept after that; a null story passes -1 to fromType.
        StoryType.fromType(story?.storyType ?: -1)
    }

    /**
     * Cached result of buildMissionInfoUiModel, valid only for the page in cachedIndex.
     */
    private var cachedMissionInfo: MissionInfoUiModel? = null
    /**
     * -1 means nothing has been built yet, because page indices start at 0.
     */
    private var cachedIndex: Int = -1
    //endregion

    //region Smart Picks Logic
    companion object {
        private val defaultConfig = SmartPickCardConfig(
            hasMore = true,
            hasBoosted = true
        )
    }
    /**
     * Smart pick used by onComplete; while it is null, onComplete returns without sending events
     * or touching the betslip.
     */
    private var smartPicksStory: SmartPickCardUiModel? = null

    /**
     * Returns early if there is no smart pick or no story item at currentIndex. Otherwise it sends
     * a betting-activity event, then a CTA click event, and only then adds the selection with a
     * home-page smart-picks trigger point.
     */
    override fun onComplete() {
        val smartPick = smartPicksStory ?: return
        val odds = smartPick.odds
        val storyItem = story?.stories?.getOrNull(currentIndex) ?: return
        val bettingEvent = BettingActivityEvent.buildEvent(
            "Story",
            smartPick.sport,
            odds.formattedValue(),
            smartPick.smartPickId,
            smartPick.market,
            AnalyticsPageType.STORY.fragmentName
        )
        // The parameter is put on the event after it is built and before it is sent, so the sent
        // event carries it.
        bettingEvent.parameters.putString("event_category", "Betting Activity")
        analyticsEngine.onEvent(bettingEvent)
        // The CTA event reuses the pick's id and formatted odds, and takes the story type from
        // getStoryType.
        analyticsEngine.onEvent(
            StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(
                storyItem,
                smartPick.title,
                currentIndex,
                pageCount,
                getStoryType(),
                smartPick.smartPickId,
                odds.formattedValue(),
                vertical
            )
        )
        val triggerPoint = AddToBetslipTriggerPointMapper2.create(
            AddToBetslipTriggerParentOrigin.HomePage,
            AddToBetslipTriggerOrigin.SmartPicks
        )
        // The flag flips only if the betslip runs the completion lambda.
        betslip.addSelection(smartPick.selection, triggerPoint) { isBetslipAdded = true }
    }
    //endregion

    fun buildMissionInfoUiModel(): MissionInfoUiModel? {
        // The cache is used only when the index matches and a model exists; a null result is
        // rebuilt on every call.
        if (currentIndex == cachedIndex && cachedMissionInfo != null)
            return cachedMissionInfo

        var result: MissionInfoUiModel? = null

        // getOrNull turns an out-of-range index into a null item, so the method returns null
        // instead of throwing.
        val storyItem = story?.stories?.getOrNull(currentIndex)
        storyItem?.let {
            // Branch order decides which source wins: missionInfo first, then casinoMissionInfo,
            // then telnoFenInfo. When all three are absent, the model still gets built with id
            // -1 and empty strings.
            when {
                it.missionInfo != null -> {
                    val mission = it.missionInfo
                    // The description comes from a string resource with every colon removed; only
                    // the other two branches take the item's subtitle.
                    result = MissionInfoUiModel(
                        id = mission.id,
                        name = mission.name ?: "",
                        rewards = mission.rewards,
                        nextStep = mission.nextStep,
                        formattedDescription = context.getString(R.string.mission___complete_mission_and_win).replace(":", "", false)
                    )
                }
                it.casinoMissionInfo != null -> {
                    val casinoMission = it.casinoMissionInfo
                    result = MissionInfoUiModel(
                        id = casinoMission.id,
                        name = casinoMission.name ?: "",
                        rewards = casinoMission.rewards,
                        nextStep = casinoMission.nextStep,
                        formattedDescription = casinoMission.subtitle ?: ""
                    )
                }
                else -> {
                    val telnoFen = it.telnoFenInfo
                    // This branch always starts with an empty reward list, so only direct rewards
                    // on the item can fill it.
                    result = MissionInfoUiModel(
                        id = telnoFen?.id ?: -1,
                        name = telnoFen?.name ?: "",
                        rewards = emptyList(),
                        nextStep = telnoFen?.nextStep,
                        formattedDescription = telnoFen?.subtitle ?: ""
                    )
                }
            }

            // Rewards set directly on the story item replace the mission's rewards
            val directRewards = it.rewards
            // An empty direct list keeps the mission's rewards. Result is never null here, because
            // every branch assigns it.
            if (directRewards.isNotEmpty()) {
                result?.let { res ->
                     result = res.copy(rewards = directRewards)
                }
            }
        }

        // Stored even when null, so the index is recorded; a null model still fails the cache
        // check and is rebuilt on the next call.
        cachedMissionInfo = result
        cachedIndex = currentIndex
        return result
    }

    fun getStoryType(): StoryType = storyType

    //region Story Navigation
    fun goNext() {
        //send analytics
        var storyName = ""
        // The thumbnail title becomes the analytics story name and is empty when the thumbnail or
        // its title is missing.
        story?.thumbnail?.let {
            storyName = it.title ?: ""
        }
        story?.stories?.let {
            // Moves only when a next page exists. With 3 items at index 1, 3 > 2 passes and the
            // index becomes 2; at index 2 nothing happens and no event is sent.
            if(it.size > currentIndex + 1 ){
                val storyType = StoryType.fromType(story.storyType)
                // The viewed event describes the destination page and is built before the index
                // changes.
                analyticsEngine.onEvent(
                    StoryViewedEvent.ViewedEventFactory.buildStoryViewedEvent(
                        story = it[currentIndex + 1],
                        action = "Switched",
                        storyName = storyName,
                        index = currentIndex + 1,
                        pageSize = pageCount,
                        storyType = storyType,
                        storyVertical = vertical
                    )
                )
                fragment.mute()
                // Pre-increment changes currentIndex before the call, so the fragment receives the
                // new index together with pageCount.
                fragment.updateStoryState(index = ++currentIndex, length = pageCount)
                fragment.navigate(StoryDirection.START)
            }
        }
    }

    fun goPrevious() {
        //send analytics
        var storyName = ""
        story?.thumbnail?.let {
            storyName = it.title ?: ""
        }
        story?.stories?.let {
            // Stops at the first page: from index 0 the check fails, while from index 2 it logs
            // page 1 and decrements.
            if(currentIndex - 1 >= 0 ){
                val storyType = StoryType.fromType(story.storyType)
                analyticsEngine.onEvent(
                    StoryViewedEvent.ViewedEventFactory.buildStoryViewedEvent(
                        story = it[currentIndex -1],
                        action = "Switched",
                        storyName = storyName,
                        index = currentIndex -1,
                        pageSize = pageCount,
                        storyType = storyType,
                        storyVertical = vertical
                    )
                )
                fragment.mute()
                // Pre-decrement passes the new index, then navigation runs in the END direction,
                // the opposite of goNext.
                fragment.updateStoryState(index = --currentIndex, length = pageCount)
                fragment.navigate(StoryDirection.END)
            }
        }
    }
    //endregion

    //region View Binding Helpers
    fun bindDescription() {
        // A missing item or logo gives an empty string, which takes the share path; any non-empty
        // logo value goes to showMessage.
        val logoImage = story?.stories?.getOrNull(currentIndex)?.logoImage ?: ""
        if(logoImage.isEmpty()){
            fragment.share()
        } else {
            fragment.showMessage(logoImage)
        }
    }

    /**
     * Steps run in order. With no next step it reloads and stops. Otherwise it sets the bookmark
     * from isUserRegistered; registered users are unmuted and it stops there. For everyone else,
     * ids 750 through 762 also report a problem, and then the fragment expands.
     */
    fun handleNextStep(id: Int, isRegistered: Boolean, isUserRegistered: Boolean) {
        // Goes through the cached mission model, so repeated calls on the same page do not rebuild
        // it.
        val nextStep = buildMissionInfoUiModel()?.nextStep
        if (nextStep == null) {
            fragment.reload()
            return
        }

        fragment.setBookmark(missionName = nextStep.name, isBookmarked = isUserRegistered)

        if(isRegistered) {
            fragment.unmute()
            return
        }

        // until excludes the upper bound, so id 762 reports a problem and 763 does not.
        if(id in 750 until 763) {
            fragment.reportProblem()
        }

        fragment.expand()
        return
    }

    fun bindHeader() {
        // A missing thumbnail gives an empty icon URL and an empty title.
        val imageUrl = story?.thumbnail?.profileIcon ?: ""
        val storyName = story?.thumbnail?.title ?: ""

        // The binding may be null; in that case a null target view is passed to the loader and the
        // text updates below are skipped.
        fragment.imageUtils.loadWithOptions(
            fragment.context,
            fragment.binding?.detailInclude?.storyIcon,
            ImageUtilsInput.Builder(imageUrl = imageUrl)
                .setTransformation(ImageUtilsIf.Transformation2.CenterCrop.instance)
                .build()
        )
        fragment.binding?.detailInclude?.storyTitle?.text = storyName.toHtmlSpanned()
        val subtitle = story?.stories?.getOrNull(currentIndex)?.subtitle ?: ""
        // An empty subtitle hides the view; otherwise the view is shown and set with HTML-spanned
        // text.
        if(subtitle.isEmpty()) {
            fragment.binding?.detailInclude?.storySubtitle?.makeGone()
        } else {
            fragment.binding?.detailInclude?.storySubtitle?.makeVisible()
            fragment.binding?.detailInclude?.storySubtitle?.text = subtitle.toHtmlSpanned()
        }
        // Runs only when hasText accepts the ribbon text; otherwise the label keeps its previous
        // text and visibility.
        story?.stories?.getOrNull(currentIndex)?.ribbonText?.takeIf{it.hasText()}?.let { text->
            fragment.binding?.detailInclude?.ribbonLabel?.text = text
            fragment.binding?.detailInclude?.ribbonLabel?.setVisibleOrGone(text.isNotEmpty())
        }
    }

    fun bindBettingInfo() {
        // Promo text and description fall back to empty strings and are passed as the promo code
        // and the terms.
        val promoText = story?.stories?.getOrNull(currentIndex)?.promoText ?: ""
        val description = story?.stories?.getOrNull(currentIndex)?.description ?: ""
        fragment.selectOption(promoCode = promoText, termsAndConditions = description)
    }
    //endregion

    //region Reward Binding
    fun bindRewards(primaryReward: RewardPill, secondaryReward: RewardPill, progress: Float) {
        // Calls run in a fixed order: pause and set progress, open by the primary and secondary
        // names, send analytics for each reward, select and seek by reward type id, and collapse
        // last.
        fragment.pause()
        fragment.setProgress(progress = progress)
        val primaryName = primaryReward.reward.getRewardDescription()
        // An empty primary description calls previous instead of opening a category.
        if (primaryName.isNotEmpty()) {
            fragment.openCategory(name = primaryName)
        } else {
            fragment.previous()
        }

        val secondaryName = secondaryReward.reward.getRewardDescription()
        // An empty secondary description calls finish instead of opening a story.
        if (secondaryName.isNotEmpty()) {
            fragment.openStory(secondaryName)
        } else {
            fragment.finish()
        }

        // The primary reward goes through trackEventB and the secondary through logAnalytics, each
        // with the same four fields.
        fragment.trackEventB(
            categoryName = primaryReward.reward.getRewardDisplayName(context),
            rewardId = primaryReward.reward.rewardType.id,
            category = primaryReward.reward.model.category,
            action = primaryReward.reward.formatMegaOddsText(megaOddsFormatter)
        )
        fragment.logAnalytics(
            categoryName = secondaryReward.reward.getRewardDisplayName(context),
            rewardId = secondaryReward.reward.rewardType.id,
            category = secondaryReward.reward.model.category,
            action = secondaryReward.reward.formatMegaOddsText(megaOddsFormatter)
        )

        fragment.selectTab(id = primaryReward.reward.rewardType.id)
        fragment.seekTo(id = secondaryReward.reward.rewardType.id)
        fragment.collapse()
    }
    //endregion

    fun bindSingleReward(reward: RewardPill){
        // Shows the tutorial and reports the reward through the same trackEventB call that
        // bindRewards uses for its primary reward.
        fragment.showTutorial()

        fragment.trackEventB(
            categoryName = reward.reward.getRewardDisplayName(context),
            rewardId = reward.reward.rewardType.id,
            category = reward.reward.model.category,
            action = reward.reward.formatMegaOddsText(megaOddsFormatter)
        )
    }


    //region Casino CTA
    fun onCasinoGameClicked(casinoGameViewModel: CasinoGameViewModel, position: Int, trackCtaClick: Boolean) {
        // Mutes first. The CTA click event depends on trackCtaClick, but the casino event and the
        // game dispatch happen on every call.
        fragment.mute()

        if (trackCtaClick) {
            // With no story item at currentIndex, the CTA click event is skipped without notice.
            val storyItem = story?.stories?.getOrNull(currentIndex) // Current story
            storyItem?.let {
                analyticsEngine.onEvent(
                    StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(
                        story = it,
                        storyName = story?.thumbnail?.title ?: "",
                        index = currentIndex,
                        pageSize = pageCount,
                        storyType = getStoryType(),
                        storyVertical = vertical
                    )
                )
            }
        }
        // Report the selected casino game with its slot position, then open it
        val customerId = userHelper.user?.customerId?.takeIf{ it > 0}?.toString() ?: ""
        // The customer id is sent only when it is positive; a zero, negative or missing user gives
        // an empty string.
        analyticsEngine.onEvent(buildCasinoCtaEvent(
            game = casinoGameViewModel,
            vertical = vertical,
            userID = customerId,
            position = position
            )
        )
        fragment.dispatchGameEvent(casinoGameViewModel)
    }
    //endregion

    fun onClose(){
        fragment.dispatchCloseEvent()
    }

    fun toggleProgress(isPaused: Boolean){
        // Only an unpaused state mutes; a paused state leaves the fragment unchanged.
        if(!isPaused){
            fragment.mute()
        }
    }

    fun hideProgress() {
        // Same effect as toggleProgress(false).
        fragment.mute()
    }
}
