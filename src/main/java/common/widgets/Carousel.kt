/*
 * A FrameLayout that pages through offers horizontally in a ViewPager2 and shows one progress bar
 * per page, which fills over the auto-scroll delay while a Timer advances the page. setOffers
 * copies the list, binds the adapter, rebuilds the indicator row, jumps to page 0 and starts a
 * fixed-rate Timer whose task posts scrollToPage(currentPosition + 1) to the main thread. Each
 * page selection goes through onPageChanged, which clears the previous bar and starts the new one.
 * Dragging or tapping a bar suspends auto-scroll until the next setOffers, and lifecycle ON_START
 * and ON_STOP resume or stop it. onFinishInflate must have run before setOffers, because it binds
 * the views and creates the indicator.
 */
package common.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import com.betano.sportsbook.R
import common.adapters.OfferCarouselAdapter
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import java.util.Timer
import java.util.TimerTask

class Carousel (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), LifecycleObserver {
    companion object {
        /**
         * In milliseconds; used as the timer's first delay, as its period and as the full length
         * of one bar's fill animation.
         */
        private const val AUTO_SCROLL_DELAY: Long = 5000
    }

    /**
     * Receives actions that the adapter reports from an offer page, forwarded unchanged.
     */
    interface OnOfferActionListener {
        fun onOfferAction(action: UnifiedOfferActionDto, value: String)
    }

    private lateinit var viewPager: ViewPager2
    private lateinit var pageIndicatorsViewHolder: LinearLayout
    private lateinit var pageIndicator: PageIndicator

    private lateinit var topAdapter: OfferCarouselAdapter
    private var autoScrollTimer: Timer? = null

    /**
     * Offer count from the last setOffers; the modulus in onPageChanged and the bound on page
     * positions that the pager callback accepts.
     */
    private var pageCount = 0
    /**
     * Index of the page whose bar is progressing; the timer always advances from this value, not
     * from viewPager.currentItem.
     */
    private var currentPosition = 0
    /**
     * Keeps startTimer from creating a second Timer and stopTimer from cancelling twice.
     */
    private var timerRunning = false
    /**
     * Set by a drag or a bar tap and cleared only in setOffers; while true, resumeAutoScroll does
     * nothing and a finishing animation leaves its bar's progress in place.
     */
    private var autoScrollPaused = false

    var listener: OnOfferActionListener? = null

