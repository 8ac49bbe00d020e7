/*
 * Lists markets for an event, putting the user's favourite markets first, and binds them through
 * one of two card layouts chosen by a cached configuration flag. The view holders call back into
 * this adapter when a market is toggled as favourite, moved, expanded or renamed. Those calls
 * update the favourites store and selectedMarkets, reorder items16, or forward to the
 * ActionHandler. setMarkets must run to fill items16, because init leaves it empty and
 * getItemCount reads only that list.
 */
package gr.valdelor.sportsbook.adapters

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.utils.enums.EnumsCommon
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.operation.footer.FooterLoader
import gr.valdelor.sportsbook.databinding.MarketCardBinding
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkBinding
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.interfaces.ActionHandler
import gr.valdelor.sportsbook.interfaces.SelectionListener
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.virtuals.ViewModelHolder
import gr.valdelor.sportsbook.viewholders.virtuals.MarketSelectionViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.MarketViewHolder

class MarketSelectionListener(
    componentManager: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?,
    viewFactory: ViewComponentFactory,
    fetchFooterDataOperation: FooterLoader,
    dateFormatHelper: RelativeDateFormatter,
    analyticsEngine: AnalyticsEventListener,
    themeDataStoreHelper: ThemeDataStoreHelper,
    val userFavourites: FavouriteStoreImpl,
    val marketAnalyticsListener: ActionHandler,
    localConfiguration: TerritoryManager,
    betslip: BetSlip
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(
    componentManager,
    viewFactory,
    fetchFooterDataOperation,
    dateFormatHelper,
    analyticsEngine,
    betslip,
    themeDataStoreHelper
), SelectionListener {
    /**
     * The displayed order. Each entry wraps one MarketViewModel, and its positions can differ from
     * markets once favourites or toggles reorder it.
     */
    var items16: ArrayList<ViewModelHolder<MarketViewModel?>>? = null
    var positionsByIndex: SparseIntArray? = null
    val sportKey = ""
    val eventKey = ""
    /**
     * Market id to view model for markets toggled on. It starts as a LinkedHashMap and is rebuilt
     * as a plain HashMap only if it was set to null.
     */
    var selectedMarkets: HashMap<String?, MarketViewModel?>? = null
    /**
     * The list exactly as passed to setMarkets. onPositionToggled uses it to restore an unchecked
     * market to its source position.
     */
    var markets: List<MarketViewModel>

    val useNewEventCardDesign: Boolean

    init {
        items16 = ArrayList()
        this.positionsByIndex = SparseIntArray()
        this.selectedMarkets = LinkedHashMap()
        this.markets = ArrayList()
        // Read once, so a configuration change affects only adapters created afterwards. The !!
        // throws if no configuration is cached yet.
        this.useNewEventCardDesign = localConfiguration.getCachedConfiguration()!!.useNewEventCardDesign()
        this.theme = EnumsCommon.Theme.LIVE
        this.analyticsMapper = androidx.camera.camera2.internal.z(this, 9)
    }

    /**
     * Reports zero rows while items16 is null.
     */
    override fun getItemCount(): Int = if (items16 != null) items16!!.size else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches inflate through the same dark-themed inflater. Only the layout and holder
        // type differ, and each holder receives this adapter as its listener.
        if (useNewEventCardDesign) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val themedLayoutInflater = layoutInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, formatter, false)
            val binding = MarketCardBinding.inflate(themedLayoutInflater, parent)
            return MarketViewHolder(binding, this)
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            val themedLayoutInflater = layoutInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, formatter, false)
            val view = themedLayoutInflater.inflate(R.layout.market_selection_dark, parent, false)
            val binding = MarketSelectionDarkBinding.bind(view)
            return MarketSelectionViewHolder(binding, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The favourite flag passed to each holder comes from the favourites store keyed by the
        // market's indexed type.
        val user = userFavourites
        if (holder is MarketSelectionViewHolder) {
            // An entry with a null view model, or a null items16, leaves the row unbound.
            val item = this.items16?.get(position) ?: ViewModelHolder<MarketViewModel?>(null)
            item.viewModel?.let { viewModel ->
                holder.bind(viewModel, user.contains(viewModel.getIndexedType()))
            }
        } else if (holder is MarketViewHolder) {
            val item = items16?.get(position) ?: ViewModelHolder<MarketViewModel?>(null)
            item.viewModel?.let { viewModel ->
                holder.bind(viewModel, user.contains(viewModel.getIndexedType()))
            }
        }
    }

    override fun onValueChanged(marketExpandCollapse: String, marketParticipants: String) {
        // Forwards both strings unchanged to the ActionHandler.
        marketAnalyticsListener.onOpenLink(marketExpandCollapse, marketParticipants)
    }

    override fun onTitleChanged(marketName: String) {
        marketAnalyticsListener.onCopy(marketName)
    }

    override fun bindItemView(selectionsList: LinearLayout, viewModel: MarketViewModel) {
        // Row building is delegated to the base populateRows with this adapter's event and sport
        // keys.
        populateRows(selectionsList, null, viewModel, true, eventKey, sportKey, null)
    }

    override fun onItemToggled(viewModel: MarketViewModel, checked: Boolean) {
        if (selectedMarkets == null) {
            selectedMarkets = HashMap()
        }

        val user = userFavourites
        // Checking adds the market's indexed type to the favourites store and records the market
        // under its id. A market with a null id updates favourites but is not recorded.
        if (checked) {
            user.addLeague(viewModel.getIndexedType())
            viewModel.getModel().id?.let { marketId ->
                selectedMarkets!!.put(marketId, viewModel)
            }
        } else {
            user.removeLeague(viewModel.getIndexedType())
            selectedMarkets!!.remove(viewModel.getModel().id)
        }
    }

    override fun onPositionToggled(position: Int, checked: Boolean) {
        // Nothing moves when exactly one market is loaded or items16 is null.
        if (markets.size != 1 && items16 != null) {
            val item = items16!!.removeAt(position)

            var newIndex = 0
            // A checked item goes before the first entry that is not a non-null defaultFlag
            // market. For example, after removal [A(default), B(default), C], newIndex is 2,
            // giving [A, B, item, C]. If every entry is defaultFlag, newIndex stays at the list
            // size and the item goes last.
            if (checked) {
                newIndex = items16!!.size
                var i = 0
                val itemCount = items16!!.size
                while (i < itemCount) {
                    val index: MarketViewModel? = items16!!.get(i).viewModel
                    if (index != null && index.defaultFlag) {
                        i++
                        continue
                    }
                    newIndex = i
                    break
                }
            } else {
                // An unchecked item returns to its index in markets, matched case-sensitively by
                // market id. If no id matches, newIndex stays 0 and the item goes first.
                for (i in markets.indices) {
                    if (item.viewModel?.getMarketId().equals(markets.get(i).getMarketId(), false)) {
                        newIndex = i
                        break
                    }
                }
            }

            items16!!.add(newIndex, item)

            // The whole list is redrawn, because the move can shift any number of rows.
            notifyDataSetChanged()
        }
    }

    fun setMarkets(markets: List<MarketViewModel>?) {
        if (items16 == null) {
            items16 = ArrayList()
        } else {
            items16!!.clear()
        }

        if (this.positionsByIndex == null) {
            this.positionsByIndex = SparseIntArray()
        } else {
            this.positionsByIndex!!.clear()
        }

        // A null list is treated as empty.
        this.markets = markets ?: ArrayList()

        run {
            val iterator = items16!!.listIterator()
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }

        val itemCount = this.markets.size
        var i = 0
        var j = 0
        while (i < itemCount) {
            val model = this.markets.get(i)

            // A suspended market has its model replaced by a copy with s set to true.
            if (model.getModel().isSuspended) {
                model.setMarket(model.getModel().copy(s = true))
            }

            if (items16 != null) {
                val holder = ViewModelHolder<MarketViewModel?>(model, true)

                // Favourite markets go to the top, keeping their order
                if (this.userFavourites.contains(model.getIndexedType())) {
                    // j counts the favourites inserted so far. For markets [A, B*, C, D*] the list
                    // grows as [A], [B, A], [B, A, C], [B, D, A, C], where * marks a favourite.
                    // setMarkets itself calls no notify method.
                    items16!!.add(j++, holder)
                } else {
                    items16!!.add(holder)
                }
            }
            i++
        }
    }
}
