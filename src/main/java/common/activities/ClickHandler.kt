/*
 * Routes a click to one of two actions based on `kind`. For 0, `target` must be a
 * SettingsActivity, `first` a list of territories and `second` the residence territory; it opens a
 * single-choice dialog of territory names with the residence preselected. For any other value,
 * `target` must be a RegionEventsHolder, `first` a LeagueDto and `second` a RegionDto, and the
 * league and region are passed to the holder's click callback. `first` and `second` are cast
 * without checks, so a mismatch with `kind` throws ClassCastException when the click happens.
 */
package common.activities

import android.view.View
import com.betano.sportsbook.R
import com.selrinix.sportsbook.network.model.LeagueDto
import com.selrinix.sportsbook.network.model.RegionDto
import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.util.TerritoryNames
import common.helpers.TerritorySelectionTask
import common.helpers.dialogs.AlertDialogs
import gr.valdelor.sportsbook.viewholders.events.RegionEventsHolder

class ClickHandler(
    private val target: Any?,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (target as SettingsActivity).run {
                    val availableTerritories = @Suppress("UNCHECKED_CAST") (first as List<Territory>)
                    val residenceTerritory = second as Territory

                    val names = TerritoryNames.toDisplayNames(availableTerritories)
                    val countryNamesToShow = names.toMutableList()

                    // A residence without a company name, or whose company name matches no
                    // available territory, gives -1 (indexOfFirst also returns -1 when nothing
                    // matches). The index is taken from availableTerritories, so it lines up with
                    // the dialog only if toDisplayNames returns one name per territory in the same
                    // order.
                    val residenceIndex = residenceTerritory.companyName?.let { companyName ->
                        availableTerritories.indexOfFirst { territory -> territory.companyName == companyName }
                    } ?: -1

                    // The selection task receives the same territory list as the dialog, so a
                    // clicked position can be resolved back to a Territory.
                    val listener = TerritorySelectionTask(
                        manager,
                        availableTerritories,
                        ServerRegionSelectionListener(this, availableTerritories),
                        this
                    )
                    AlertDialogs.showSingleChoiceDialog(
                        context = this,
                        title = getString(R.string.splash___country_of_residence),
                        items = countryNamesToShow,
                        checkedItem = residenceIndex,
                        itemClickListener = listener,
                        negativeButtonListener = { dialog, _ ->
                            dialog?.dismiss()
                        }
                    )
                }
            }
            else -> {
                (target as RegionEventsHolder).run {
                    val leagueData = first as LeagueDto
                    // A single league is wrapped in a one-element list of ids, alongside its Latin
                    // league and region names.
                    leagueAndRegionClickListener(
                        listOf(leagueData.leagueId),
                        leagueData.latinLeagueName,
                        (second as RegionDto).latinRegionName
                    )
                }
            }
        }
    }
}