    /**
     * Holds one ProgressBar child per page and a single animator shared by them; while enabled is
     * false (fewer than 2 pages) every method returns early.
     */
    private inner class PageIndicator(private val layout: LinearLayout) {
        private var progressAnimator: ValueAnimator? = null
        private var selectedIndex = 0
        /**
         * Last animated value from 0 to 100, which shortens the next animation's duration.
         */
        private var progress = 0
        private var enabled = true
        /**
         * Cleared by stopAnimation and set again only by setCount; while false, startProgressAt
         * shows its bar as full instead of animating it.
         */
        private var active = true

        /**
         * Reuses existing bar views and trims or inflates to match count; for example, 5 children
         * and count 3 removes views 3 and 4, while 1 child and count 3 inflates 2 more.
         */
        fun setCount(count: Int) {
            selectedIndex = 0
            progress = 0
            active = true

            when {
                // hide indicators if fewer than 2
                count < 2 -> {
                    layout.visibility = GONE
                    enabled = false
                }
                else -> {
                    layout.visibility = VISIBLE
                    enabled = true

                    when {
                        // remove extra views if needed
                        layout.childCount > count ->
                            layout.removeViews(count, layout.childCount - count)

                        // add indicator views
                        layout.childCount < count -> {
                            for (i in layout.childCount until count) {
                                LayoutInflater
                                    .from(layout.context)
                                    .inflate(R.layout.row_top_offer_indicator, layout, true)
                            }
                        }
                    }

                    // reset progress and set click listener
                    for (index in 0 until layout.childCount) {
                        val progressBar: ProgressBar = layout.getChildAt(index) as ProgressBar
                        progressBar.progress = 0

                        // Set again on every call, so each reused view captures its current index.
                        progressBar.setOnClickListener { selectPageFromIndicator(index); }
                    }
                }
            }
        }

        private fun startProgressAnimation(progressBar: ProgressBar) {
                    progressAnimator = ValueAnimator.ofInt(0, 100)
                    progressAnimator?.setTarget(progressBar)
                    // startProgressAt sets progress to 0 first, which gives 5000 * (1 - 0) = 5000
                    // ms; a progress of 40 would give 3000 ms.
                    progressAnimator?.duration = (AUTO_SCROLL_DELAY * (1 - (progress / 100f))).toLong()
                    progressAnimator?.addUpdateListener { updatedAnimation ->
                        progress = updatedAnimation.animatedValue as Int
                        progressBar.progress = updatedAnimation.animatedValue as Int
                    }

                    progressAnimator?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        // Android also calls this after cancel(), so a suspend returns here and
                        // leaves the bar's partial fill visible; otherwise the bar is cleared and
                        // progress is kept unless it reached 99 or more.
                        override fun onAnimationEnd(animation: Animator) {

                            when {
                                autoScrollPaused -> return
                                else -> {
                                    progress =
                                        if ((animation as ValueAnimator).animatedValue as Int >= 99) 0
                                        else animation.animatedValue as Int
                                    progressBar.progress = 0
                                }
                            }
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    progressAnimator?.start()
        }

        /**
         * Records position as selected and restarts progress from 0; out-of-range positions are
         * ignored.
         */
        fun startProgressAt(position: Int) {
            when {
                // skip if disabled
                !enabled -> return

                // skip if invalid
                position < 0
                        || position >= layout.childCount -> return

                else -> {
                    // get the progress bar at the selected position
                    val sProgressBar: ProgressBar = layout.getChildAt(position) as ProgressBar
                    selectedIndex = position
                    progress = 0

                    when {
                        // start progress animation for current view
                        active -> startProgressAnimation(sProgressBar)

                        // set as complete and return if not active
                        else -> {
                            sProgressBar.progress = 100
                            return
                        }
                    }
                }
            }
        }

        /**
         * Cancels the shared animator, whichever bar it is driving, and zeroes only the bar at
         * position.
         */
        fun resetProgressAt(position: Int) {
            // skip if disabled or invalid
            if (!enabled ||
                position < 0 ||
                position >= layout.childCount
            ) return

            // reset progress and cancel animation
            val sProgressBar: ProgressBar = layout.getChildAt(position) as ProgressBar
            sProgressBar.progress = 0
            progressAnimator?.cancel()
        }

        fun resetSelectedProgress() {
            when {
                enabled -> resetProgressAt(selectedIndex)
                else -> return
            }
        }

        // stop the animation
        fun stopAnimation() {
            when {
                enabled -> {
                    active = false
                    progressAnimator?.cancel()
                }
                else -> return
            }
        }
    }

    init {
        // Only inflates the layout; child views are looked up later in onFinishInflate.
        inflateLayout(context)
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why startTimer always creates a new
     * one.
     */
    private fun stopTimer() {
        when {
            timerRunning -> {
                timerRunning = false
                autoScrollTimer?.cancel()
                autoScrollTimer?.purge()
            }
            else -> return
        }
    }

    private fun inflateLayout(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.widget_carousel, this, true)
    }

    private fun bindViews() {
        viewPager = findViewById(R.id.vp_top_offers)
        pageIndicatorsViewHolder = findViewById(R.id.ll_indicators)
    }

    /**
     * Creates the adapter once; the wrapper reads listener at callback time, so a listener
     * assigned after binding still receives actions.
     */
    private fun setupAdapter(imageUtils: ImageUtilsIf) {
        when {
            !this::topAdapter.isInitialized -> {
                topAdapter =
                    OfferCarouselAdapter(
                        imageUtils,
                        object : OfferCarouselAdapter.OfferActionListener {
                                override fun onOfferAction(
                                    action: UnifiedOfferActionDto,
                                    value: String
                                ) {
                                    listener?.onOfferAction(action, value)
                                }
                        },
                        true
                    )
                viewPager.adapter = topAdapter
            }
            else -> return
        }
    }

    private fun setupPageListener() {
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Selections at or beyond pageCount are ignored; when scrolling settles on such a
        // position, the pager jumps to 0 without animation.
        viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when {
                    position >= pageCount -> return
                    else -> onPageChanged(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        when {
                            viewPager.currentItem >= pageCount -> scrollToPage(0, true, false)
                            else -> return
                        }
                    }
                    // A user drag stops the timer and the bar animation for good, until setOffers
                    // clears autoScrollPaused.
                    ViewPager2.SCROLL_STATE_DRAGGING -> suspendAutoScroll()
                    else -> return
                }
            }
        })
    }

    private fun suspendAutoScroll() {
        stopTimer()
        pageIndicator.stopAnimation()
        autoScrollPaused = true
    }

    /**
     * Suspends first so that the timer cannot fire during the jump; the old bar is then cleared
     * and the tapped page is shown.
     */
    private fun selectPageFromIndicator(position: Int) {
        suspendAutoScroll()
        pageIndicator.resetSelectedProgress()
        scrollToPage(position, true)
    }

    /**
     * The modulus wraps the index; with pageCount 4, position 4 becomes 0.
     */
    private fun onPageChanged(position: Int) {
        pageIndicator.resetSelectedProgress()

        currentPosition = (position % pageCount)
        pageIndicator.startProgressAt(currentPosition)
    }

    /**
     * When paused, the bar keeps its partial fill; otherwise it is cleared and its animation
     * cancelled.
     */
    private fun stopAutoScroll() {
        when {
            !autoScrollPaused -> pageIndicator.resetSelectedProgress()
        }
        stopTimer()
    }

    private fun resumeAutoScroll() {
        when {
            canAutoScroll() -> {
                startTimer()
                pageIndicator.startProgressAt(currentPosition)
            }
            else -> return
        }
    }

    /**
     * A single offer or an empty list never auto-scrolls.
     */
    private fun canAutoScroll(): Boolean {
        return when {
            autoScrollPaused -> false
            offers.size < 2 -> false
            else -> true
        }
    }

    /**
     * The first tick comes 5000 ms after the start, then one every 5000 ms; TimerTask runs on a
     * background thread, so the scroll is posted to the main looper where views may be touched.
     */
    private fun startTimer() {
        when {
            timerRunning -> return
            else -> {
                timerRunning = true
                autoScrollTimer = Timer()
                autoScrollTimer?.scheduleAtFixedRate(
                    object: TimerTask() {
                        override fun run() {
                            Handler(Looper.getMainLooper()).post {
                                when {
                                    currentPosition == -1 -> return@post
                                    else -> scrollToPage(currentPosition + 1)
                                }
                            }
                        }
                    },
                    AUTO_SCROLL_DELAY,
                    AUTO_SCROLL_DELAY
                )
            }
        }
    }

    /**
     * When the pager is already on position, no page-selected event fires, so onPageChanged is
     * called directly to restart that bar.
     */
    private fun scrollToPage(position: Int, jump: Boolean = false, smoothScroll: Boolean = true) {
        when {
            viewPager.currentItem != position -> {
                when {
                    jump -> {
                        when {
                            // With pageCount 3, currentItem 3 and position 0, 3 % 3 equals 0, so
                            // the move is made without animation.
                            pageCount == 0
                                    || position == viewPager.currentItem.rem(pageCount) ->
                                viewPager.setCurrentItem(position, false)
                            else -> viewPager.setCurrentItem(position, smoothScroll)
                        }
                    }
                    else -> viewPager.setCurrentItem(position, smoothScroll)
                }
            }
            else -> onPageChanged(position)
        }
    }

    /**
     * Local copy of the bound offers, used for the page count, for canAutoScroll and for the index
     * lookup in updateOffer.
     */
    private val offers = ArrayList<BetAdUnifiedOfferDto>()

    private fun bindOffers(offers: List<BetAdUnifiedOfferDto?>, imageUtils: ImageUtilsIf) {
        when {
            // An empty list hides the pager and leaves any existing adapter untouched.
            offers.isEmpty() -> viewPager.visibility = GONE
            else -> {
                viewPager.visibility = VISIBLE
                setupAdapter(imageUtils)
                topAdapter.setOffers(offers)
            }
        }
    }

    fun updateOffer(offerId: String, offer: BetAdUnifiedOfferDto)
    {
        // Ids that are not found are ignored; a match means a non-empty setOffers already ran, so
        // topAdapter is initialized.
        val index = offers.indexOfFirst { (it.offerId == offerId) }

        if (index >= 0)
            topAdapter.updateOffer(offer, index)
    }

    fun setOffers(offers: List<BetAdUnifiedOfferDto>?, imageUtils: ImageUtilsIf) {
        // Stopped before rebuilding, so that no old tick or animation acts on the new pages; null
        // is treated as an empty list.
        stopAutoScroll()
        this.offers.clear()
        if (!offers.isNullOrEmpty()) {
            this.offers.addAll(offers)
        }
        pageCount = this.offers.size
        autoScrollPaused = false

        currentPosition = 0
        bindOffers(this.offers, imageUtils)

        // Rebuilt before the jump to page 0, so that the bar started through onPageChanged belongs
        // to the new row.
        pageIndicator.setCount(pageCount)
        if (this.offers.isNotEmpty()) {
            scrollToPage(0, true, false)
            if (canAutoScroll()) {
                startTimer()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the timer; auto-scroll resumes only through the ON_START handler or a later
        // setOffers.
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Views must be bound before the indicator and the page callback, which both use them.
        bindViews()
        pageIndicator = PageIndicator(pageIndicatorsViewHolder)
        setupPageListener()
    }

    /**
     * Takes effect only once this view has been added as an observer to a Lifecycle; it resumes
     * only if no user suspend is pending.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifeCycleOwnerStarted()
    {
        if (offers.isNotEmpty()) {
            resumeAutoScroll()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifeCycleOwnerStopped()
    {
        if (offers.isNotEmpty()) {
            stopAutoScroll()
        }
    }
}
