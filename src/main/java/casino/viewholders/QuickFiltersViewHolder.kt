/*
 * Hosts a horizontal strip of quick filter items inside a lobby list row. The init block sets up
 * the inner RecyclerView once with a horizontal layout manager, the holder's own adapter and a
 * spacing decoration. The nested decoration splits each gap between neighbouring items and keeps
 * the outer edges flush. The filters list is a plain field that callers set.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoQuickFiltersAdapter
import casino.adapters.CasinoQuickFiltersAdapter.QuickFiltersListener
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.casino.model.filters.Filter
import common.helpers.AppUtils
import gr.valdelor.sportsbook.databinding.DualRecyclerBinding5
import kotlin.math.max

class QuickFiltersViewHolder(
    internal val binding: DualRecyclerBinding5,
    private val listener: QuickFiltersListener,
) :
    RecyclerView.ViewHolder(binding.root) {

    var filters: List<Filter> = emptyList()
    private val adapter = CasinoQuickFiltersAdapter(listener, false)

    class QuickFiltersSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Margins are cleared so that only the offsets below decide the spacing.
                setMargins(0, 0, 0, 0)
            }
            val position = parent.getChildAdapterPosition(view)
            // Index of the last item: with no adapter this is 0, and an empty adapter gives -1,
            // which max raises to 0.
            val itemCount = parent.adapter?.itemCount?.minus(1) ?: 0
            val lastItemIndex = max(0, itemCount)
            outRect.run {
                top = 0
                bottom = 0
                // Inner sides get half the gap each, so two neighbours add up to the full spacing;
                // e.g. spacing 16 gives 8 + 8 between items and 0 at both ends. A lone item
                // matches both checks and gets no offsets.
                left = if (position == 0) {
                    0
                } else {
                    spacing / 2
                }
                right = if (position == lastItemIndex) {
                    0
                } else {
                    spacing / 2
                }
            }
        }
    }

    init {
        // Converted to whole pixels; the decoration halves it, so an odd value loses one pixel per
        // gap.
        val spacing = AppUtils.getDimension(R.dimen.generic_margin_large).toInt()
        binding.root.setViewTag("lobby_item_quick_filters")
        binding.secondRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            // With no item animator, list updates apply without animation.
            itemAnimator = null
            addItemDecoration(QuickFiltersSpacingDecoration(spacing))
            adapter = this@QuickFiltersViewHolder.adapter
        }
    }
}
