package gr.valdelor.sportsbook.models.danae

import androidx.annotation.Keep
import com.selrinix.sportsbook.network.model.MarketRowsTitleCompetitionDto
import gr.valdelor.sportsbook.models.MarketColumn
import gr.valdelor.sportsbook.models.MarketGroup
import gr.valdelor.sportsbook.models.MarketRow

@Keep
data class TableLayoutMarket (
        var layoutType: Int? =0, //layouttype definition 0 = CardLayout(lines) 1 = New Markets(Subtable) 2= Match Result
        var variation: Int? =-1, //the layouttype definition(0 = Halves Table, 1 = New Markets(Subtable) version1 , 2 = Match Result, 3 = quarters Table)
        var layoutCategory: Int? =0, //0 normal 1 highlight(Scorer)
        var hasHandicap: Boolean? =false,//used for Period "Total Goals" market, for example when Goals Total shown , it hasHandicap =True and mhandicap = 0, only when a goal has been scored an actual handicap can be set
        var mainTitle: String? ="",// main header , marketname or groupname, for Period it hardcoded exists on eventCard
        var id: String?="",
        var columnTitles:List<MarketColumn>? =  emptyList(),//only filled for Subtable layout version 1,
        var expanded: Boolean? =false,
        var visibleRowCount: Int? =-1,// how many rows to show when expanded =-1 = all
        var marketGroups:List<MarketGroup>? = emptyList(),//normal markets if more than 1
        var rows:List<MarketRow>? = emptyList(),//  selectionRows,  two ways to populate, combine everything or assemble as columns.
        var statHeaders: List<MarketRowsTitleCompetitionDto>? = null,//stats headers column titles
        var displayStatsIcon: Boolean? = false,//show stats toggle Icon
        var subtitle: String?  = null,// Period and Combo Table case when need reference on header (for example toquadrant = 1) or by marketExtra for Match Combos
        var groupName: String? = null,
        var matchComboExcluded: Boolean? =null

)
