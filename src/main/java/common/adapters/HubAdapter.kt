/*
 * Builds a casino hub list of up to four rows on top of TypedItemAdapter's items list: a
 * horizontal shortcuts strip, a horizontal other games strip, a featured offers entry and a
 * tournaments entry. onItemsChanged decides from the data fields which rows exist and in what
 * order. onCreateViewHolder inflates a layout per row type, and onBindViewHolder fills it. The two
 * strips hold nested adapters that are built on first bind from the current data and listeners,
 * then cached in fields and reused on later binds. Every bind also reapplies a stored scroll
 * position.
 */
package common.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import casino.fragments.CasinoHubItemClickListener
import casino.fragments.CasinoHubLeaguesClickListener
import casino.fragments.CasinoHubNavigationListener
import casino.viewholders.CategoryClickListener
import casino.views.extentions.inflateWithTheme
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.casino.network.model.CasinoTournamentsTimelineEntryPointDto
import common.enums.getColorFromView
import common.helperModels.HubShortcut
import common.helpers.AppUtils
import common.helpers.ThemeDataStoreHelper
import common.image_processing.ImageUtilsIf
import common.viewholders.OffersViewHolder
import gr.valdelor.sportsbook.adapters.BannerAdapterConfig
import gr.valdelor.sportsbook.adapters.GameListAdapter
import java.util.Locale

/**
 * columns is handed to both nested adapters when they are built, so changing it later only affects
 * adapters not yet cached.
 */
