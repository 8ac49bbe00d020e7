/*
 * Builds the data behind a league picker: it turns each sport state's selected leagues into label
 * strings, exposes the current sport's filters and top leagues, and loads flag icons into image
 * views. It keeps shared state in sport (the current one), sportsById and pinnedItems, and
 * buildDisplayList reads all three. Icon loads run in the fragment's lifecycle scope, so they are
 * cancelled when that scope ends.
 */
package gr.valdelor.sportsbook.viewModels

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import common.helpers.assets.GetLeagueAssetsUseCase
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment
import kotlinx.coroutines.launch

class LeaguePickerAdapterViewModel(
    list: List<Any>?,
    val getLeagueAssetsUseCase: GetLeagueAssetsUseCase,
    val lifecycleOwner: LeaguePickerFragment
) {
    var sport: LeagueSelectionState? = null
    /**
     * Insertion order is kept, and buildDisplayList emits the other sports in this order.
     */
    val sportsById: LinkedHashMap<String, LeagueSelectionState> = LinkedHashMap()
    val pinnedItems: ArrayList<Any> = ArrayList()

    /**
     * Pinned items are copied once here, and a null or empty list leaves them empty.
     */
    init {
        if (!list.isNullOrEmpty()) {
            pinnedItems.addAll(list)
        }
    }

    fun buildDisplayList(): ArrayList<Any> {
        val items = arrayListOf<Any>()

        // The current sport's key is skipped here and added after the loop, so its leagues follow
        // the other sports' leagues without repeating; pinned items come last.
        sportsById.forEach { (key, value) ->
            if (key != sport?.sportsIdDto?.sportId) {
                items.addAll(toLeagueItems(value))
            }
        }

        sport?.let {
            items.addAll(toLeagueItems(it))
        }
        items.addAll(pinnedItems)
        return items
    }

    fun getSportFilters() : List<RegionGroupItem> {
        return sport?.result ?: emptyList()
    }

    fun getSelectedLeagues() : List<LeagueItem> {
        return sport?.topLeagues ?: emptyList()
    }

    fun toLeagueItems(n: LeagueSelectionState): ArrayList<String> {
        return n.selectedLeagues.mapTo(ArrayList(n.selectedLeagues.size)) { it.formatLeagueLabel(false) }
    }

    fun getLeagueNames(): List<String> {
        return sport?.selectedLeagues?.map { it.formatLeagueLabel(false) } ?: listOf()
    }

    fun setFlagIcon(flagIcon: ImageView, flagUrl: String?, imageUtils: ImageUtilsIf, leagueId: String) {
        lifecycleOwner.lifecycleScope.launch {
            val response =
                getLeagueAssetsUseCase.getFlagIconBuilderModel(flagUrl!!, leagueId, null) {
                    // Loads an icon built from the flag URL alone
                    val defaultBuilder =
                        FlagIconsBuilderModel.factory.create(null, flagUrl).iconInput.build()
                    imageUtils.loadWithOptions(flagIcon.context, flagIcon, defaultBuilder)
                }
            imageUtils.loadWithOptions(flagIcon.context, flagIcon, response.iconInput.build())
        }
    }

    /**
     * Returns null when no sport is set, false when the selection would pass maxSelection, and
     * true otherwise.
     */
    fun setLeagueSelected(league: LeagueItem, selected: Boolean, maxSelection: Int) : Boolean? {
        val state = sport ?: return null
        val selectedLeagues = state.selectedLeagues
        val leagueSelected = state.getLeagueSelections(league.league.leagueId)
        // Counts the linked entries that are not yet selected. For example, with 3 selected, 1
        // unselected linked entry and a max of 4, 1+3=4 is not above 4, so the selection goes
        // ahead.
        val syncSelected = leagueSelected.filterNot { it.selected }.size
        val size = selectedLeagues.size
        if (selected && (syncSelected + size) > maxSelection)
            return false

        league.selected = selected
        if (leagueSelected.isNotEmpty()) {
            leagueSelected.forEach { syncLeague ->
                if (!selected || !selectedLeagues.contains(syncLeague))
                    state.setLeagueSelected(syncLeague, selected, maxSelection)
            }
        }
        return true
    }

    fun setRegionFlagIcon(
        flagIcon: ImageView,
        flagUrl: String?,
        imageUtils: ImageUtilsIf,
        regionId: String?
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // Works like setFlagIcon, but asks for the icon by regionId.
            val response = getLeagueAssetsUseCase.getRegionFlagIconBuilderModel(flagUrl!!, regionId) {
                // Loads an icon built from the flag URL alone
                val defaultBuilder =
                    FlagIconsBuilderModel.factory.create(null, flagUrl).iconInput.build()
                imageUtils.loadWithOptions(flagIcon.context, flagIcon, defaultBuilder)
            }
            imageUtils.loadWithOptions(flagIcon.context, flagIcon, response.iconInput.build())
        }
    }
}
