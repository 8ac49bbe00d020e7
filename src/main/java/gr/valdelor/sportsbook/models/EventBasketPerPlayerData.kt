/*
 * Sorts an event's markets into normal or table types and per player markets, and keeps the state
 * a per player view reads back: filter categories, the selections under each filter and the multi
 * handicap market chosen for each player. handlePerPlayerMarketLogic is the entry point. It reads
 * the layout groups and builds one FilterCategory for each PER_PLAYER group that has filters. It
 * wraps the selections of every other market and trims event.markets to the first market of each
 * category, then derives cross markets, flags multi handicap ones and maps filter types to row
 * market ids. The getters and setters find a category by market type, and reset clears the
 * collected state before the data is rebuilt.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LayoutMarketGroup
import gr.valdelor.sportsbook.models.events.MarketGroupFilter
import gr.valdelor.sportsbook.models.events.MarketGroupRow
import gr.valdelor.sportsbook.models.events.MarketGroupRowMarket
import gr.valdelor.sportsbook.viewModels.PerPlayerSelectionViewModel
import gr.valdelor.sportsbook.viewModels.SelectionRowViewModel

/**
 * Groups the markets of an event by their tab layout (normal, table and per player)
 * and keeps the per player filter categories and multi handicap selections.
 */

class EventBasketPerPlayerData {

    companion object {
      private const val NORMAL = "Normal"
      private const val PER_PLAYER = "PerPlayer"
      private const val TABLE = "Table"
      /**
       * Returned by getIdOfCategoryForType when no category lists the type; real ids start at 0.
       */
      private const val EMPTY_FILTERS_CATEGORY = -1
    }

    val normalMarkets: MutableList<String> = mutableListOf() // markets of the normal and table layouts

    val filtersForPerPlayer: MutableList<MarketGroupFilter> = mutableListOf()
    private val rows: MutableList<MarketGroupRow> = mutableListOf()
    val perPlayerSelections: MutableList<PerPlayerSelectionViewModel> = mutableListOf()
    val perPlayerMarkets: MutableList<MarketModel> = mutableListOf()

    var currentSelectedFilterForPerPlayer: Int = 0
    /**
     * Maps a filter type to the ids of the row markets listed under it, filled by
     * createSelectionsPerFilter.
     */
    var selectionsPerFilter: HashMap<String, MutableList<String>> = hashMapOf()
    val crossMarkets: ArrayList<MarketModel> = arrayListOf()
    val multiHandicapSelectionForPlayer: HashMap<String, MarketModel> = hashMapOf() // player name to market

    var filterCategories: MutableList<FilterCategory> = mutableListOf()

    var categoryId: Int = 0 // used as auto increment for categories

    /**
     * Whether the given market is the selected multi handicap market of the player
     * @param marketModel
     * @param playerName
     */
    fun shouldShowRow(marketModel: MarketModel, playerName: String): Boolean =
      multiHandicapSelectionForPlayer[playerName] == marketModel


    /**
     * Used for selecting the right market for the multi handicap selection
     * @param player
     * @param selectedIndex
     */
    fun setCurrentSelectedMarket(player: String, marketType: String, selectedIndex: Int) {
      // The player name is the text between "[" and "]" in the market name, e.g. "Total [Player]"
      // splits into ["Total ", "Player", ""]; a name without "[" makes index 1 throw.
      val marketModelsForSelectedPlayer = perPlayerMarkets.filter {
        val playerName = it.market.name.split("[", "]")[1]
        playerName == player && marketType == it.market.type }.filter { it.isMultiHandicapMarket }

      // selectedIndex counts only the matching multi handicap markets, in perPlayerMarkets order;
      // an index outside that range leaves the earlier choice in place.
      marketModelsForSelectedPlayer.forEachIndexed { index, marketModel ->
        if (selectedIndex == index) {
          multiHandicapSelectionForPlayer[player] = marketModel
        }
      }
    }

    fun getIndexOfCurrentlySelectedMarket(player: String, marketType: String): Int {
      val marketModelsForSelectedPlayer = perPlayerMarkets.filter {
        val playerName = it.market.name.split("[", "]")[1]
        playerName == player && marketType == it.market.type && it.isMultiHandicapMarket
      }

      marketModelsForSelectedPlayer.forEachIndexed { index, marketModel ->
        if (marketModelsForSelectedPlayer[index] == multiHandicapSelectionForPlayer[player]) {
          return index
        }
      }
      // Reached when the player has no stored choice or the stored market is not among the
      // matches.
      return 0
    }

