/*
 * Adapts a selection view model plus an optional numeric position to BetSelection. Its analytics
 * data is read once at construction. For the selection id, the selection name and the position,
 * the analytics values come first and the view model or constructor values are the fallback.
 * Outcome name and league name both report the analytics league title.
 */
package common.interfaces

import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class SelectionPositionAnalytics(val selection: SelectionViewModel, val position: Int?): BetSelection {
    private val analyticsModel = selection.getAnalyticsData().marketAnalyticsData
    private val analyticsData = selection.getAnalyticsData()

    override fun getEventName(): String {
        return selection.getEventTitle()
    }

    override fun getEventId(): String? {
        return null
    }

    override fun getPrice(): String {
        return selection.price
    }

    override fun getSelectionId(): String? {
        // The analytics selection id wins; the view model's id is used only when it is null.
        return analyticsData.selectionId ?: selection.getSelectionId()
    }

    override fun isVirtual(): Boolean {
        return selection.isVirtual
    }

    override fun isSuspended(): Boolean {
        // The suspended flag reports the selection's matchCombo value.
        return selection.matchCombo
    }

    override fun getMarketId(): String? {
        return analyticsModel.headerTitle
    }

    override fun getMarketType(): String {
        return selection.formattedMarketName
    }

    override fun getHandicap(): String? {
        return null
    }

    override fun getLine(): String? {
        return analyticsModel.clickOption
    }

    override fun getOutcomeName(): String {
        return analyticsModel.leagueTitle
    }

    override fun getBetType(): String? {
        return analyticsModel.tabName
    }

    override fun getStatus(): String? {
        return null
    }

    override fun isEachWay(): Boolean {
        return false
    }

    override fun getCategory(): String? {
        return null
    }

    override fun getCurrency(): String {
        return selection.sportName ?: ""
    }

    override fun getSportName(): String? {
        return null
    }

    override fun getSelectionName(): String {
        // The analytics name wins; the view model's selection name is used when it is null.
        return analyticsData.name ?: selection.getSelectionName()
    }

    override fun getPoints(): Int? {
        return analyticsModel.rank
    }

    override fun getLeagueName(): String {
        return analyticsModel.leagueTitle
    }

    override fun getPosition(): String? {
        // The analytics position wins. Otherwise the constructor Int is turned into text, so 3
        // gives "3", and a null position stays null.
        return analyticsData.position ?: position?.toString()
    }

}
