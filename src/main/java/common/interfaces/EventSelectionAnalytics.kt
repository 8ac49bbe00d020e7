/*
 * Adapts an event view model and one of its selection view models to BetSelection. Each getter
 * answers from the selection, from the event, or from the selection's market analytics data.
 * Several getters prefer one source and fall back to the other; the event name, market id, bet
 * type and currency all work this way.
 */
package common.interfaces

import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class EventSelectionAnalytics(val eventViewModel: EventViewModel,val  selection: SelectionViewModel, val position: String?): BetSelection {
    /**
     * The reference is taken once at construction, so the getters keep using this object even if
     * the selection later returns different analytics data.
     */
    private val analyticsModel = this.selection.getAnalyticsData().marketAnalyticsData
    /**
     * A selection event title of "" falls back to the event's name; a non-empty title wins.
     */
    override fun getEventName() = if (this.selection.getEventTitle().isEmpty()) this.eventViewModel.getEventName() else this.selection.getEventTitle()
    override fun getEventId(): String {
        return this.eventViewModel.getEventId()
    }

    override fun getPrice(): String {
        return selection.price
    }

    override fun getSelectionId(): String? {
        return this.selection.getSelectionId()
    }

    override fun isVirtual(): Boolean {
        return this.selection.isVirtual
    }

    override fun getLeagueName(): String {
        return this.eventViewModel.getLeagueName()
    }

    override fun getPosition(): String? {
        return this.eventViewModel.getPosition()
    }

    override fun getMarketId(): String? {
        // A null headerTitle falls back to the component the event came from.
        return this.analyticsModel.headerTitle ?: this.eventViewModel.getComponentComingFrom()
    }

    override fun isSuspended(): Boolean {
        return this.selection.matchCombo
    }

    override fun getMarketType(): String {
        return this.selection.formattedMarketName
    }

    override fun getHandicap(): String? {
        return null
    }

    override fun getLine(): String? {
        return this.analyticsModel.clickOption
    }

    override fun getOutcomeName(): String? {
        return this.eventViewModel.getSelectionAnalyticsData()?.marketAnalyticsData?.leagueTitle
    }

    override fun getBetType(): String? {
        // The constructor position takes precedence when non-null; only a null position reads the
        // analytics tab name.
        return position ?: this.analyticsModel.tabName
    }

    override fun getStatus(): String? {
        return this.eventViewModel.getSelectionAnalyticsData()?.abTestModel
    }

    override fun isEachWay(): Boolean {
        // True only when the event's type equals 5; any other type gives false.
        return this.eventViewModel.getType() == 5
    }

    override fun getCategory(): String? {
        return this.eventViewModel.getSelectionAnalyticsData()?.abTestGroup
    }

    override fun getCurrency(): String {
        // A null or empty sportName, such as "", yields the event's sport id instead of a sport
        // name.
        return if (this.selection.sportName.isNullOrEmpty()) this.eventViewModel.getSportId() else this.selection.sportName ?: ""

    }

    override fun getSportName(): String? {
        return null
    }

    override fun getSelectionName(): String {
        return this.selection.getSelectionName()
    }

    override fun getPoints(): Int? {
        return this.analyticsModel.rank
    }
}
