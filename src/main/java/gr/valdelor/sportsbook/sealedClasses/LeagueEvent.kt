/*
 * Models the states of loading a league screen as a closed set of event types, each carrying an
 * optional LeagueFragmentState and sometimes an exception, a message or an int type. Variants that
 * implement ThemeHolder expose theming read from that state, and those implementing
 * LeagueDataHolder expose the state and its phase-list dropdown, so consumers can query those
 * interfaces instead of matching each variant. Because the type parameter is out, variants typed
 * LeagueEvent<Nothing> can be assigned to a LeagueEvent of any type.
 */
package gr.valdelor.sportsbook.sealedClasses

import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel

sealed class LeagueEvent<out T> {

    /**
     * Extends LeagueEvent<Nothing>, so through covariance one loading event fits any
     * LeagueEvent<T> stream.
     */
    data class LoadingState(val msg: String = "") : LeagueEvent<Nothing>() {

        override fun toString(): String = "Loading(msg=$msg)"
    }

    /**
     * The getter is renamed to dataValue on the JVM because the property's default getter,
     * getData(), would clash with the getData() override from LeagueDataHolder.
     */
    data class LeagueTeamsLoaded(@get:JvmName("dataValue") val data: LeagueFragmentViewModel.LeagueFragmentState?) : LeagueEvent<LeagueFragmentViewModel.LeagueFragmentState>(), ThemeHolder, LeagueDataHolder {

        override fun getTheming(): LeagueThemingUiModel? {
            // A null state gives null theming, and does not throw.
            return data?.leagueThemingUiModel
        }

        override fun getData(): LeagueFragmentViewModel.LeagueFragmentState? = data

        override fun getPhaseListDropdown(): PhaseListDropdownUiModel? {
            return data?.phaseListDropdownUiModel
        }

        /**
         * The label reads Success, not the class name, so logs show this event as Success.
         */
        override fun toString(): String = "Success(data=$data)"
    }

    /**
     * Exposes theming but not LeagueDataHolder, so code that checks for a data holder skips this
     * variant; without that interface there is no getter clash, so it needs no JvmName.
     */
    data class ErrorState(val data: LeagueFragmentViewModel.LeagueFragmentState?, val exception: Exception) : LeagueEvent<LeagueFragmentViewModel.LeagueFragmentState>(), ThemeHolder {

        override fun getTheming(): LeagueThemingUiModel? {
            return data?.leagueThemingUiModel
        }

        override fun toString(): String = "Error(data=$data, exception=$exception)"
    }

    data class ErrorWithMessageState(@get:JvmName("dataValue") val data: LeagueFragmentViewModel.LeagueFragmentState?, val exception: Exception) : LeagueEvent<LeagueFragmentViewModel.LeagueFragmentState>(), ThemeHolder, LeagueDataHolder {

        override fun getTheming(): LeagueThemingUiModel? {
            return data?.leagueThemingUiModel
        }

        override fun getData(): LeagueFragmentViewModel.LeagueFragmentState? = data

        override fun getPhaseListDropdown(): PhaseListDropdownUiModel? {
            return data?.phaseListDropdownUiModel
        }

        override fun toString(): String = "ErrorWithMessage(data=$data, exception=$exception)"
    }

    data class SuccessTeamsLoadingState(val data: LeagueFragmentViewModel.LeagueFragmentState?) : LeagueEvent<LeagueFragmentViewModel.LeagueFragmentState>() {

        override fun toString(): String = "SuccessTeamsLoading(data=$data)"
    }

    /**
     * Unlike its siblings, which are fixed to LeagueFragmentState, this variant declares its own
     * T.
     */
    data class SuccessHotTabLoadingState<T>(val data: LeagueFragmentViewModel.LeagueFragmentState?, val msg: String = "") : LeagueEvent<T>() {

        override fun toString(): String = "SuccessHotTabLoading(data=$data, msg=$msg)"
    }

    /**
     * The type value is part of data-class equality, so two events that differ only in type are
     * not equal.
     */
    data class SuccessStandingsLoadingState(@get:JvmName("dataValue") val data: LeagueFragmentViewModel.LeagueFragmentState?, val type: Int) : LeagueEvent<LeagueFragmentViewModel.LeagueFragmentState>(), LeagueDataHolder {

        override fun getData(): LeagueFragmentViewModel.LeagueFragmentState? = data

        override fun getPhaseListDropdown(): PhaseListDropdownUiModel? {
            return data?.phaseListDropdownUiModel
        }

        override fun toString(): String = "SuccessStandingsLoading(data=$data, type=$type)"
    }

}