class HubAdapter(
    val imageUtils: ImageUtilsIf,
    var columns: Int,
    val themeDataStoreHelper: ThemeDataStoreHelper
) : TypedItemAdapter<HubAdapter.HubItem>() {

    var tabs: List<HubShortcut> = emptyList()
    var tournamentsEntryPoint: CasinoTournamentsTimelineEntryPointDto? = null
    /**
     * Typed as Any but cast to Collection in onItemsChanged and to List when the games strip is
     * built, so it must hold a list; anything else throws ClassCastException.
     */
    var otherGames: Any = emptyList<Any>()
    var hasFeaturedBanner: Boolean = false
    var hubListener: CasinoHubNavigationListener? = null
    var otherGamesListener: CasinoHubItemClickListener? = null

    val darkTheme = true
    var activity: androidx.appcompat.app.l? = null

    var tournamentsListener: CasinoHubLeaguesClickListener? = null

    inner class ShortcutsViewHolder(itemView: View, val listener: HubAdapter) : RecyclerView.ViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById<View>(R.id.rv_hub_shortcuts) as RecyclerView

        /**
         * The strip scrolls horizontally inside the outer list without nested scrolling. Change
         * animations are turned off so that rebinding its items does not cross-fade them.
         */
        init {

            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            val animator = recyclerView.itemAnimator
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }

            recyclerView.addOnScrollListener(ShortcutsScrollListener(this))
        }
    }

    /**
     * Remember shortcuts scroll position to go back to the same position
     */
    var shortcutsScrollPosition: Int = 0
    /**
     * Cached shortcuts adapter, created from tabs and hubListener on the first shortcuts bind.
     * While it is non-null it is reused as is, so later changes to tabs or hubListener reach it
     * only after it is set back to null.
     */
    var shortcutsAdapter: BannerAdapterConfig? = null

    inner class OtherGamesViewHolder(itemView: View, val listener: HubAdapter) : RecyclerView.ViewHolder(itemView) {

        val recyclerView: RecyclerView

        init {
            val titleView: TextView = itemView.findViewById(R.id.tv_other_games_title)
            recyclerView = itemView.findViewById<View>(R.id.rv_other_games) as RecyclerView

            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            val animator = recyclerView.itemAnimator
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
            // Tints the strip's background with the theme's lowest container colour, read from the
            // recycler view's own context.
            recyclerView.backgroundTintList = ColorStateList.valueOf(MaterialColors.getColor(recyclerView, R.attr.bgContainerLowestDefault))

            recyclerView.addOnScrollListener(OtherGamesScrollListener(this))
        }
    }

    /**
     * Remember other games scroll position to go back to the same position
     */
    var otherGamesScrollPosition: Int = 0
    /**
     * Cached games adapter with the same lifetime rule as shortcutsAdapter: built once from
     * otherGames, otherGamesListener and columns, then reused.
     */
    var otherGamesAdapter: GameListAdapter? = null

    class HubItem : TypedItemAdapter.ViewTypeItem {
        constructor(viewType: Int) : super(viewType)
    }

    /**
     * The row is inflated without attaching to a parent, so its rootView is the inflated view
     * itself.
     */
    inner class TournamentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView.rootView) {

        val container: View = itemView.findViewById(R.id.ll_content)
        val image: ImageView = itemView.findViewById(R.id.img_image)
        val description: TextView = itemView.findViewById(R.id.tv_description)
        val title: TextView = itemView.findViewById(R.id.tv_title)

        init {
            itemView.setViewTag("casino_hub_shortcut_tournaments")
        }
    }

    companion object {

        /**
         * The numeric view types do not give the row order; onItemsChanged places featured offers
         * (8) before tournaments (7).
         */
        private const val TYPE_SHORTCUTS = 0
        private const val TYPE_OTHER_GAMES = 1
        private const val TYPE_TOURNAMENTS = 7
        private const val TYPE_FEATURED_OFFERS = 8
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the type stored on the HubItem, which onCreateViewHolder then matches; a type other
     * than the four constants throws there.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, itemPosition: Int) {
        when (holder) {
            is ShortcutsViewHolder -> {
                var adapter = shortcutsAdapter

                if (adapter == null) {
                    val tabs = tabs
                    val listener = hubListener
                    val columns = columns
                    val darkTheme = darkTheme

                    adapter = BannerAdapterConfig().apply {
                        this.columns = columns
                        this.darkTheme = darkTheme
                        this.tabs = emptyList()
                        items = mutableListOf()

                        val adapterListener = ItemSelectionBridge(listener)
                        this.tabs = tabs
                        this.listener = adapterListener

                        items.clear()

                        // With more than one tab, the strip gets a leading Item(0) and a trailing
                        // Item(2) around the tab items. Three tabs give Item(0), Item(1,0),
                        // Item(1,1), Item(1,2), Item(2), which is five entries, while a single tab
                        // gives only Item(1,0).
                        var count = this.tabs.size
                        for (i in 0 until count) {
                            items.add(BannerAdapterConfig.Item(1, i))
                        }
                        if (count > 1) {
                            items.add(0, BannerAdapterConfig.Item(0))
                            items.add(BannerAdapterConfig.Item(2))
                        }
                        notifyDataSetChanged()
                    }
                }

                shortcutsAdapter = adapter

                // The scroll position is applied after the adapter is attached, on every bind, so
                // a recycled holder returns to the stored place rather than the start.
                val position = shortcutsScrollPosition
                holder.recyclerView.adapter = adapter
                holder.recyclerView.scrollToPosition(position)
            }
            is OtherGamesViewHolder -> {
                var adapter = otherGamesAdapter

                if (adapter == null) {
                    val games = otherGames
                    val listener = otherGamesListener

                    adapter = GameListAdapter(columns, imageUtils).apply {
                        val adapterCallback = ClickBridge(listener)
                        this.games = games
                        this.adapterCallback = adapterCallback

                        items.clear()
                        // Unlike the shortcuts strip, any non-empty games list gets the leading
                        // ItemModel(0) and trailing ItemModel(2). Two games give four entries, and
                        // an empty list leaves the strip with no items.
                        if ((this.games as List<*>).isNotEmpty()) {
                            for (i in 0 until (this.games as Collection<*>).size) {
                                items.add(GameListAdapter.ItemModel(1, i))
                            }
                            items.add(0, GameListAdapter.ItemModel(0))
                            items.add(GameListAdapter.ItemModel(2))
                        }
                        notifyDataSetChanged()
                    }
                }

                otherGamesAdapter = adapter

                val position = otherGamesScrollPosition
                holder.recyclerView.adapter = adapter
                holder.recyclerView.scrollToPosition(position)
            }
            is TournamentsViewHolder -> {
                val tournamentsEntryPoint = tournamentsEntryPoint

                // With no entry point the holder is left untouched and keeps whatever it showed
                // when last bound.
                if (tournamentsEntryPoint != null) {
                    val title = tournamentsEntryPoint.title
                    val imageUrl = tournamentsEntryPoint.imageUrl
                    val description = tournamentsEntryPoint.description
                    val listener = tournamentsListener

                    imageUtils.loadUrlWithContext(holder.image.context, imageUrl, holder.image)
                    holder.description.text = description
                    holder.title.text = title
                    holder.container.setOnClickListener(CategoryClickListener(listener, 3))
                    holder.container.contentDescription = holder.itemView.context.getString(R.string.Campaigns___Tournaments)
                    holder.container.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
            is OffersViewHolder -> {
                // Capitalises the first letter of the product name for the generic title, so games
                // becomes Games.
                val cc = AppUtils.getProduct()
                    .substring(0, 1).uppercase(Locale.getDefault())
                val camleCaseSportId = cc + AppUtils.getProduct().substring(1)
                val isCasino = AppUtils.getProduct() == "casino"
                // Sportsbook and casino get their own title strings; any other product has its
                // capitalised name filled into the generic title's format placeholder.
                val titleStr = when (AppUtils.getProduct()) {
                    "sportsbook" -> holder.itemView.context.getString(R.string.unified_offers___hub_sportsbook_title)
                    "casino" -> holder.itemView.context.getString(R.string.unified_offers___hub_casino_title)
                    else ->
                        holder.itemView.context.getString(R.string.unified_offers___hub_title).format(camleCaseSportId)
                }
                holder.titleView.text = titleStr
                // Casino takes the subtitle colours from the row's theme attribute; other products
                // use fixed white or g900, chosen by darkTheme.
                if (isCasino) {
                    with(holder) {
                        hubOffersTitleView.setTextColor(getColorFromView(R.attr.textGrayEmphasis, hubOffersTitleView))
                        conditionsView.setTextColor(getColorFromView(R.attr.textGrayEmphasis, conditionsView))
                    }
                } else {
                    holder.titleView.text = titleStr
                    if (darkTheme) {
                        holder.hubOffersTitleView.setTextColor(AppUtils.getColor(R.color.white))
                        holder.conditionsView.setTextColor(AppUtils.getColor(R.color.white))
                    } else {
                        holder.hubOffersTitleView.setTextColor(AppUtils.getColor(R.color.g900))
                        holder.conditionsView.setTextColor(AppUtils.getColor(R.color.g900))
                    }
                }
            }
            else -> throw RuntimeException("Unhandled case in onBindViewHolder")
        }
    }

    override fun onItemsChanged() {
        // Rows are added only for data that is present, always in the order shortcuts, other
        // games, featured offers, tournaments; with nothing set the list ends up empty.
        items.clear()
        if (tabs.isNotEmpty()) {
            items.add(HubItem(TYPE_SHORTCUTS))
        }
        if ((otherGames as Collection<*>).isNotEmpty()) {
            items.add(HubItem(TYPE_OTHER_GAMES))
        }
        if (hasFeaturedBanner) {
            items.add(HubItem(TYPE_FEATURED_OFFERS))
        }
        if (tournamentsEntryPoint != null) {
            items.add(HubItem(TYPE_TOURNAMENTS))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val themeStore = themeDataStoreHelper

        when (viewType) {
            TYPE_SHORTCUTS -> {
                // Shortcuts and featured offers rows are inflated with the dark KDS theme through
                // inflateWithTheme, while other games and tournaments use the parent's own theme.
                val inflater = LayoutInflater.from(parent.context).inflateWithTheme(
                    R.style.AppTheme_NoActionBar_KDS_Dark,
                    themeDataStoreHelper = themeStore,
                    cloneInflater = false)
                val view = inflater.inflate(R.layout.row_hub_shortcuts, parent, false)
                view.contentDescription = parent.context.getString(R.string.Hub_adapter___Hub_shortcuts)
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                return ShortcutsViewHolder(view, this)
            }
            TYPE_OTHER_GAMES -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_other_games, parent, false)
                view.contentDescription = parent.context.getString(R.string.Hub_adapter___Other_Games)
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                return OtherGamesViewHolder(view, this)
            }
            TYPE_TOURNAMENTS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_uct_entry_point, parent, false)
                return TournamentsViewHolder(view)
            }
            TYPE_FEATURED_OFFERS -> {
                val inflater = LayoutInflater.from(parent.context).inflateWithTheme(
                    R.style.AppTheme_NoActionBar_KDS_Dark,
                    themeDataStoreHelper = themeStore,
                    cloneInflater = false)
                val view = inflater.inflate(R.layout.row_hub_unified_offers_entry_point, parent, false)
                view.contentDescription = parent.context.getString(R.string.Hub_adapter___Offers)
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                // Each featured offers holder gets its own new UnifiedOffersRouter.
                return OffersViewHolder(view, OffersViewHolder.UnifiedOffersRouter())
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    fun interface PositionListener {
        fun onItemClick(position: Int)
    }

    fun interface RefreshListener {
        fun onRefresh()
    }

    interface ShortcutListener {
        fun onShortcutSelected(position: Int)

        fun onShortcutsCleared()
    }

}
