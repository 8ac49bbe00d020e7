/*
 * Runs one pager page of the story viewer. On view creation it builds a StoryPresenter from the
 * injected factory and this fragment, binds the header, background image and call-to-action text,
 * and sets up one progress bar per story along with their listeners and the prev, next and
 * complete callbacks. Navigation requests go to the activity-scoped StoryActivityViewModel, either
 * directly through handleAction or through the activity reached via storyActivityRef. The
 * lifecycle overrides are final: they route pause, stop and resume through the presenter, and
 * onResume ends with the overridable onReady hook. Of the StoryActions callbacks, only navigate,
 * restart and mute do anything here.
 */
package stories.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.betano.sportsbook.R
import com.selrinix.android_utils.getAnimatorDurationScale
import com.selrinix.android_utils.primitives.toHtmlSpanned
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import common.helpers.AnalyticsEventListener
import common.helpers.RewardsHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.fadeInWithDuration
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionLambda
import common.views.betslip.BetSlipLambda
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.DetailPanelBinding
import gr.valdelor.sportsbook.helpers.StoriesActionHandler
import javax.inject.Inject
import social.host.HostLambda
import stories.StoryActivity
import stories.contract.StoryActions
import stories.contract.StoryActionCallback
import stories.customviews.PageProgressListener
import stories.domain.model.Story
import stories.domain.model.StoryGroup
import stories.presenter.StoryPresenter
import stories.utils.StoriesNavigation
import stories.utils.StoryDirection
import stories.utils.StoryType
import stories.viewmodels.StoryActivityViewModel

@AndroidEntryPoint
abstract class AbstractStoryFragment : Hilt_AbstractStoryFragment(), StoryActions {
    /**
     * This is non-null only between onViewCreated and onDestroyView. View access goes through safe
     * calls, so most view work is skipped while it is null.
     */
    var binding: DetailPanelBinding? = null

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var storyPresenterFactory: StoryPresenter.StoryPresenterFactory

    @Inject
    lateinit var rewardsHelper: RewardsHelper

    @Inject
    lateinit var analyticsEventListener: AnalyticsEventListener

    @Inject
    lateinit var storiesActionHandler: StoriesActionHandler

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    @JvmField
    var storyGroup: StoryGroup? = null
    var stories: List<Story> = emptyList()
    /**
     * This is passed to the factory as startStoryIndex. It is also the key onViewCreated uses to
     * look up the value it passes as startBrandIndex.
     */
    var initialIndex: Int = 0
    lateinit var storyPresenter: StoryActionCallback
    /**
     * This is empty unless set before onViewCreated, which forwards it to the presenter factory.
     */
    var analyticsSource = ""

    /**
     * This is scoped to the activity, so the host activity and its other fragments share this
     * instance.
     */
    val storyViewModel: StoryActivityViewModel by activityViewModels()

    /**
     * While this is null, goToNextPage and updateStoryState return at once, and onViewCreated and
     * onResume fall back to index 0.
     */
    var storyActivityRef: androidx.camera.core.internal.compat.workaround.a_2? = null

    /** True unless the system animator duration scale is zero. */
    val isTabletLayout: Boolean get() = context?.getAnimatorDurationScale() != 0.0f

    // region ============================================================================= actions

    /**
     * Dispatches the close navigation action.
     */
    fun dispatchCloseEvent() {
        // Closing goes to the casino home. goToNextPage sends the same action after the last page.
        storyViewModel.handleAction(StoriesNavigation.NavigateToCasinoHome)
    }

    /**
     * Stops animation process
     */
    fun stopAllProgress() {
        // Every bar is reset to its start. Nothing happens when the binding or progress view is
        // absent.
        binding?.detailInclude?.progressView?.progressBars?.forEach {
            it.reset()
        }
    }

    /**
     * Fires a Deep Link event.
     */
    fun dispatchUrlEvent(url: String) {
        storyViewModel.handleAction(StoriesNavigation.NavigateWithDeepLink(url))
    }

