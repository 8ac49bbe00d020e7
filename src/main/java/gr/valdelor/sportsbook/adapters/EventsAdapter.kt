package gr.valdelor.sportsbook.adapters

import android.content.Context
import common.helpers.AnalyticsEngine
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.models.LeagueIdDto

/**
 * The events of a page's league blocks (special competition pages, the upcoming events sheet).
 * Written from its callers: the constructor forms they use, the listeners they set and the data
 * calls they make. Members whose bodies no file gives are abstract.
 */
abstract class EventsAdapter : BaseBlockAdapter {

    /** Where an event row is tracked from. */
    enum class EventRowCalledFrom {
        COMMON
    }

    /** The analytics origin of a list's events. */
    enum class AnalyticViewOrigin {
        HOT
    }

    fun interface SelectionClickListener {
        fun onSelectionClicked(eventId: String, marketId: String, selectionId: String, isSuspended: Boolean)
    }

    /** The list item type the rows are drawn as (7 on the special competition pages). */
    val listType: Int
    var imageUtils: ImageUtilsIf? = null
    var analyticsEngine: AnalyticsEngine? = null
    var isLive = false

    /** The pairs the event rows store per event id. */
    val eventPairs: HashMap<String?, Pair<*, *>?> = HashMap()

    private var selectionClickListener: SelectionClickListener? = null
    private var showFooter = false

    constructor(context: Context?, listType: Int, imageUtils: ImageUtilsIf, analyticsEngine: AnalyticsEngine) : super(context) {
        this.listType = listType
        this.imageUtils = imageUtils
        this.analyticsEngine = analyticsEngine
    }

    constructor(context: Context?, listType: Int, isLive: Boolean, imageUtils: ImageUtilsIf) : super(context) {
        this.listType = listType
        this.isLive = isLive
        this.imageUtils = imageUtils
    }

    fun setOnSelectionClickListener(listener: SelectionClickListener?) {
        selectionClickListener = listener
    }

    fun getSelectionClickListener(): SelectionClickListener? = selectionClickListener

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
    }

    /** Shows the league's blocks of the given sport. */
    abstract fun setLeague(leagueIdDto: LeagueIdDto, sportId: String, isLive: Boolean = false)

    abstract fun setLeagueData(leagueIdDto: LeagueIdDto, sportId: String)
}