    fun getHandicapsOfMultiHandicapMarket(player: String, marketType: String): List<String> {
      val marketModelsForSelectedPlayer = perPlayerMarkets.filter {
        return@filter (it.isMultiHandicapMarket
            && marketType == it.market.type
            && player == it.market.name.split("[", "]")[1])
      }

      // The handicaps come in the same order as the indexes used by setCurrentSelectedMarket and
      // getIndexOfCurrentlySelectedMarket.
      return marketModelsForSelectedPlayer.map { it.market.handicap.toString() }
    }

    fun handlePerPlayerMarketLogic(
      event: EventDto,
      useMappingForPerPlayerSelections: Boolean
    ) {

      // Only the id counter restarts here; the lists keep whatever an earlier call collected until
      // reset runs.
      categoryId = 0

      if (event.layoutMarketGroups.isNullOrEmpty()) {
        return
      }

      event.layoutMarketGroups.forEach { marketGroup ->

        marketGroup.tabLayout?.also {
          when (it) {
            PER_PLAYER -> {
              // A per player group without filters adds no category, and its rows are not
              // collected.
              marketGroup.filters?.also { filters ->
                val id = categoryId++
                filterCategories.add(FilterCategory(id, filters))
                filtersForPerPlayer.addAll(filters)
                rows.addAll(marketGroup.rows)
              }
            }
            TABLE, NORMAL -> {
              normalMarkets.addAll(marketGroup.markets)
            }
          }
        }
      }

      val categoriesIdsThatAreOpen = ArrayList<Int>()

      // Loops over a copy because markets are removed from event.markets inside the loop.
      ArrayList(event.markets).forEach eachMarket@{ market ->
        if (market.type.isNullOrBlank()) {
          return@eachMarket
        }

        // Markets whose type belongs to a normal or table group stay in the event and get no per
        // player data.
        if (market.selections.isNullOrEmpty() || normalMarkets.contains(market.type)) {
          return@eachMarket
        }

        perPlayerSelections.addAll(market.selections.map {

          val selectionRowViewModel = SelectionRowViewModel(event, market)

          PerPlayerSelectionViewModel(
            selectionRowViewModel,
            it,
            useMappingForPerPlayerSelections,
          )
        })

        perPlayerMarkets.add(MarketModel(market, false))

        val id = getIdOfCategoryForType(market.type)

        // A type that no filter lists is dropped from the event, but its selections and
        // MarketModel were already kept above.
        if (id == EMPTY_FILTERS_CATEGORY) {
          event.markets.remove(market)
        } else if (!categoriesIdsThatAreOpen.contains(id)) {
          categoriesIdsThatAreOpen.add(id)
        } else {
          // only the first market of each category stays in the event
          event.markets.remove(market)
        }
      }

      // Runs after the loop because it reads perPlayerMarkets and filtersForPerPlayer as filled
      // there.
      setCrossMarkets()
      createSelectionsPerFilter()

    }

    private fun setCrossMarkets() {

      val crossMarketFilters: MutableList<MarketGroupFilter> = mutableListOf()

      filtersForPerPlayer.forEach {
        if (it.isCrossMarket) {
          crossMarketFilters.add(it)
        }
      }

      // A market is added once for every cross market filter with its type, so two such filters
      // add it twice.
      crossMarketFilters.forEach { filter ->
        perPlayerMarkets.forEach {
          if (it.market.type == filter.type) {
            crossMarkets.add(it)
          }
        }
      }

      // Reads crossMarkets, so it must run after the list is built.
      setupMultiHandicapMarkets()

    }

    private fun setupMultiHandicapMarkets() {

      val multiHandicapMarkets = arrayListOf<MarketModel>()

      crossMarkets.forEach {
        val playerName = it.market.name.split("[", "]")[1]
        val type = it.market.type
        // A market counts as multi handicap when at least two cross markets share its player and
        // type; a player with one market of that type gets no flag.
        if (playerHasMultiHandicapMarkets(crossMarkets, playerName, type)) {
          multiHandicapMarkets.add(it)
        }
      }

      // mark the matching per player markets as multi handicap
      multiHandicapMarkets.forEach { multiHandicapMarket ->
        perPlayerMarkets.forEach {
          // Flags by market id, so each MarketModel with that id in perPlayerMarkets is marked,
          // which the lookups above filter on.
          if (multiHandicapMarket.market.id == it.market.id) {
            it.isMultiHandicapMarket = true
          }
        }
      }


    }

