/*
 * Shows a titled, paged carousel of instruction items with one dot indicator per page, and can
 * advance pages on a timer. `bind` stores the options and listener, styles the title, sets up the
 * pager and its adapter, builds the indicators, and starts a timer flow. That timer flow is
 * observed through LiveData, and each emission animates the pager one page forward. A page-change
 * callback is registered only while the view is attached. It updates the indicators and tracks the
 * scroll direction, and it clears `autoScrollEnabled` after a user drag or on the last page, which
 * ends the timer loop.
 */
package loyalty.customviews.howtoplay.instructions

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import com.selrinix.ui.utils.UiText
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ViewHowToPlayInstructionsCarouselBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import loyalty.analytics.LoyaltyAnalytics
import loyalty.customviews.howtoplay.HowToPlayListener
import loyalty.extensions.ViewPagerAnimatorListener
import loyalty.extensions.ViewPagerScrollUpdateListener

class HowToPlayInstructionsCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        clipChildren = false
    }

    private val binding: ViewHowToPlayInstructionsCarouselBinding? =
        ViewHowToPlayInstructionsCarouselBinding.inflate(LayoutInflater.from(context), this)

    private var listener: HowToPlayListener? = null
    /**
     * Holds an empty title and no instructions until `bind` replaces it, so the timer emits
     * nothing before then.
     */
    var options: HowToPlayInstructionsCarouselOptions = HowToPlayInstructionsCarouselOptions(UiText.EmptyText, emptyList())
    var autoScrollEnabled = true

    private val tvTitle get() = binding?.tvSliderTitle
    private val pagerIndicatorsContainer get() = binding?.pagerIndicatorsContainer
    private val viewPager get() = binding?.pager

    // Emits once per auto-scroll interval while auto-scrolling is enabled and there are instructions
    private val autoScrollTriggerFlow by lazy {
        // The flow is cold and reads `options` and `autoScrollEnabled` on each pass. Once the flag
        // is false at a loop check, the loop ends and the flow completes.
        flow {
            delay(options.autoScrollTimeOffsetMs)
            while (autoScrollEnabled) {
                if (options.instructions.isNotEmpty()) {
                    emit(Unit)
                }
                delay(options.autoScrollTimeOffsetMs)
            }
        }
    }
    private fun scrollToNextPage() {
        viewPager?.let {
            val adapter = it.adapter as? HowToPlayInstructionsAdapter
            val itemsCount = adapter?.currentList?.size ?: 0

            if (itemsCount == 0 || itemsCount <= 1) {
                return
            }

            // Without infinite scrolling, the target wraps around. With 3 items and `currentItem`
            // 2, the target is 3.mod(3) = 0.
            val nextItem = if (options.infiniteScrolling && it.currentItem == itemsCount) {
                it.currentItem + 1
            } else {
                (it.currentItem + 1).mod(itemsCount)
            }

            // Animates a pixel distance of width × page delta. From page 2 to page 0 on a
            // 1000px-wide pager, the animator runs from 0 to −2000, which scrolls back two pages.
            // From page 0 to page 1, it runs from 0 to 1000.
            ValueAnimator.ofInt(0, it.width * (nextItem - it.currentItem)).apply {
                val prevx = Ref.IntRef()
                addUpdateListener(ViewPagerScrollUpdateListener(prevx, it))
                addListener(ViewPagerAnimatorListener(it))
                interpolator = DecelerateInterpolator()
                duration = 700
                start()
            }
        }
    }

    fun bind(
        options: HowToPlayInstructionsCarouselOptions,
        listener: HowToPlayListener,
        viewLifecycleOwner: LifecycleOwner,
        imageUtils: ImageUtilsIf
    ) {
        this.listener = listener
        this.options = options
        // Must run before the timer is observed, because it sets `autoScrollEnabled` from the
        // options and the flow's loop reads that flag.
        applyOptions(options)

        val carouselAdapter = HowToPlayInstructionsAdapter(options, imageUtils)

        viewPager?.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            (getChildAt(0)).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            adapter = carouselAdapter
            if (options.animateTransitions) {
                setPageTransformer(CompositePageTransformer().apply {
                    addTransformer(HowToPlayInstructionsPageTransformer(carouselView = this@HowToPlayInstructionsCarouselView))
                })
            }

            (getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled =
                options.verticalNestedScrollingEnabled
        }

        // The adapter receives the list here, after it has been attached to the pager.
        carouselAdapter.submitList(options.instructions)

        addPagerIndicators(options.styleAttributes, options.instructions.size)

        // With a 1 ms timeout, the collection is cancelled almost as soon as the lifecycle owner
        // stops being active. When the owner becomes active again, the flow starts over with its
        // initial delay, unless it has already completed.
        autoScrollTriggerFlow.asLiveData(timeoutInMs = 1)
            .observe(viewLifecycleOwner) {
                scrollToNextPage()
            }
    }

    private fun applyOptions(options: HowToPlayInstructionsCarouselOptions) {
        autoScrollEnabled = options.autoScroll
        val title = options.title

        with(options.styleAttributes) {
            tvTitle?.apply {
                // An `EmptyText` title hides the title view. Any other title is resolved and
                // coloured from the `titleTextColor` theme attribute.
                when (title) {
                    is UiText.EmptyText -> makeGone()
                    else -> {
                        text = title.resolve(context)
                        val color = MaterialColors.getColor(this, titleTextColor)
                        setTextColor(color)
                    }
                }
            }
        }
    }

    enum class PagerScrollDirection {
        PREVIOUS, NEXT, NONE
    }

    /**
     * Updated from the pager's scroll callbacks on every scroll frame. It is visible within the
     * module so other carousel classes can read it.
     */
    internal var scrollDirection = PagerScrollDirection.NONE

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // These two positions let `onPageScrolled` compare against the page where the current drag
        // began, not against a page selected partway through the drag.
        private var lastSettledPosition = 0
        private var lastSelectedPosition = 0

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Only real finger drags stop auto-scrolling. Drags that happen while the pager is
            // fake dragging are ignored here.
            if (options.stopAutoScrollAfterUserInteraction && state == ViewPager2.SCROLL_STATE_DRAGGING
                && viewPager?.isFakeDragging != true
            ) {
                autoScrollEnabled = false
            }
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                lastSettledPosition = lastSelectedPosition
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Suppose the last settled page is 2. Dragging toward page 3 reports position 2 with
            // an offset above 0, which gives NEXT. Dragging toward page 1 reports position 1,
            // which gives PREVIOUS. Resting on page 2 with offset 0 gives NONE.
            scrollDirection = when {
                position < lastSettledPosition -> PagerScrollDirection.PREVIOUS
                position == lastSettledPosition && positionOffset == 0f -> PagerScrollDirection.NONE
                else -> PagerScrollDirection.NEXT
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pagerIndicatorsContainer?.let { container ->
                val size = container.childCount

                container.children.forEachIndexed { index, view ->
                    if (view is ImageView) {
                        // The position is wrapped by the indicator count. With 4 indicators,
                        // position 5 lights indicator 1.
                        FS.Resources_setImageResource(view, if (index == position.mod(size)) {
                            options.styleAttributes.pageIndicatorActive
                        } else options.styleAttributes.pageIndicatorDefault)
                    }
                }
            }

            // Once auto-scroll is off, every selection is reported as a user slide, including
            // selections that follow the last-page stop.
            if (!autoScrollEnabled) {
                listener?.trackEvent(
                    LoyaltyAnalytics.Action.HOW_TO_PLAY_PAGE_USER_SLIDE,
                )
            }

            // With `stopAutoScrollOnLastPage`, reaching index size − 1 disables auto-scroll, so
            // the timer loop exits at its next check.
            if (autoScrollEnabled && position == options.instructions.size - 1 && options.stopAutoScrollOnLastPage) {
                autoScrollEnabled = false
            }

            lastSelectedPosition = position
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and unregistering on detach keeps the callback registered once per
        // attachment.
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private fun addPagerIndicators(styleAttributes: HowToPlayInstructionsCarouselOptions.StyleAttributes, number: Int) {
        pagerIndicatorsContainer?.let {
            val indicatorSize = AppUtils.getDimension(styleAttributes.pageIndicatorSize).toInt()
            val indicatorSpace = AppUtils.getDimension(styleAttributes.pageIndicatorHorizontalSpace).toInt()
            // Clears old indicators so that binding again does not stack extra dots.
            it.removeAllViews()
            for (i in 0 until number) {
                val iv = ImageView(context)
                iv.layoutParams = LayoutParams(ViewGroup.LayoutParams(indicatorSize, indicatorSize)).apply {
                    // Half the spacing is placed on each side, so neighbouring dots end up one
                    // full spacing apart. For example, 8px becomes 4px + 4px.
                    setMargins(indicatorSpace / 2, 0, indicatorSpace / 2, 0)
                }
                // Only the first dot starts active, matching the pager's initial item 0.
                FS.Resources_setImageResource(iv, if (i == 0) {
                    styleAttributes.pageIndicatorActive
                } else styleAttributes.pageIndicatorDefault)
                it.addView(iv)
            }
        }
    }
}
