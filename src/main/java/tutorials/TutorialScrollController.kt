/*
 * Runs the two-step onboarding over a RecyclerView and holds its state: the current popup, whether
 * step 1 has shown, and the scroll listener and adapter observer it has attached.
 * scrollToFavoriteLeagues asks for the header's adapter position and scrolls that item to the top
 * when needed. Once scrolling is idle and the item's view holder exists, it shows step 2 anchored
 * on that item view. dismissAll detaches the listener and observer and closes the popup.
 */
package tutorials

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import kotlin.jvm.internal.Ref.BooleanRef

internal class TutorialScrollController(
    val recyclerView: RecyclerView,
    internal val tabAnchorProvider: () -> View?,
    private val favoriteLeaguesHeaderPositionProvider: () -> Int,
    val onShown: () -> Unit,
) {
    /**
     * Every show path dismisses the current popup before replacing it, so at most one is tracked.
     */
    var popup: TutorialBubblePopup? = null
    /**
     * Set by OnboardStep1Runnable so onShown fires only on the first display of step 1.
     */
    var step1Shown = false
    private var scrollListener: ScrollStateListener? = null
    internal var adapterObserver: TutorialAdapterObserver? = null

    /**
     * Detaches the observer and listener before closing the popup, so no pending scroll can reopen
     * a step afterwards.
     */
    fun dismissAll() {
        clearAdapterObserver()
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
        popup?.dismiss()
        popup = null
    }

    /**
     * Previous calls onShown instead of rebuilding step 1 here.
     */
    internal fun showStep2(anchorView: View) {
        popup?.dismiss()
        val tutorial = MyLiveOnboarding.BubbleFactory.createBubble(
            anchorView = anchorView,
            headlineStringRes = R.string.mylive___onboarding_step2_content,
            contentStringRes = null,
            nextActionStringRes = R.string.generic___close_caps,
            previousButtonIsEnabled = true,
            pageNumberText = recyclerView.context.getString(R.string.mylive___onboarding_page_2),
            onNextButtonClick = {},
            onPreviousButtonClick = { onShown.invoke() },
        )
        TutorialBubblePopup.showPopup(tutorial)
        popup = tutorial
    }

    internal fun clearAdapterObserver() {
        adapterObserver?.let { recyclerView.adapter?.unregisterAdapterDataObserver(it) }
        adapterObserver = null
    }

    /**
     * Does nothing when the layout manager is not a LinearLayoutManager.
     */
    internal fun scrollAndShow(position: Int, onVisible: (View) -> Unit) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Drops any earlier pending scroll so only one listener can show a step.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null

        // Guard flag keeps repeated scroll-idle callbacks from showing the step more than once.
        val fired = BooleanRef()

        // The item is already at the top, so it tries to show at once. With no view holder nothing
        // is shown and no listener remains.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == position) {
            fired.showWhenVisible(this, position, onVisible)
        } else {
            val listener = ScrollStateListener(fired, this, position, onVisible)
            recyclerView.addOnScrollListener(listener)
            scrollListener = listener
            // SNAP_TO_START brings the target item to the top rather than just into view.
            val scroller = TopSmoothScroller(recyclerView.context).apply { targetPosition = position }
            layoutManager.startSmoothScroll(scroller)
        }
    }

    private class ScrollStateListener(
        private val fired: BooleanRef,
        private val controller: TutorialScrollController,
        private val position: Int,
        private val onVisible: (View) -> Unit
    ): RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only idle states are checked; if the view holder is still missing, the listener
            // stays and waits for the next idle.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                fired.showWhenVisible(controller, position, onVisible)
            }
        }
    }

    private class TopSmoothScroller(context: android.content.Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // Align the target item with the top of the list
            return SNAP_TO_START
        }
    }

    companion object {
        /** Scrolls to the Favorite leagues header and shows step 2 once the scroll settles. */
        @JvmStatic
        fun scrollToFavoriteLeagues(controller: TutorialScrollController) {
            val pos = controller.favoriteLeaguesHeaderPositionProvider.invoke()
            // With no header position, no scroll happens and step 1 stays open.
            if (pos == RecyclerView.NO_POSITION) return
            controller.clearAdapterObserver()
            controller.scrollAndShow(pos) { controller.showStep2(it) }
        }

        /** Posts [onVisible] for the item view at [position] once its view holder exists,
         *  at most once per guard flag.
         */
        private fun BooleanRef.showWhenVisible(
            controller: TutorialScrollController,
            position: Int,
            onVisible: (View) -> Unit
        ) {
            val recyclerView = controller.recyclerView
            // Once the flag is set, later idle callbacks return here.
            if (element) return
            val view = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return
            // Set before posting so a second idle callback cannot queue another show.
            element = true
            // Removes the listener on both the direct path and the scroll path.
            controller.scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            controller.scrollListener = null
            // Posting defers the show until after pending layout, so the anchor's screen position
            // is settled when the popup reads it.
            view.post { onVisible(view) }
        }
    }
}