    private fun playerHasMultiHandicapMarkets(
      crossMarkets: List<MarketModel>,
      playerName: String,
      marketType: String
    ): Boolean {

      var counter = 0
      crossMarkets.forEach {
        val playerNameInside = it.market.name.split("[", "]")[1]
        if (playerNameInside == playerName && it.market.type == marketType) {
          counter++
        }
      }

      return counter > 1

    }

    private fun getIdOfCategoryForType(type: String): Int {
      return filterCategories.find { it.types.contains(type) }?.id ?: EMPTY_FILTERS_CATEGORY
    }

    private fun createSelectionsPerFilter() {
      filtersForPerPlayer.forEach {
        // Every filter type starts with an empty list, so filters with no rows give an empty list
        // rather than null.
        selectionsPerFilter[it.type] = mutableListOf()
      }

      rows.forEach { marketGroupRow ->
        marketGroupRow.markets.forEach { rowMarket: MarketGroupRowMarket ->
          if (selectionsPerFilter[rowMarket.type] != null) {
            selectionsPerFilter[rowMarket.type]?.add(rowMarket.id)
          }
        }
      }

    }



    fun getSelectionsForCurrentSelectedFilter(type: String): List<String> {

      val id = getIdOfCategoryForType(type)

      if (id == EMPTY_FILTERS_CATEGORY) {
        return emptyList()
      }

      val category = filterCategories.find { it.id == id } ?: return emptyList()

      // selectedIndex must lie within this category's filters; setCurrentSelectedFilterForIndex
      // stores the index as given.
      val filter = category.marketGroupFilters[category.selectedIndex]

      return selectionsPerFilter[filter.type] ?: emptyList()

    }

    fun getCurrentSelectedFilterForIndex(type: String): Int {

      val id = getIdOfCategoryForType(type)

      if (id == EMPTY_FILTERS_CATEGORY) {
        return 0
      }

      return filterCategories.find {
        it.id == id
      }?.selectedIndex ?: 0

    }

    fun getCurrentSelectedMarketGroupFilter(type: String): List<MarketGroupFilter> {

      val id = getIdOfCategoryForType(type)

      if (id == EMPTY_FILTERS_CATEGORY) {
        return emptyList()
      }

      return filterCategories.find {
        it.id == id
      }?.marketGroupFilters ?: emptyList()

    }

    /**
     * Indexes the flat list of all per player filters, not a single category.
     */
    val selectionsForCurrentSelectedFilter: MutableList<String>?
      get() = selectionsPerFilter[filtersForPerPlayer[currentSelectedFilterForPerPlayer].type]

    fun isSelectedCategoryExpanded(type: String): Boolean {

      val id = getIdOfCategoryForType(type)

      if (id == EMPTY_FILTERS_CATEGORY) {
        return false
      }

      return filterCategories.find {
        it.id == id
      }?.isExpanded ?: false
    }

    fun setSelectedCategoryExpandableState(type: String, isExpanded: Boolean) {

      val id = getIdOfCategoryForType(type)

      if (id == EMPTY_FILTERS_CATEGORY) {
        return
      }

      filterCategories.find {
        it.id == id
      }?.isExpanded = isExpanded

    }

    fun setCurrentSelectedFilterForIndex(index: Int, type: String) {

      val id = getIdOfCategoryForType(type)

      if (id == EMPTY_FILTERS_CATEGORY) {
        return
      }

      filterCategories.find {
        it.id == id
      }?.selectedIndex = index

    }

    val headerOfCurrentSelectedFilter: String
      get() {
        // Gives an empty header when no per player filters were collected.
        return if (filtersForPerPlayer.isEmpty()) {
          ""
        } else {
          filtersForPerPlayer[currentSelectedFilterForPerPlayer].header
        }
      }

    fun getHeaderOfCurrentSelectedFilter(type: String): String {

      val id = getIdOfCategoryForType(type)

      if (id == EMPTY_FILTERS_CATEGORY) {
        return ""
      }

      // Looks the category up by list position, which works because ids equal positions as
      // assigned in handlePerPlayerMarketLogic.
      val index = filterCategories[id].selectedIndex

      return filterCategories.find {
        it.id == id
      }?.marketGroupFilters?.get(index)?.header ?: ""
    }


    fun reset() {
      normalMarkets.clear()
      filtersForPerPlayer.clear()
      rows.clear()
      perPlayerSelections.clear()
      perPlayerMarkets.clear()
      selectionsPerFilter.clear()
      crossMarkets.clear()
      multiHandicapSelectionForPlayer.clear()
      filterCategories.clear()
      currentSelectedFilterForPerPlayer = 0
      // Restarting the counter keeps new ids equal to positions in the emptied filterCategories.
      categoryId = 0
    }

}
