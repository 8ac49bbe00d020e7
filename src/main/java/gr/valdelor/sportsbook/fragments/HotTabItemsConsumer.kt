package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.viewholders.hottab.HotTabSectionController
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import java.util.function.BiConsumer

/**
 * BiConsumer for processing hot tab events per type.
 * Constructed with the HotTabSectionController instance to update its map data on events.
 */
class HotTabItemsConsumer(private val hotTabViewHolder: HotTabSectionController) : BiConsumer<HotTabType, List<*>> {
    /**
     * Rebuilds the list of the LeagueAdapter registered for this hot tab type from the given
     * items.
     */
    override fun accept(type: HotTabType, items: List<*>) {
        val tab = hotTabViewHolder

        var hotTabVM = tab.createHotTabModel(
            typeId = 11,
            hotTabType = type,
            listHasItems = items.isNotEmpty()
        )

        // Override the title with the type's translated component name, if it has one
        type.componentTranslatedName?.let { translationId ->
            hotTabVM = hotTabVM.copy(titleRes = translationId.toInt())
        }
        // Types with no adapter, or an adapter without a mapper, are silently ignored.
        val adapter = tab.emptyMap[type] as LeagueAdapter?
        val mapper = adapter?.mapper


        if (adapter == null || mapper == null) return

        // Clearing before appending, together with allowAppend false, replaces the list instead of
        // accumulating it across events.
        adapter.items.clear()
        mapper.addEventsToList(
            /*eventsSnapshot*/ items,
            /*filter*/ null,
            /*model*/ hotTabVM,
            /*alternateFilterModel*/ null,
            /*uniqueId*/ null,
            /*allowAppend*/ false
        ).let {
            adapter.items.addAll(it.items)
        }
        // A full refresh is needed because the whole list was replaced.
        adapter.notifyDataSetChanged()
    }
}
