package com.selrinix.sportsbook.selection.model

import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.domain.selection.SelectionInfo
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.model.selection.BetBuilderSelectionsData
import com.selrinix.sportsbook.selection.style.DefaultStyleSet
import com.selrinix.sportsbook.selection.style.SelectionColors
import com.selrinix.sportsbook.selection.style.SelectionStyleSet

/**
 * Display data from selection ui.
 */
data class SelectionUiData(

    /**
     * Selection id.
     */
    val id: Long = 0L,

    /**
     * Event id.
     */
    val eventId: Long = 0L,

    /**
     * Is the selection locked.
     */
    val isLocked: Boolean = false,

    /**
     * Event name.
     */
    @get:JvmName("eventNameValue") val eventName: String? = null,

    /**
     * Market name.
     */
    @get:JvmName("marketNameValue") val marketName: String? = null,

    /**
     * Is the selection suspended.
     */
    @get:JvmName("isSuspendedValue") val isSuspended: Boolean = false,

    /**
     * Is live now.
     */
    val eventIsLiveNow: Boolean = false,

    /**
     * Home participant name in the competition.
     */
    val teamHomeName: String? = null,

    /**
     * Away participant name  in the competition.
     */
    val teamAwayName: String? = null,

    /**
     * Selection name.
     */
    val name: String? = null,

    /**
     * Is virtual selection.
     */
    @get:JvmName("isVirtualValue") val isVirtual: Boolean = false,

    /**
     * Price.
     */
    val price: Double = 0.0,

    /**
     * Formatted price.
     */
    val formattedPrice: String = "",

    /**
     * Original price.
     */
    val originalPrice: Double? = null,

    /**
     * Formatted original price.
     */
    val formattedOriginalPrice: String? = null,

    /**
     * Handicap.
     */
    val handicap: Float? = null,

    /**
     * Player id.
     */
    val playerId: Int? = null,

    /**
     * Team id.
     */
    val teamId: Int? = null,

    /**
     * Type id.
     */
    val typeId: Int? = null,


    /**
     * When `true`, this selection is excluded from bet builder selection.
     */
    val matchComboExcluded: Boolean? = null,

    /**
     * Is the selection selected.
     */
    val isSelected: Boolean = false,


    /**
     * The type id of the market this selection belongs to.
     */
    val marketTypeId: Int? = null,

    /**
     * The match combo state.
     */
    val matchComboState: Boolean? = null,

    /**
     * Threshold odd value.
     */
    val thresholdOdd: Float = 1f,

    /**
     * Sort description.
     */
    val sortDescription: String? = null,

    /**
     * Style to be used in locked state (only valid when selection is locked).
     */
    val lockedStyle: SelectionColors = SelectionColors.Default.INSTANCE,

    /**
     * Layout configuration options.
     */
    val layoutOptions: SelectionButtonLayoutOptions = SelectionButtonLayoutOptions.DEFAULT,

    /**
     * Data for analytics.
     */
    val analyticsData: SelectionAnalyticsData = SelectionAnalyticsData(),

    /**
     * Selection details for bet builder selection.
     */
    val betBuilderData: BetBuilderSelectionsData? = null,

    /**
     * Colors to be used in unlocked and unselected states.
     */
    val selectionStyle: SelectionStyleSet = DefaultStyleSet.INSTANCE,

    /**
     * If selection is virtual.
     */
    val isVirtualSelection: Boolean = false,

    /**
     * Betref or selection ID.
     */
    val betRefOrSelectionIdValue: String? = null,

    /**
     * To identify the event or source from which the selection was added to the bet slip.
     */
    @get:JvmName("triggerPointValue") val triggerPoint: AddToBetslipTriggerPoint? = null
) : SelectionInfo {

    /**
     * EMPTY uses Long.MIN_VALUE as its id so it is never equal to ZERO or PLACEHOLDER, which both
     * use id 0. ZERO and PLACEHOLDER differ only in lockedStyle, so the two are not equal either.
     */
    companion object {

        /**
         * An empty [SelectionUiData] instance for the selection data.
         */
        val EMPTY = SelectionUiData(id = Long.MIN_VALUE, isLocked = false)


        /**
         * Default zero instance, with no valid data.
         */
        val ZERO = SelectionUiData(
            id = 0L,
            isLocked = true
        )

        /**
         * Default empty data using locked style.
         */
        val PLACEHOLDER: SelectionUiData = SelectionUiData(
            id = 0L,
            isLocked = true,
            lockedStyle = SelectionColors.Lineups.INSTANCE
        )
    }

    override fun getEventName(): String? = eventName

    override fun isSuspended(): Boolean = isSuspended

    override fun isVirtual(): Boolean = isVirtual

    override fun getTriggerPoint(): AddToBetslipTriggerPoint? = triggerPoint

    /**
     * Return event identifier as string
     */
    override fun getEventId(): String {
        // With the default eventId of 0 this returns "0", not an empty string.
        return eventId.toString()
    }

    /**
     * Return the name from the line item to display to the user as information about the selection
     */
    override fun getFullName(): String {
        // A null name becomes "", so callers always get a non-null string.
        return name ?: ""
    }

    /**
     * Return the id representing the selection the user chose for the line item
     */
    override fun getSelectionId(): String {
        // Negative ids keep their sign, so EMPTY yields Long.MIN_VALUE as text.
        return id.toString()
    }

    /**
     * Always returns true.
     */
    override fun isLive(): Boolean {
        // This does not read eventIsLiveNow. It returns true for every instance.
        return true
    }

    /**
     * Return the match combo state, or false when it is unknown
     */
    override fun isBettable(): Boolean {
        // A null matchComboState is treated as not bettable.
        return  matchComboState ?: false
    }

    /**
     * Return the odds of the selection
     */
    override fun getOdds(): Double {
        // This returns the raw price, not formattedPrice. The default is 0.0.
        return price
    }

    /**
     * Return true if the event is live now
     */
    override fun getEachWay(): Boolean {
        // This returns eventIsLiveNow.
        return eventIsLiveNow
    }

    /**
     * Return the market name.
     */
    override fun getMarketId(): String? {
        // This returns marketName and may be null.
        return marketName
    }

    /**
     * Return the bet reference, or the selection id when there is none.
     */
    override fun getMarketName(): String {
        // selectionIdText is built when the object is constructed, so this fallback never triggers
        // a new conversion.
        return this.betRefOrSelectionIdValue ?: this.selectionIdText
    }

    /**
     * Return the home participant name
     */
    override fun getSelectionLabel(): String? {
        // This returns the home participant name and may be null.
        return this.teamHomeName
    }

    /**
     * Return the away participant name
     */
    override fun getCurrencyCode(): String? {
        // This returns the away participant name and may be null.
        return teamAwayName
    }

    /**
     * Return the bet builder data of the selection
     */
    override fun getPrice(): BetBuilderSelectionsData? {
        // This is null when the selection has no bet builder data.
        return this.betBuilderData
    }

    /**
     * Bet builder id when present, otherwise the selection id.
     */
    fun getDisplayId(): String {
        // An id of 42 with no bet builder data gives "42".
        return this.betBuilderData?.id ?: this.id.toString()
    }

    /**
     * Cached selection id as string.
     */
    internal val selectionIdText: String = id.toString()

    /**
     * Lazily computed state of the selection.
     */
    private val lazyState: Lazy<Any?> = lazy {
        // The branches are checked in order, so a locked selection is always Locked whatever its
        // layout options are.
        when {
            // Locked carries lockedStyle, which only applies in this branch.
            isLocked -> SelectionState.Locked(this.lockedStyle)
            layoutOptions.isTitleVisible -> SelectionState.Unlocked
            else -> SelectionState.Unlocked
        }
    }

    /**
     * Text helpers for selections.
     */
    object SelectionTextUtils {

        /**
         * Split the CSV text, dropping trailing empty entries, or return an empty list.
         */
        fun splitCsv(text: String?): List<String> {
            // Empty entries are dropped only at the end. For example, "a,,b,," gives [a, "", b].
            // Both "" and null give an empty list.
            return text?.split(Regex(","))?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.let { listOf(*it) }
                ?: emptyList()
        }

        /**
         * Formats odds text based on the [value] and [threshold].
         */
        fun formatOdds(value: Double, threshold: Float, format: ((Double) -> String?)?): String {
            // The order of checks matters because the below-1.0 test runs first. With a threshold
            // of 1.5, the value 0.8 gives "", 1.2 gives "-", and 2.0 gives the formatted text.
            return when {
                value < 1.0 -> ""
                // A value of at least 1.0 but under the threshold is shown as "-" and is never
                // formatted. A null formatter, or one that returns null, also gives "-".
                value < threshold -> "-"
                else -> format?.invoke(value) ?: "-"
            }
        }
    }
}
