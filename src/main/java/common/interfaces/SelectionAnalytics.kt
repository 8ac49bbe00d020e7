/*
 * Adapts a bare selection view model to BetSelection. It uses the selection's own fields together
 * with its analytics data, which is read once when the object is built. Fields this source cannot
 * supply return null or false, and text fields become "" rather than null.
 */
package common.interfaces

import com.selrinix.utils.primitives.hasLength
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class SelectionAnalytics(val selection: SelectionViewModel): BetSelection {
    /**
     * Both fields are public and read at construction; analyticsModel is the market part of
     * analyticsData.
     */
    val analyticsModel = selection.getAnalyticsData().marketAnalyticsData
    val analyticsData = selection.getAnalyticsData()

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
        // The analytics selection id wins; the view model's own id is used only when that is null.
        return analyticsData.selectionId ?: selection.selectionId
    }

    override fun isVirtual(): Boolean {
        return selection.isVirtual
    }

    override fun getMarketId(): String? {
        return analyticsModel.headerTitle
    }


    override fun getMarketType(): String {
        val title = selection.tableLayoutMainTitle ?: ""
        // A null title becomes "", and a title that fails hasLength also yields "", so the result
        // is never null.
        return if (hasLength(title)) title else ""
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
        // The currency field carries the selection's sport name, or "" when it is null.
        return selection.sportName ?: ""
    }

    override fun getSportName(): String? {
        val bracketText = selection.bracketText ?: ""
        // The sport name field is filled from the bracket text, with "" in place of null or a
        // value failing hasLength.
        return if (hasLength(bracketText)) bracketText else ""
    }

    override fun getSelectionName(): String {
        return selection.getSelectionName()
    }

    override fun getPoints(): Int? {
        return analyticsModel.rank
    }

    override fun getLeagueName(): String? {
        return null
    }

    override fun getPosition(): String? {
        return null
    }
}
