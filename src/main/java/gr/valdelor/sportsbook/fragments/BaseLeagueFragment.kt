/*
 * Base for league screens. It injects the league picker data provider and creates a
 * fragment-scoped LeaguePickerViewModel on first access through the viewModels delegate, using
 * custom creation extras.
 */
package gr.valdelor.sportsbook.fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import common.geo.sentinel.DelegatingAction
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerDataProvider
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel
import javax.inject.Inject

@AndroidEntryPoint
open class BaseLeagueFragment : Hilt_BaseLeagueFragment() {

    @Inject
    lateinit var leaguePicker: LeaguePickerDataProvider

    val leaguePickerViewModel: LeaguePickerViewModel by viewModels(
        extrasProducer = DelegatingAction(this, 15) as () -> CreationExtras
    )
}
