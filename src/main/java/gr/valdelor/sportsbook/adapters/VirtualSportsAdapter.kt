package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.util.SparseIntArray
import android.view.GestureDetector
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.AnalyticsPageProvider
import common.helpers.ThemeDataStoreHelper
import common.helpers.analytics.virtuals.VirtualEventStateTracker
import common.image_processing.ImageUtilsIf
import common.operation.footer.FooterLoader
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.VirtualResultListHelper
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel

/**
 * The virtual sports page's list: sections of upcoming events, the market combo row, the results
 * rows and the stream row. Written from its callers (the virtual sports fragment, its state
 * collector and runnables, the virtuals view holders and the results filter); the rows it builds
 * and binds are given by no file, so the holder creation and binding stay abstract.
 */
abstract class VirtualSportsAdapter(
    val context: Context,
    val listener: VirtualSportsAdapterListener,
    val viewFactory: ViewComponentFactory,
    val footerLoader: FooterLoader,
    val imageUtils: ImageUtilsIf,
    val resultCallback: VirtualResultAdapterCallback,
    val stringSupplier: AnalyticsPageProvider,
    val dateFormatter: RelativeDateFormatter,
    val swipeGestureDetector: GestureDetector,
    val virtualAnalyticsStateHelper: VirtualEventStateTracker,
    val analyticsEngine: AnalyticsEventListener,
    val betslip: BetSlip,
    @JvmField val resultHelper: VirtualResultListHelper,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val themeDataStoreHelper: ThemeDataStoreHelper,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The stream row's web view while one is loaded; the fragment blanks and clears it. */
    var streamWebView: WebView? = null

    /** The event sections; [sectionPositions] maps a section type (3: upcoming) to its index. */
    @JvmField
    var sections: MutableList<Section> = ArrayList()

    @JvmField
    var sectionPositions: SparseIntArray? = null

    /** Adapter position of each view type shown (18: market combo row, 6: market filter row). */
    val viewTypeIndexes = SparseIntArray()

    /** Selection ids in the bet slip, read by the market combo row. */
    var selectedIds: HashSet<String> = HashSet()

    var marketFilterLabel: String? = null

    var streamStopped = false

    /** The rows of the list; result rows are inserted after the row they expand. */
    @JvmField
    var items: MutableList<EventPickerSection> = ArrayList()

    /** Number of rows of each part of the list, by part index. */
    @JvmField
    var partCounts = SparseIntArray()

    @JvmField
    var virtualResults: List<VirtualResultItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /** One row of the list: the result item it shows (if any) and its view type. */
    class EventPickerSection(@JvmField val resultItem: VirtualResultItem?, @JvmField val viewType: Int)

    /** One section of events; [count] is how many of its events are shown, [liveCount] how many are live. */
    class Section {
        @JvmField
        var events: MutableList<VirtualUpcomingEventModel>? = null

        @JvmField
        var count = 0

        @JvmField
        var liveCount = 0
    }

    /** The page's actions, implemented by the fragment. */
    interface VirtualSportsAdapterListener {
        fun onControlSelected(marketExpandCollapse: String, marketParticipants: String)
        fun onToggleViolateMarket(marketFavorite: String)
        fun onUnavailableSelected()
        fun onPrimarySwipeAction(eventName: String, marketName: String, selectionName: String, oddPrice: String)
        fun onAvailableSelected(marketComboComponentModel: VirtualMarketComboComponentModel, eventId: Long)
        fun onClickEventObjectCallback()
        fun onMasterSelection()
        fun onExpandedInteractiveSectionData()
        fun onNavigateBetDetails(eventId: String, title: String)
        fun onClickChangeEvent(matchDay: Boolean)
        fun onTitleClick(resultId: String, matchDayResultList: ArrayList<String>)
        fun onCollapsedInteractiveSectionData(position: Int)
    }

    /** The results rows' host. */
    interface VirtualResultAdapterCallback {
        fun onLoginClicked()
    }

    /** Expands or collapses the results of the event at a row. */
    interface FilterCallback {
        fun filterVirtualResults(position: Int, eventId: String, expand: Boolean)
    }

    /** The market combo card's selection click. */
    interface StreamEnablerHost {
        fun onMarketComboSelectionClick(model: VirtualMarketComboComponentModel, selectionId: String)
    }

    /** The rows' clicks as the virtuals view holders and the results filter report them. */
    interface EnableStreamListener : StreamEnablerHost {
        fun onSelectMarketClicked()
        fun onMarketContainerClicked(eventId: String, competition: String)
        fun onEnabledChanged(enabled: Boolean)
    }
}
