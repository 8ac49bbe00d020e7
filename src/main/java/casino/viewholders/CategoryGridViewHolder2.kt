/*
 * Holds a category section that shows its games in a nested two-column vertical grid. It uses a
 * CasinoCategoryAdapter configured as GRID with the TWO_X_TWO category type. One spacing dimension
 * drives both axes of GridSpacingItemDecoration. Game clicks from the inner adapter go to a
 * CategoryGameClickListener3 that receives this holder.
 */
package casino.viewholders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.adapters.CasinoProviderAdapter
import casino.decorators.GridSpacingItemDecoration
import casino.helpers.GameTileRules
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.enums.CasinoCategoryType
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListWithHeaderBinding2

class CategoryGridViewHolder2(
    val binding: ListWithHeaderBinding2,
    private val imageUtils: ImageUtilsIf,
    gameTileRules: GameTileRules,
    val listener: CasinoProviderAdapter.CategoryListener2
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the owning adapter binds a category to this holder.
     */
    var category: CasinoCategory? = null
    /**
     * The dimension is converted with toInt(), which truncates; a 7.5 value becomes 7 pixels.
     */
    private val spacing: Int = AppUtils.getDimension2(R.dimen.casino__category_page_2x2_grip_spacing).toInt()
    /**
     * -1 stands for no selected item.
     */
    var selectedPosition = -1
    private val spacingDecoration = GridSpacingItemDecoration(spacing, spacing, false)

    /**
     * The third constructor argument is null, and the listener is set right afterwards in apply so
     * it can receive the outer holder.
     */
    private val adapter = CasinoCategoryAdapter(imageUtils,gameTileRules, null, listType = CasinoCategoryAdapter.CasinoCategoryListType.GRID, categoryType = CasinoCategoryType.TWO_X_TWO).apply {
        listener = CategoryGameClickListener3(this@CategoryGridViewHolder2)
    }

    init {
        val list = binding.list
        list.apply {
            // Nested scrolling is off, so the enclosing list handles the scroll gestures.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(list.context, 2, RecyclerView.VERTICAL, false)
            // With no item animator, updates to the grid redraw in place without animation.
            itemAnimator = null
            // The decoration is created once per holder and added only in init, so rebinding never
            // stacks the spacing twice.
            addItemDecoration(spacingDecoration)
            adapter = this@CategoryGridViewHolder2.adapter
        }
    }

}
