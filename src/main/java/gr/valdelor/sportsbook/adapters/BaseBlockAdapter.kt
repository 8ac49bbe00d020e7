package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewComponentFactory
import common.operation.footer.FetchFooterDataOperation
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionRowViewModel

/**
 * The base of the league-block lists (a page's events by league block, an event's markets).
 * Written from its subclasses and callers: the listeners the hosts set and the row holders read,
 * and the state the holders share. Members whose bodies no file gives are abstract.
 */
abstract class BaseBlockAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface BlockListener {
        fun onSportSelected(sportId: String?)
    }

    /** A block's selection row or participant was tapped. */
    interface BlockClickListener {
        fun onSelectionRowClicked(selectionRowViewModel: SelectionRowViewModel)
        fun onParticipantClicked(type: Int, participantId: String)
    }

    interface OfferActionListener {
        fun onAction(actionType: String, label: String, url: String, openInApp: Boolean)
    }

    fun interface UrlListener {
        fun onUrlClicked(url: String)
    }

    fun interface EventClickListener {
        fun onEventClicked(eventId: String, eventName: String, sportId: String, isLive: Boolean)
    }

    val context: Context?
    var viewFactory: ViewComponentFactory? = null
    var fetchFooterDataOperation: FetchFooterDataOperation? = null
    var pushNotificationHelper: PushNotificationHelper? = null

    /** Set by an event row while its actions menu is open. */
    @JvmField
    var eventActionsShowing = false

    private var onBlockListener: BlockListener? = null
    private var onBlockClickListener: BlockClickListener? = null
    private var onUrlListener: UrlListener? = null
    private var onEventClickListener: EventClickListener? = null

    constructor(context: Context?) {
        this.context = context
    }

    constructor(
        context: Context?,
        viewFactory: ViewComponentFactory?,
        fetchFooterDataOperation: FetchFooterDataOperation?,
        pushNotificationHelper: PushNotificationHelper?
    ) {
        this.context = context
        this.viewFactory = viewFactory
        this.fetchFooterDataOperation = fetchFooterDataOperation
        this.pushNotificationHelper = pushNotificationHelper
    }

    fun setBlockListener(listener: BlockListener?) {
        onBlockListener = listener
    }

    fun getBlockListener(): BlockListener? = onBlockListener

    fun setBlockClickListener(listener: BlockClickListener?) {
        onBlockClickListener = listener
    }

    fun getBlockClickListener(): BlockClickListener? = onBlockClickListener

    fun setOnUrlClickListener(listener: UrlListener?) {
        onUrlListener = listener
    }

    fun getUrlListener(): UrlListener? = onUrlListener

    fun setOnEventClickListener(listener: EventClickListener?) {
        onEventClickListener = listener
    }

    fun getEventClickListener(): EventClickListener? = onEventClickListener

    /** Binds a market's selections into its row. */
    abstract fun bindSelectionRow(
        selectionRow: LinearLayout,
        eventViewModel: EventViewModel,
        selectionRowViewModel: SelectionRowViewModel,
        isLive: Boolean
    )
}
