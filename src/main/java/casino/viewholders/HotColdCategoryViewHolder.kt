/*
 * Shows two category panels in one lobby row, each with its own vertical list of games.
 * createCategoryHolder prepares each panel's adapter, spacing, margins and info icon once in init.
 * bindCategory then fills a panel from a CasinoCategory, or hides it when the category is null.
 * Game taps from a panel's adapter go through CategoryGameListener, which stamps the category with
 * this row's current position before handing the click to the lobby listener.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoHotColdCategoryAdapter
import casino.adapters.CasinoLobbyAdapter
import casino.helpers.GameTileRules
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.testtags.categoryTag
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.DualIncludeBinding
import gr.valdelor.sportsbook.databinding.TitleHolderBinding

class HotColdCategoryViewHolder(
    binding: DualIncludeBinding,
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules,
    private val listener: CasinoLobbyAdapter.HotColdCategoryListener
): RecyclerView.ViewHolder(binding.root) {

    private val items = ArrayList<Any>()
    val category1Holder: CategoryHolder
    val category2Holder: CategoryHolder
    /**
     * No code here assigns this field, so every game click and long click forwarded below carries
     * -1.
     */
    private var selectedPosition = -1

    init {
        itemView.setViewTag("lobby_item_type_hot_cold")
        category1Holder = createCategoryHolder(binding.incCategoryHolder1)
        category2Holder = createCategoryHolder(binding.incCategoryHolder2)
    }

    fun bindCategory(category: CasinoCategory?, holder: CategoryHolder) {
        // A null category hides the panel and also clears its list, so a recycled holder never
        // shows games left over from its previous binding. The HOT type passed here only fills the
        // required argument for the empty list.
        if (category == null) {
            holder.hotColdCategoryBinding.root.makeGone()
            holder.adapter.setGames(emptyList(), CasinoHotColdCategoryAdapter.CategoryType.HOT)
            return
        }
        val binding = holder.hotColdCategoryBinding
        binding.root.makeVisible()
        binding.root.setViewTag(categoryTag(category))
        binding.title.text = category.title
        binding.subtitle.text = category.subTitle
        imageUtils.loadUrl(category.avatarImage, binding.avatar)
        // adapterPosition is read at tap time, not at bind time, so the reported position follows
        // the row if it moves.
        binding.cvBg.setOnSafeClickListener { listener.onTitleClick(adapterPosition, category) }
        // The listener is replaced on every bind so that game taps carry the category shown now,
        // not one from an earlier binding of this recycled holder.
        holder.adapter.clickListener = CategoryGameListener(category)

        // Pixel Plus panels show at most 4 games and others at most 5. take keeps fewer when the
        // category has fewer, so a category with 3 games stays at 3, and an empty one gives an
        // empty list.
        val itemsCount = if (gameTileRules.isPixelPlusEnabled) 4 else 5
        // Only COLD_GAMES gets the COLD style; every other category type is drawn as HOT.
        holder.adapter.setGames(
            category.games.take(itemsCount),
            if (category.categoryType == CasinoCategoryType.COLD_GAMES) CasinoHotColdCategoryAdapter.CategoryType.COLD else CasinoHotColdCategoryAdapter.CategoryType.HOT
        )
    }

    private fun createCategoryHolder(binding: TitleHolderBinding): CategoryHolder {
        val adapter = CasinoHotColdCategoryAdapter(imageUtils, gameTileRules)
        val list = binding.gamesList
        // Nested scrolling is turned off so the inner list does not take over scroll gestures
        // meant for the outer lobby list.
        list.isNestedScrollingEnabled = false
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
        // Spacing and margins each come from separate Pixel Plus dimensions. getDimension returns
        // pixels as a float, which toInt truncates.
        val vSpace = if (gameTileRules.isPixelPlusEnabled){
            list.context.resources.getDimension(R.dimen.casino_pixel_plus__hot_cold_category_list_item_vertical_spacing).toInt()
        } else {
            list.context.resources.getDimension(R.dimen.casino__hot_cold_category_list_item_vertical_spacing).toInt()
        }
        list.addItemDecoration(SpacingItemDecoration(vSpace))
        val margin = if (gameTileRules.isPixelPlusEnabled) {
            list.context.resources.getDimension(R.dimen.casino_pixel_plus__hot_cold_category_component_margin).toInt()
        }else {
            list.context.resources.getDimension(R.dimen.casino___hot_cold_category_component_margin).toInt()
        }
        // The list's existing margin params are edited and reassigned so the new start, end and
        // bottom margins take effect; the top margin is left as it was.
        list.layoutParams = (list.layoutParams as ViewGroup.MarginLayoutParams).apply{
            marginStart = margin
            marginEnd = margin
            bottomMargin = margin
        }
        list.adapter = adapter
        // The info icon reports a title click with a null category, which lets the listener tell
        // it apart from a tap on the panel background.
        binding.ivInfoIcon.setOnSafeClickListener {
            listener.onTitleClick(adapterPosition, null)
        }
        return CategoryHolder(adapter, binding)
    }

    inner class CategoryGameListener(private val category: CasinoCategory) {

        fun onGameClick(game: CasinoGameViewModel, favorite: Boolean) {
            // The current row position is written into the category object itself before
            // forwarding, so the listener, and anything else holding that object, sees where the
            // row is now.
            category.position = absoluteAdapterPosition
            listener.onGameClick(game, category, selectedPosition, favorite)
        }

        fun onGameLongClick(game: CasinoGameViewModel) {
            category.position = absoluteAdapterPosition
            listener.onGameLongClick(game, category, selectedPosition)
        }
    }

    class CategoryHolder(val adapter: CasinoHotColdCategoryAdapter, val hotColdCategoryBinding: TitleHolderBinding)

    /**
     * Puts `spacing` pixels above every item except the first and nothing below or beside any
     * item. With spacing 8, three items get gaps of 0, 8 and 8 px above them.
     */
    internal class SpacingItemDecoration(private val spacing: Int): RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Any side margins on the child are cleared, and the left, right and bottom
                // offsets are zeroed, so the top gap is the only separation between items.
                rightMargin = 0
                leftMargin = 0
                marginStart = 0
                marginEnd = 0
            }
            outRect.bottom = 0
            outRect.right = 0
            outRect.left = 0

            if (parent.getChildAdapterPosition(view) == 0) { // don't add top padding for first element
                outRect.top = 0
                return
            }
            outRect.top = spacing
        }
    }
}