    /**
     * Fires a casino game navigation event.
     */
    fun dispatchGameEvent(game: CasinoGameViewModel) {
        storyViewModel.handleAction(StoriesNavigation.NavigateToCasinoGame(game))
    }

    /**
     * Navigates to the next pager page or closes if already at the last one.
     */
    fun goToNextPage() {
        val holder = storyActivityRef ?: return
        val activity = holder.a as StoryActivity
        val pager = activity.binding?.pager ?: return
        // Example: with currentItem 2 and 3 pages, nextIndex is 3, which is not below 3, so the
        // else branch closes. A null adapter counts as 0 pages, so it always closes.
        val nextIndex = pager.currentItem + 1

        if (nextIndex < (pager.adapter?.itemCount ?: 0)) {
            try {
                // Any exception from the animated scroll is caught and dropped, which leaves the
                // pager on its current page.
                activity.animatePagerScroll(pager, true)
            } catch (e: Exception) {
            }
        } else {
            // No more pages — close
            val viewModel = activity.viewModel
            viewModel?.handleAction(StoriesNavigation.NavigateToCasinoHome)
        }
    }

    /** Stores the story index reached on the given pager page in the activity view model. */
    fun updateStoryState(storyIndex: Int, pageIndex: Int) {
        val holder = storyActivityRef ?: return
        val activity = holder.a as StoryActivity
        // The map is copied and the copy is assigned back, so the previous map object is never
        // mutated. Example: an existing {0=2} with pageIndex 1 and storyIndex 3 becomes {0=2,
        // 1=3}. A repeated pageIndex overwrites the earlier story index.
        activity.viewModel?.let { vm ->
            vm.mutableStoryStates.value =
                vm.mutableStoryStates.value.toMutableMap().apply { put(pageIndex, storyIndex) }
        }
    }

    /**
     * This marks every bar before i as full and animates bar i. Example: i=2 with 4 bars resets
     * all four, sets bars 0 and 1 to max, then starts bar 2. An i at or past the bar count leaves
     * the bars reset or filled but starts none.
     */
    fun setProgressIndex(i: Int) {
        val views = binding?.detailInclude?.progressView?.progressBars ?: return
        // The i=0 path starts bar 0 without resetting the other bars; onResume calls
        // stopAllProgress first. With no bars at all, the else branch runs and finds nothing to
        // touch.
        if (i == 0 && views.size > 0) {
            views[i].startProgress()
        } else {
            views.forEach { it.reset() }
            for (x in 0 until i) {
                if (views.size > x) {views[x].setMax() }
            }
            if (views.size > i) {views[i].startProgress()}
        }
    }

    // endregion

    // region ========================================================================== lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DetailPanelBinding.bind(view)
        // These three localized labels are resolved once here and handed to the presenter.
        val liveTodayStartLabel = getString(R.string.generic___tonight)
        val todayLabel = getString(R.string.generic___today)
        val tomorrowLabel = getString(R.string.generic___tomorrow)

        // Saved story index for this pager page, if any
        val startIndex = storyActivityRef?.c(initialIndex) ?: 0

        // startIndex goes to startBrandIndex, while initialIndex goes to startStoryIndex.
        storyPresenter = storyPresenterFactory.create(
            detailView = this,
            context = requireContext(),
            storyGroup = storyGroup,
            startBrandIndex = startIndex,
            startStoryIndex = initialIndex,
            liveTodayStartLabel = liveTodayStartLabel,
            todayLabel = todayLabel,
            tomorrowLabel = tomorrowLabel,
            analyticsSource = analyticsSource
        )

