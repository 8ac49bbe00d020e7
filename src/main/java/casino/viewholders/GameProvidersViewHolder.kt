/*
 * Shows a lobby row of game providers as a single horizontal line beneath a clickable header. The
 * header toggles a collapsed flag that lives on the outer adapter (listener.adapter), not on this
 * holder. Each toggle tells the inner GameProvidersAdapter to show the full or the short list,
 * then reports the change through onGameProvidersAction. Provider taps are forwarded by
 * GameProviderClickListener. A fling hides any open tips.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.e0
import casino.adapters.CasinoProviderAdapter
import casino.adapters.GameProvidersAdapter
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.ThemeDataStore
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import casino.views.extentions.setViewTag
import gr.valdelor.sportsbook.databinding.HeaderListBinding2

class GameProvidersViewHolder(
    binding: HeaderListBinding2,
    private val imageUtils: ImageUtilsIf,
    themeDataStoreHelper: ThemeDataStore,
    val listener: CasinoProviderAdapter.ProviderListener
) :
    RecyclerView.ViewHolder(binding.root) {

    val recyclerView = binding.rvGames
    val titleView = binding.header.tvCategoryTitle
    val arrowView = binding.header.elements.ivArrow
    val countView = binding.header.elements.tvNumOfElements
    private val adapter = GameProvidersAdapter(
        imageUtils,
        themeDataStoreHelper,
        GameProvidersAdapter.AdapterType.DEFAULT,
        false
    )
    /**
     * -1 means no selection; GameProviderClickListener passes the current value along with each
     * provider tap.
     */
    var selectedPosition = -1

    init {
        val root = binding.root
        val content = binding.header.llTitleHolder

        // Truncated to Int here, then halved per side by HorizontalSpacingDecoration.
        val horizontalSpacing = AppUtils.getDimension2(R.dimen.casino__game_providers_lobby_grid_item_horizontal_spacing).toInt()

        root.setViewTag("lobby_item_type_game_providers")

        // The element count container is made visible in init, because this row always shows its
        // header elements.
        binding.header.elements.cvElements.makeVisible()
        content.isClickable = true
        content.isFocusable = true
        // The shared flag is read before it is flipped. For example, if collapsed is true, the
        // handler calls showFullList, reports true and then sets collapsed to false. Doing the
        // flip first would invert the action.
        content.setOnSafeClickListener {
            val currentListener = listener.adapter.listener
            if (listener.adapter.collapsed) {
                adapter.showFullList()
                currentListener?.onGameProvidersAction(true)
            } else {
                adapter.showCollapsedList()
                currentListener?.onGameProvidersAction(false)
            }
            listener.adapter.collapsed = !listener.adapter.collapsed
        }

        val horizontalLayoutManager =
            GridLayoutManager(recyclerView.context, 1, RecyclerView.HORIZONTAL, false)
        recyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = horizontalLayoutManager
            val itemAnimator = itemAnimator
            // The change is only made when the animator is of the e0 type; any other animator is
            // left unchanged.
            if (itemAnimator is e0) {
                // turn off change animations
                itemAnimator.g = false
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Tips are only hidden when a fling is settling after the finger lifts, not
                    // during a drag or when scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        listener.adapter.listener?.hideAllTips()
                    }
                }
            })
            addItemDecoration(HorizontalSpacingDecoration(horizontalSpacing))
            adapter = this@GameProvidersViewHolder.adapter.apply {
                clickListener = GameProviderClickListener(this@GameProvidersViewHolder)
            }
        }
    }

    /**
     * Clears the item margins so that spacing comes only from the offsets. Each item gets half the
     * spacing on both sides, so with a spacing of 16 there are 16 pixels between neighbours and 8
     * at each end.
     */
    class HorizontalSpacingDecoration(private val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The cast throws if an item's layout params are not MarginLayoutParams.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.rightMargin = 0
            lp.leftMargin = 0
            lp.marginStart = 0
            lp.marginEnd = 0

            outRect.bottom = 0
            outRect.top = 0
            outRect.left = horizontalSpacing / 2
            outRect.right = horizontalSpacing / 2
        }
    }
}
