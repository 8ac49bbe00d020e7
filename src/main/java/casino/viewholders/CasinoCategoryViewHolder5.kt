/*
 * Builds a category row from inflated views: a clickable title header and a nested, non-scrolling
 * grid of game tiles. Spacing, padding and column count are fixed once at construction from the
 * tile rules and device form factor. Clicks on the header go straight to the category callbacks,
 * while clicks on tiles go through CategoryGameListener, which reads this holder's category and
 * selectedPosition. Both fields must be set by whoever binds the row, because they are read at
 * click time rather than captured.
 */
package casino.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import casino.adapters.CasinoProviderAdapter
import casino.decorators.GridSpacingItemDecoration
import casino.helpers.GameTileRules
import com.betano.sportsbook.R
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.selrinix.casino.model.CasinoCategory
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf

class CasinoCategoryViewHolder5(
    itemView: View,
    val imageUtils: ImageUtilsIf,
    gameTileRules: GameTileRules,
    val callbacks: CasinoProviderAdapter.CategoryCallbacks
) :
    RecyclerView.ViewHolder(itemView) {

    val titleView: KDSHeadingView = itemView.findViewById(R.id.tv_category_title)

    val subtitleView: TextView = itemView.findViewById(R.id.tv_category_subtitle)

    val arrowView: ImageView = itemView.findViewById(R.id.iv_arrow)

    private val gamesView: RecyclerView = itemView.findViewById(R.id.rv_games)

    val gamesAdapter: CasinoCategoryAdapter

    private val isPixelPlusEnabled = gameTileRules.isPixelPlusEnabled

    private val containerView: ViewGroup = itemView.findViewById(R.id.inc_category_title_holder)

    private val gamesContainer: ViewGroup = itemView.findViewById(R.id.cv_elements)

    val countView: TextView = itemView.findViewById(R.id.tv_num_of_elements)

    val labelView: CardView = itemView.findViewById(R.id.cv_label)
    /**
     * Stays null until bound; header and tile clicks read the current value when they fire.
     */
    var category: CasinoCategory? = null

    var selectedPosition = -1


    init {
        // The pixel-plus flag picks between two sets of dimension resources, here and again for
        // the side padding below.
        val verticalSpacing = if(gameTileRules.isPixelPlusEnabled) AppUtils.getDimension2(R.dimen.casino_pixel_plus__grid_item_vertical_spacing).toInt()
        else AppUtils.getDimension2(R.dimen.casino__grid_item_vertical_spacing).toInt()
        val horizontalSpacing = if(gameTileRules.isPixelPlusEnabled) AppUtils.getDimension2(R.dimen.casino_pixel_plus__grid_item_horizontal_spacing).toInt()
        else AppUtils.getDimension2(R.dimen.casino__grid_item_horizontal_spacing).toInt()

        // Resets the -1 initial value to RecyclerView.NO_POSITION, which is also -1.
        selectedPosition = RecyclerView.NO_POSITION

        containerView.run {
            isClickable =true
            isFocusable = true
            // The lambda reads selectedPosition and category at click time, so a later rebind
            // changes what is reported without re-registering the listener.
            setOnClickListener { callbacks.onCategoryClicked(selectedPosition, category) }
        }

        gamesContainer.visibility = View.VISIBLE

        // Turned off so the inner grid does not take part in the outer list's nested scrolling.
        gamesView.isNestedScrollingEnabled = false

        val isTabletOrLandscape = AppUtils.isTablet() || AppUtils.isLandscape()

        // Tablets or landscape get 3 columns, otherwise 2; for example a phone in portrait lays
        // out 6 games as 3 rows of 2.
        val layoutManager = GridLayoutManager(gamesView.context, if (isTabletOrLandscape) 3 else 2, GridLayoutManager.VERTICAL, false)
        gamesView.layoutManager = layoutManager
        // A null animator means adapter updates change tiles without item animations.
        gamesView.itemAnimator = null

        gamesView.addItemDecoration(GridSpacingItemDecoration(verticalSpacing, horizontalSpacing, true))

        gamesAdapter = CasinoCategoryAdapter(imageUtils, gameTileRules, null, CasinoCategoryAdapter.CasinoCategoryListType.GRID)
        // Tile clicks are routed back through this holder, so its category and selectedPosition
        // must be set before a click.
        gamesAdapter.listener = CategoryGameListener(this)

        gamesView.adapter = gamesAdapter

        val horizontalMarginMinusRecyclerPadding = if (isPixelPlusEnabled)
            gamesView.resources.
            getDimensionPixelSize(R.dimen.casino_pixel_plus__lobby_components_horizontal_margin_minus_recycler_padding)
        else gamesView.resources.
            getDimensionPixelSize(R.dimen.casino__lobby_components_horizontal_margin_minus_recycler_padding)

        // Only horizontal padding is applied; top and bottom stay 0.
        gamesView.setPadding(horizontalMarginMinusRecyclerPadding, 0, horizontalMarginMinusRecyclerPadding, 0)
        // Lets tiles draw into the padding area instead of being cut off at the padded edge.
        gamesView.clipToPadding = false
    }

}
