/*
 * Hosts a ViewPager2 of story group pages and passes the presenter's StoriesView callbacks on to a
 * ContainerListener that subclasses assign. Subclasses call initPresenter and setupPager.
 * setupPager builds the adapter and jumps to the start page. It also registers a callback that
 * forwards scroll events to the presenter and keeps currentPage and lastPosition up to date. Next
 * and previous requests fake-drag the pager across one full width, or, after the last page, clear
 * the adapter and finish the activity. Resume and pause go to the page fragment tagged "f" plus
 * currentPage, and updateOffscreenPageLimit reads those same tags once a newly selected page
 * settles.
 */
package stories.fragments

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import casino.models.GameDto
import com.bumptech.glide.load.resource.bitmap.x
import com.bumptech.glide.request.RequestOptions
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.databinding.StoriesContainerBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.interfaces.DeepLinkHandlerProvider
import stories.StoryActivity
import stories.adapter.StoryPagerAdapter
import stories.animations.StoryPageTransformer
import stories.contract.StoriesPresenter
import stories.contract.StoriesView
import stories.domain.model.StoryGroup
import stories.presenter.ContainerStoriesFragmentPresenter.PresenterFactory
import stories.utils.PageChangeCallback

abstract class AbstractContainerStoriesFragment : BaseFragment(), StoriesView {

