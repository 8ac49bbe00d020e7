/*
 * Shows a fading scroll-to-top button over a RecyclerView once it is scrolled past a pixel
 * threshold, and hides it when scrolled back. The init block registers a scroll listener that
 * feeds each vertical delta to handleScrollDelta, which calls setButtonVisible. Both methods read
 * isScrollToTopVisible, so repeated events don't restart the fade. The button is either supplied
 * or inflated into the container. Tapping it hides it, then calls the listener or, without one,
 * smooth-scrolls to position 0.
 */
package common.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selrinix.ui.utils.scroll.ScrollDirectionHolder

/**
 * Controller for managing scroll-to-top button visibility and behavior.
 *
 * @param recyclerView The RecyclerView that will be scrolled to the top.
 * @param container The root container where the "scroll to top" button is added when none is given.
 * @param minVisibleItemsForButton Half of the [RecyclerView.computeVerticalScrollOffset] in pixels
 * above which the button is shown.
 */
class ScrollToTopController(
    internal val recyclerView: RecyclerView,
    container: ViewGroup,
    var minVisibleItemsForButton: Int,
    themeDataStoreHelper: ThemeDataStoreHelper,
    private val userScrollState: ScrollDirectionHolder,
    private val listener: OnScrollToTopListener?,
    scrollToTopButtonToUse: ViewGroup?
) {
    interface OnScrollToTopListener {
        fun onScrollToTop()
    }

    private val scrollToTopButton: View
    private var isScrollToTopVisible = false
    fun setButtonVisible(visible: Boolean) {
        // Same-state calls return early, so a running fade isn't restarted on every scroll event.
        if (visible == this.isScrollToTopVisible) {
            return
        }

        val shortAnimTime =
            AppUtils.getResources().getInteger(android.R.integer.config_shortAnimTime)

        this.isScrollToTopVisible = visible
        scrollToTopButton.clearAnimation()
        // The view is made visible at the starting alpha so the fade-in can be seen; a fade-out
        // ends as INVISIBLE in onAnimationEnd, which keeps its layout space.
        scrollToTopButton.alpha = if (visible) 0f else 1f
        scrollToTopButton.visibility = View.VISIBLE
        scrollToTopButton
            .animate()
            .setDuration(shortAnimTime.toLong())
            .alpha(if (visible) 1f else 0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    scrollToTopButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                }
            })
    }

    private fun handleScrollDelta(dy: Int) {
        // Only toggle visibility if scrolling direction changes
        if ((dy > 0 && isScrollToTopVisible) || (dy < 0 && !isScrollToTopVisible)) return

        val scrollOffset: Int = recyclerView.computeVerticalScrollOffset()
        // Example: a minVisibleItemsForButton of 300 gives a threshold of 600 px; scrolling down
        // at offset 700 shows the button, and scrolling up to offset 600 hides it.
        val threshold = minVisibleItemsForButton * 2

        if (scrollOffset > threshold && !isScrollToTopVisible) setButtonVisible(true) else if (
            scrollOffset <= threshold
            && isScrollToTopVisible
        ) setButtonVisible(false)
    }

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                this@ScrollToTopController.handleScrollDelta(dy)
            }
        })
        scrollToTopButton = if (scrollToTopButtonToUse == null) {
            // Inflate button if layout did not include one
            val inflater = LayoutInflater.from(container.context)
            val localInflater = inflater.inflateWithTheme(
                R.style.AppTheme_NoActionBar_KDS_Light,
                themeDataStoreHelper,
                false
            )
            val button = localInflater.inflate(
                R.layout.scroll_back_to_top_button, container, false
            )

            container.addView(button)
            button
        } else {
            scrollToTopButtonToUse
        }

        scrollToTopButton.visibility = View.INVISIBLE
        isScrollToTopVisible = false

        // A supplied or inflated button must be or contain a view with id fab_back_to_top;
        // otherwise findViewById returns null and the next call fails.
        val fabBackToTop = scrollToTopButton.findViewById<FloatingActionButton>(R.id.fab_back_to_top)
        fabBackToTop.setOnClickListener { v: View? ->
            setButtonVisible(false)
            // onScrollToTop returns Unit, so the smooth scroll runs only when no listener was
            // given.
            listener?.onScrollToTop() ?: recyclerView.smoothScrollToPosition(0)
        }
    }
}