        (storyPresenter as StoryPresenter).bindHeader()
        // Image
        val presenter = storyPresenter as StoryPresenter
        val story = presenter.story
        // The elvis binds tighter than ==, so a null storyType compares as UNIVERSAL's type.
        // Last-played-game stories take the first casino game's image. Every other type takes the
        // background image of the story at currentIndex, and an out-of-range index yields an empty
        // string.
        val imageUrl = if (story?.storyType ?: StoryType.UNIVERSAL.type == StoryType.LAST_PLAYED_GAME.type)
            story?.stories?.firstOrNull()?.casinoGames?.firstOrNull()?.getImageUrl().orEmpty() else story?.stories?.getOrNull(presenter.currentIndex)?.backgroundImage.orEmpty()
        // When the URL is empty, no image is loaded and dividerMiddle keeps whatever visibility it
        // had.
        if (imageUrl.isNotEmpty()) {
            val df = presenter.fragment
            if (story?.storyType ?: StoryType.UNIVERSAL.type == StoryType.LAST_PLAYED_GAME.type) {
                df.binding?.let {
                    it.dividerMiddle.makeVisible()
                }
                // Last-played-game images get a Blur(3) transformation and the middle divider is
                // shown. The other branch loads the image unblurred and hides the divider.
                df.imageUtils.loadWithOptions(
                    df.binding?.arrowImage?.context,
                    df.binding?.arrowImage,
                    ImageUtilsInput.Builder(imageUrl).apply { transformation = ImageUtilsIf.Transformation2.Blur(3) }.build()
                )
            } else {
                df.binding?.let {
                    it.dividerMiddle.makeGone()
                }
                df.imageUtils.loadWithOptions(df.context, df.binding?.arrowImage, ImageUtilsInput.Builder(imageUrl).build())
            }
        }
        // CTA text
        val presenter2 = storyPresenter as StoryPresenter
        val df2 = presenter2.fragment
        // An empty or missing CTA text hides titleText. Otherwise the text is rendered as HTML
        // spans.
        val s = presenter2.story?.stories?.getOrNull(presenter2.currentIndex)?.ctaText.orEmpty()
        if (s.isEmpty()) {
            df2.binding?.let {
                it.titleText.makeGone()
            }
        } else {
            df2.binding?.let {
                it.titleText.makeVisible()
            }
            df2.binding?.titleText?.text = s.toHtmlSpanned()
        }
        // The click handler here and those on titleText and the progress view are lambda objects
        // built with this fragment and a fixed integer.
        binding?.detailInclude?.imageView?.setOnSafeClickListener(StoryFragmentLambda(this, 0))
        // Touch listener
        val touchActivity = requireActivity()
        // A single listener instance serves both the top and bottom divider strips.
        val rowsPerContainer = StoryTouchListener(this, touchActivity)
        binding?.dividerBottom?.setOnTouchListener(rowsPerContainer)
        binding?.dividerTop?.setOnTouchListener(rowsPerContainer)
        // CTA click
        binding?.titleText?.setOnSafeClickListener(HostLambda(this, 2))

        // Progress bars
        val presenter3 = storyPresenter as StoryPresenter
        presenter3.story?.stories?.let { storyList ->
            val progressFragment = presenter3.fragment
            val size = storyList.size
            val position = presenter3.pagePosition
            // The isTabletLayout flag is read once, so every bar set up here uses the same
            // setting.
            val animationsEnabled = progressFragment.isTabletLayout
            progressFragment.binding?.let { 250.fadeInWithDuration(it.detailInclude.containerLayout) }
            progressFragment.binding?.detailInclude?.progressView?.let { progressView ->
                progressView.storiesCount = size
                progressView.pagePosition = position
                // storiesCount and pagePosition are assigned before setup(), and the bars are read
                // only after it.
                progressView.setup()
            }
            progressFragment.binding?.detailInclude?.progressView?.let { progressView ->
                val bars = progressView.progressBars
                if (storyList.isNotEmpty()) {
                    for (index in 0 until bars.size) {
                        // Each bar takes its story's duration multiplied by 1000, so a duration of
                        // 6 becomes 6000L. The loop indexes storyList by bar position.
                        bars[index].setDuration(storyList[index].duration * 1000L)
                        bars[index].setListener(PageProgressListener(progressView, index, animationsEnabled))
                        // Without animations the bars are shown filled
                        if (!animationsEnabled) {
                            // With the flag false, every bar is filled right away instead of
                            // animating.
                            bars[index].setMax()
                        }
                    }
                }
            }
        }

