/*
 * Shows one casino category as a header, a two-column grid of games and a Compose area, all inside
 * an outer RecyclerView. Header clicks go straight to the CasinoCategoryListener. Grid tile clicks
 * pass through CategoryGameCallbacks, which adds this holder's category and position before
 * calling the same listener. Both paths read the public category and position fields, and bind
 * sets neither, so the caller must assign them. bind only sizes the Compose area and pushes a new
 * CategoryUiState into uiState.
 */
package casino.viewholders

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.adapters.CasinoCategoryListener
import casino.decorators.GridSpacingItemDecoration
import casino.helpers.GameTileRules
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import common.helpers.AppUtils
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListContainerBinding
import kotlinx.coroutines.flow.MutableStateFlow

class CasinoCategoryViewHolder4(
    binding: ListContainerBinding,
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules,
    val listener: CasinoCategoryListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Pairs the category and game for the Compose area. equals and hashCode compare both fields,
     * so uiState, being a StateFlow, skips a value equal to the current one. For example, binding
     * the same category and game twice causes no second emission.
     */
    class CategoryUiState(
        val category: CasinoCategory?,
        val game: CasinoGameViewModel?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CategoryUiState) {
                return false
            }
            if (game != other.game) {
                return false
            }
            if (category != other.category) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // The hash matches equals: a null field counts as 0, so a state with both fields null
            // hashes to 0.
            return (game?.hashCode() ?: 0) * 31 + (category?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "UiState(game=$game, category=$category)"
        }
    }

    /**
     * Read by the header click and by CategoryGameCallbacks; while it is null, every click on this
     * holder is ignored.
     */
    @JvmField
    var category: CasinoCategory? = null

    private val root = binding.headerSection.root
    internal val games = binding.rvGames
    private val heading = binding.headerSection.tvCategoryTitle
    private val subtitle = binding.headerSection.tvCategorySubtitle
    private val arrow = binding.headerSection.elements.ivArrow
    private val innerCard = binding.headerSection.elements.cvElements
    private val numOfElements = binding.headerSection.elements.tvNumOfElements
    private val labelCard = binding.headerSection.label.cvLabel
    private val gameBinding = binding.incGame

    /**
     * Passed to the listener as it is; it stays NO_POSITION (-1) until something outside this
     * class assigns it.
     */
    @JvmField
    var position: Int = RecyclerView.NO_POSITION
    internal val uiState = MutableStateFlow(CategoryUiState(null, null))

    private val adapter: CasinoCategoryAdapter

    init {
        val area = binding.root
        // Vertical spacing is resolved against the root view and horizontal spacing through
        // AppUtils; toInt drops any fractional pixel.
        val verticalSpacing = getDimensionFromResource(R.dimen.casino_pixel_plus__grid_item_vertical_spacing,
            area).toInt()
        val horizontalSpacing = AppUtils.getDimension(R.dimen.casino_pixel_plus__grid_item_horizontal_spacing).toInt()

        position = RecyclerView.NO_POSITION

        root.apply {
            isClickable = true
            isFocusable = true
            setOnClickListener {
                // Read inside the click so it reflects the holder's current place, and it may be
                // NO_POSITION while the holder is being removed. It is written onto the category,
                // while the position field is what goes to the listener.
                val adapterPosition = absoluteAdapterPosition
                if (category == null) return@setOnClickListener
                category!!.position = adapterPosition
                listener.onGameChunkClicked(category!!, position)
            }
        }

        innerCard.makeVisible()
        // The inner grid takes no part in nested scrolling, so scroll gestures are left to the
        // enclosing list.
        games.setNestedScrollingEnabled(false)
        games.layoutManager = GridLayoutManager(games.context,2, GridLayoutManager.VERTICAL,false)
        // With no item animator, grid updates appear without change animations.
        games.itemAnimator = null
        games.addItemDecoration(GridSpacingItemDecoration(verticalSpacing,horizontalSpacing,false))
        // The adapter is built with the GRID list type and a null third argument; its listener
        // sends tile clicks back through this holder.
        adapter = CasinoCategoryAdapter(imageUtils, gameTileRules, null, CasinoCategoryAdapter.CasinoCategoryListType.GRID)
        adapter.listener = CategoryGameCallbacks(this)
        games.adapter = adapter
        gameBinding.composeView.apply {
            // The composition survives recycling while the view sits in the RecyclerView pool. It
            // is disposed when the view leaves the window outside a pool, or when it is released
            // from the pool.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                val uiState by uiState.collectAsState()
            }
        }

    }

    fun bind(
        category: CasinoCategory?,
        game: CasinoGameViewModel?
    ) {
        // The cast requires the Compose view to sit in a ConstraintLayout; any other parent throws
        // ClassCastException.
        val layoutParams = gameBinding.composeView.layoutParams as ConstraintLayout.LayoutParams
        // Tablets and landscape screens get a square area, and portrait phones a 4:3 one.
        if (AppUtils.isTablet() || AppUtils.isLandscape()) {
            layoutParams.dimensionRatio = "1:1"
        } else {
            layoutParams.dimensionRatio = "4:3"
        }
        // Assigning the params back makes the view request a new layout, so the new ratio takes
        // effect.
        gameBinding.composeView.layoutParams = layoutParams
        // Runs after the layout change; a state equal to the current one never reaches the
        // collector.
        uiState.value = CategoryUiState(category, game)
    }

}