    /**
     * Receiver for the container's events; every forwarding method calls it with ?. so while it is
     * null the events are silently dropped.
     */
    interface ContainerListener {
        fun onGameSelected(gameDto: GameDto)
        fun onStoriesFinished()
        fun onContainerClosed()
        fun showGamesBottomSheet(
            fragmentManager: FragmentManager,
            data: List<GameDto>,
            title: String,
            listener: StoryBottomSheetFragment.Listener
        )
        fun navigateToMission(
            missionId: Int,
            onMissionOpened: () -> Unit,
            onMissionClosed: () -> Unit,
            onLoginPageOpened: () -> Unit
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window.
     */
    private var _binding: StoriesContainerBinding? = null

    /**
     * Lateinit, expected to be filled by the injection in onAttach; initPresenter throws
     * UninitializedPropertyAccessException if it was never set.
     */
    lateinit var containerStoriesFragmentPresenterFactory: PresenterFactory

    lateinit var imageUtils: ImageUtilsIf

    private lateinit var pagerAdapter: StoryPagerAdapter
    /**
     * Page selected most recently; onPageSelected compares against it so that only a real page
     * change arms pendingPageSettle.
     */
    private var lastPosition: Int = 0
    /**
     * Pixels already dragged by the running scroll animation; any nonzero value makes
     * animatePagerScroll refuse to start, and StoryAnimatorListener resets it to 0.
     */
    private var animatedOffset = 0
    /**
     * Starts true so the first idle scroll state also runs updateOffscreenPageLimit.
     */
    private var pendingPageSettle: Boolean = true

    protected var listener: ContainerListener? = null
    protected var presenter: StoriesPresenter? = null
        private set
    protected var currentPage = 0
    protected var offscreenEnabled = true

    /**
     * If the activity is not a DiActivityComponent, nothing is injected and the lateinit fields
     * stay unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)
            ?.getSubcomponent()
            ?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StoriesContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onStoryResumed() {
        notifyStoryFragment(true)
    }

    override fun onStoryPaused() {
        notifyStoryFragment(false)
    }

    override fun onStoriesFinished() {
        listener?.onStoriesFinished()
    }

    override fun onContainerClosed() {
        listener?.onContainerClosed()
    }

    override fun onGameSelected(gameDto: GameDto) {
        listener?.onGameSelected(gameDto)
    }

    /**
     * Uses requireContext(), so this must only be called while the fragment is attached.
     */
    override fun preloadImages(imageList: List<String>) {
        imageList.forEach { url ->
            imageUtils.preloadImage(
                requireContext(),
                url,
                RequestOptions.bitmapTransform(x(12))
            )
        }
    }

    /**
     * The URL travels as the data of an otherwise empty Intent stored in the intent holder, and
     * the handler is then invoked with null. The component's handler is preferred, with this
     * fragment as a fallback if it implements DeepLinkHandlerProvider; if neither exists, the
     * intent stays stored but nothing handles it.
     */
    override fun openDeepLink(url: String) {
        val intent = Intent().apply {
            data = Uri.parse(url)
        }
        getDeepLinkComponents().getIntentHolder().setIntent(intent)

        val provider =
            getDeepLinkComponents().getDeepLinkHandler()
                ?: (this as? DeepLinkHandlerProvider)?.getDeepLinkHandler()

        provider?.handle(null)
    }

    override fun navigateToMission(missionId: Int, onMissionClosed: () -> Unit, onLoginPageOpened: () -> Unit) {
        // The listener API also wants an opened callback, which is passed as a no-op here.
        listener?.navigateToMission(
            missionId,
            onMissionOpened = {},
            onMissionClosed = onMissionClosed,
            onLoginPageOpened = onLoginPageOpened,
        )
    }

    override fun showGamesBottomSheet(
        data: List<GameDto>,
        title: String,
        listener: StoryBottomSheetFragment.Listener
    ) {
        // Qualified with this. because the parameter named listener shadows the field.
        this.listener?.showGamesBottomSheet(requireActivity().supportFragmentManager, data, title, listener)
    }

    override fun onNextStory() {
        // Example: with 5 pages, item 3 animates forward because 4 < 5, while item 4 finishes the
        // activity; a missing adapter counts as 0 pages and also finishes.
        if (binding.viewPagerStories.currentItem + 1 < (binding.viewPagerStories.adapter?.itemCount ?: 0)) {
            try {
                animatePagerScroll(true, binding.viewPagerStories)
            } catch (e: Exception) {
            }
        } else {
            binding.viewPagerStories.adapter = null
            requireActivity().finish()
        }
    }

    override fun onPreviousStory() {
        // On the first page a previous request does nothing.
        if (binding.viewPagerStories.currentItem > 0) {
            try {
                animatePagerScroll(false, binding.viewPagerStories)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sets up the ViewPager2 with the given story groups and handles page change logic
     */
    protected fun setupPager(
        viewPager: ViewPager2,
        storyList: List<StoryGroup>,
        startPosition: Int,
        fragmentListener: AbstractStoryFragment.StoryFragmentListener?
    ) {
        // Without a fragment listener nothing is set up, and currentPage keeps its old value.
        if (fragmentListener == null) return
        currentPage = startPosition
        pagerAdapter = StoryPagerAdapter(
            requireActivity() as StoryActivity,
            storyList,
            fragmentListener
        )

        // Set up page transformer for animations
        viewPager.setPageTransformer(StoryPageTransformer())

        // Set offscreen page limit based on story count
        if (storyList.size >= 3) viewPager.offscreenPageLimit = 3

        viewPager.adapter = pagerAdapter
        // Jumps to the start page without a scroll animation.
        viewPager.setCurrentItem(startPosition, false)
        // Add page change callback
        viewPager.registerOnPageChangeCallback(object : PageChangeCallback() {
            override fun onPageScrollStarted(w: Int) {
                presenter?.onPageScrollStarted()
            }

            override fun onPageScrollEnded(w: Int) {
                presenter?.onPageScrollEnded()
            }

            override fun onStoriesRequested() {
                presenter?.requestStories(currentPage, storyList)
            }

            override fun onScrollStateChanged(state: Int) {
                // Runs once per newly selected page, when scrolling settles; the post defers the
                // check to a later pass of the main loop.
                if (state == ViewPager2.SCROLL_STATE_IDLE && pendingPageSettle) {
                    viewPager.post {
                        updateOffscreenPageLimit(viewPager)
                    }
                    pendingPageSettle = false
                }
            }

            override fun onPageSelected(w: Int) {
                super.onPageSelected(w)
                currentPage = w
                // Selecting the page that is already current does not re-arm the settle check.
                if (lastPosition != w) {
                    lastPosition = w
                    pendingPageSettle = true
                }
            }
        })
    }

    /**
     * Reads the page numbers from the fragment tags in fragment-manager order, taking the first
     * and last as the loaded range. It then sets the limit to 3 if the window around lastPosition
     * reaches past either end. Example: tags f2..f6, lastPosition 4, limit 3 gives 7 >= 6, so the
     * limit is set. With no tagged fragments both ends default to 0.
     */
    fun updateOffscreenPageLimit(viewPager: ViewPager2) {
        try {
            val fragments = requireActivity().supportFragmentManager.fragments
            val tags = fragments.map { it.tag }
            // Page fragments of the ViewPager2 are tagged "f" followed by their item id
            val tagsWithF = tags.filter { it?.startsWith("f") == true }

            val fragmentPositions = tagsWithF.map { tag ->
                tag?.drop(1)?.toInt() ?: 0
            }

            val firstPos = fragmentPositions.firstOrNull() ?: 0
            val lastPos = fragmentPositions.lastOrNull() ?: 0
            val lastPosRange = lastPosition + viewPager.offscreenPageLimit
            val rangeAdjacentPost = lastPosition - viewPager.offscreenPageLimit

            // The second test holds when lastPosition minus the limit is at least 1 and no greater
            // than the first loaded page; e.g. lastPosition 5, limit 3, firstPos 2 gives 2 in
            // 1..2.
            if (lastPosRange >= lastPos || rangeAdjacentPost in 1..firstPos) {
                viewPager.offscreenPageLimit = 3
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Initializes the presenter
     */
    protected fun initPresenter(list: List<StoryGroup>) {
        // Until this runs, presenter is null and every presenter?. call in the page callback does
        // nothing.
        presenter = containerStoriesFragmentPresenterFactory.create(this, list)
    }

    /**
     * Animates a page change by fake-dragging the ViewPager2 across its width
     */
    private fun animatePagerScroll(isNext: Boolean, pager: ViewPager2) {
        // Refuses to start while an animation is still dragging or when ViewPager2 will not begin
        // a fake drag.
        if (animatedOffset != 0 || !pager.beginFakeDrag()) {
            return
        }

        // Animates from 0 to the pager width in pixels over 270 ms, so that the drag covers
        // exactly one page.
        val animator = android.animation.ValueAnimator.ofInt(0, pager.width).apply {
            duration = 270
            interpolator = androidx.interpolator.view.animation.b()

            addListener(StoryAnimatorListener(this, pager, this@AbstractContainerStoriesFragment))

            addUpdateListener { animation ->
                if (!pager.isFakeDragging) {
                    return@addUpdateListener
                }

                val value = animation.animatedValue as Int
                val deltaDirection = (if (isNext) -1 else 1)
                // Only the change since the last frame is dragged, negated when moving forward.
                // Example: width 1080 with values 0, 300, 700, 1080 gives deltas -300, -400, -380
                // for next, which add up to -1080.
                val delta = (value - animatedOffset) * deltaDirection
                animatedOffset = value
                pager.fakeDragBy(delta.toFloat())
            }
        }

        animator.start()
    }

    /**
     * Notifies the current story fragment about resume/pause events
     */
    private fun notifyStoryFragment(isResume: Boolean) {
        try {
            // Finds the page fragment in the activity's fragment manager by the "f" tag; if it is
            // missing or not a StoryFragment, nothing happens.
            val currFrag = requireActivity().supportFragmentManager.findFragmentByTag("f$currentPage")

            if(isResume) (currFrag as? StoryFragment)?.resumeStory()
            else (currFrag as? StoryFragment)?.pauseStory()

        } catch (e: IllegalStateException) {
            // requireActivity() throws IllegalStateException when the fragment is detached; that
            // case is only logged.
            AppUtils.log("Error", e.message)
        }
    }

    /**
     * Cancel and end do the same cleanup: detach the frame listener, end any fake drag, and zero
     * animatedOffset so the next scroll request can start.
     */
    private class StoryAnimatorListener(
        private val valueAnimator: android.animation.ValueAnimator,
        private val viewPager: ViewPager2,
        private val fragment: AbstractContainerStoriesFragment
    ) : android.animation.Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) = Unit

        override fun onAnimationCancel(p0: Animator) {
            valueAnimator.removeAllUpdateListeners()
            if (viewPager.isFakeDragging) {
                viewPager.endFakeDrag()
            }
            fragment.animatedOffset = 0
        }

        override fun onAnimationEnd(p0: Animator) {
            valueAnimator.removeAllUpdateListeners()
            if (viewPager.isFakeDragging) {
                viewPager.endFakeDrag()
            }
            fragment.animatedOffset = 0
        }

        override fun onAnimationRepeat(p0: Animator) = Unit
    }

    /**
     * Throws a NullPointerException if accessed before onCreateView or after onDestroyView.
     */
    val binding: StoriesContainerBinding get() = _binding!!

}