        // Closing after the last story only applies when animations are enabled
        if (isTabletLayout) {
            binding?.detailInclude?.progressView?.setOnComplete(io.getstream.chat.android.client.di.a_2(this, 13))
        }
        // The prev and next callbacks are installed whatever the animation flag, unlike onComplete
        // above.
        binding?.detailInclude?.progressView?.setOnPrev(BetSlipLambda(this, 15))
        binding?.detailInclude?.progressView?.setOnNext(SelfExclusionLambda(this, 20))
    }

    /**
     * onResume calls this last. It is empty here, but subclasses may override it because onResume
     * itself is final.
     */
    override fun onReady() {
        // No-op
    }

    final override fun onResume() {
        super.onResume()
        val presenter = storyPresenter as StoryPresenter
        val fragment = presenter.fragment
        // When the presenter is finished, the bars are left as they are and onReady is not called.
        if (presenter.isFinished) {
            return
        }
        val innerPresenter = fragment.storyPresenter as StoryPresenter
        val innerFragment = innerPresenter.fragment
        innerFragment.stopAllProgress()
        if (innerPresenter.currentIndex == 0) {
            innerFragment.setProgressIndex(0)
        } else {
            val position = innerPresenter.pagePosition
            val target = innerFragment.storyPresenter as StoryPresenter
            // Restore the story index saved for this pager page
            val savedIndex = innerFragment.storyActivityRef?.c(position) ?: 0
            // A negative saved value keeps the presenter's current index. The bars are then
            // restarted from the presenter's currentIndex, with earlier bars shown full.
            if (savedIndex > -1) {
                target.currentIndex = savedIndex
            }
            innerFragment.setProgressIndex(innerPresenter.currentIndex)
        }
        fragment.onReady()
    }

    final override fun onPause() {
        super.onPause()
        (storyPresenter as StoryPresenter).hideProgress()
    }

    final override fun onStop() {
        super.onStop()
        (storyPresenter as StoryPresenter).fragment.mute()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bars are reset while the binding still exists. The binding is then dropped so the
        // destroyed view hierarchy is no longer referenced.
        binding?.detailInclude?.progressView?.progressBars?.forEach { it.reset() }
        binding = null
    }

    override fun onDismiss() {
        // No-op
    }
    // endregion

    // region ======================================================================== StoryDetailView

    override fun showTutorial() {
    }

    /**
     * This and the other empty StoryActions callbacks below have no effect when the presenter
     * calls them, unless a subclass overrides them.
     */
    override fun close() {
    }

    override fun finish() {
    }

    override fun previous() {
    }

    override fun next() {
    }

    override fun restart() {
        // Restart fades the container and title in with a duration of 100, shorter than the 250
        // used on creation, and then starts the progress view.
        binding?.let { 100.fadeInWithDuration(it.detailInclude.containerLayout) }
        binding?.let { 100.fadeInWithDuration(it.titleText) }
        binding?.detailInclude?.progressView?.start()
    }

    override fun logAnalytics(
        prize: String,
        position: Int,
        typeName: String,
        megaOddsText: CharSequence
    ) {
    }

    /** Pauses the animation of the current progress bar. */
    override fun mute() {
        binding?.detailInclude?.progressView?.let { progressView ->
            val current = progressView.current
            // A current of -1 or lower means no bar is active. getOrNull also skips an index past
            // the end.
            if (current >= 0) {
                progressView.progressBars.getOrNull(current)?.animator?.pause()
            }
        }
    }

    override fun share() {
    }

    override fun logClick(rewardValue: String, position: Int, typeName: String, megaOddsText: CharSequence) {
    }

    override fun retry() {
    }

    override fun selectOption(promoText: String, description: String) {
        // No-op
    }

    override fun launchGameDetail(game: CasinoGameViewModel) {
    }

    /**
     * The direction argument is not read. The page is redrawn from the presenter's current story
     * and index, using the same rules as onViewCreated, so a change to one copy of the image or
     * CTA logic must be made in both places.
     */
    override fun navigate(direction: StoryDirection) {
        (storyPresenter as StoryPresenter).bindHeader()
        val presenter = storyPresenter as StoryPresenter
        val story = presenter.story
        // As in onViewCreated, a null storyType counts as UNIVERSAL, so only last-played-game
        // stories use the blurred game image.
        val imageUrl = if (story?.storyType ?: StoryType.UNIVERSAL.type == StoryType.LAST_PLAYED_GAME.type)
            story?.stories?.firstOrNull()?.casinoGames?.firstOrNull()?.getImageUrl().orEmpty() else story?.stories?.getOrNull(presenter.currentIndex)?.backgroundImage.orEmpty()
        if (imageUrl.isNotEmpty()) {
            val df = presenter.fragment
            if (story?.storyType ?: StoryType.UNIVERSAL.type == StoryType.LAST_PLAYED_GAME.type) {
                df.binding?.let {
                    it.dividerMiddle.makeVisible()
                }
                df.imageUtils.loadWithOptions(
                    df.binding?.arrowImage?.context,
                    df.binding?.arrowImage,
                    ImageUtilsInput.Builder(imageUrl).apply { transformation = ImageUtilsIf.Transformation2.Blur(3) }.build()
                )
            } else {
                df.binding?.let {
                    it.dividerMiddle.makeGone()
                }
                df.imageUtils.loadWithOptions(df.context, df.binding?.arrowImage, ImageUtilsInput.Builder(imageUrl).build())
            }
        }
        val presenter2 = storyPresenter as StoryPresenter
        val df2 = presenter2.fragment
        val s = presenter2.story?.stories?.getOrNull(presenter2.currentIndex)?.ctaText.orEmpty()
        // A blank CTA for the new index hides titleText, which may have been visible for the
        // previous story.
        if (s.isEmpty()) {
            df2.binding?.let {
                it.titleText.makeGone()
            }
        } else {
            df2.binding?.let {
                it.titleText.makeVisible()
            }
            df2.binding?.titleText?.text = s.toHtmlSpanned()
        }
    }

    override fun resume() {
    }

    override fun reportProblem() {
        // No-op
    }

    override fun logImpression(
        prize: String,
        position: Int,
        typeName: String,
        megaOddsText: CharSequence
    ) {
        // No-op
    }

    override fun pause() {
    }

    override fun hide() {
    }

    override fun shareStory(rewardTextAddition: String) {
        // No-op
    }

    override fun selectTab(index: Int) {
        // No-op
    }

    override fun pauseStory() {
        // No-op
    }

    /**
     * These single-line overrides are empty too. Messages, errors, progress values and smart picks
     * passed to them are ignored.
     */
    override fun showMessage(rewardTextAddition: String) {}

    override fun setProgress(progress: Float) {}

    override fun showSmartPick(smartPick: SmartPickCardUiModel?) {}

    override fun openStory(logoUrl: String) {
        // No-op
    }

    override fun openLink(url: String) {
    }

    override fun expand() {
    }

    override fun unmute() {
    }

    override fun showGame(game: CasinoGameViewModel) {
    }

    override fun openCategory(sportTarget: String) {
        // No-op
    }

    /**
     * reload, seekTo and setFullscreen change neither the bars nor the pager.
     */
    override fun reload() {}

    override fun seekTo(direction: Int) {}

    override fun setFullscreen(isFullScreen: Boolean) {}

    override fun setBookmark(
        nextMissionName: String,
        bookmark: Boolean
    ) {
        // No-op
    }

    override fun showError(rewardTextAddition: String) {}

    override fun collapse() {
    }

    override fun showDialog(missionPromoText: String, missionDescriptionText: String) {
        // No-op
    }

    override fun launchGame(game: CasinoGameViewModel) {
    }

    /**
     * Skipping has no effect here. Moving between stories goes through the progress view callbacks
     * and goToNextPage instead.
     */
    override fun skip() {
        // No-op
    }

    // endregion
}
