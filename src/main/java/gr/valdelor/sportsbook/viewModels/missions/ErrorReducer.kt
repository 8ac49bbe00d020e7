/*
 * Builds a reducer that ignores the current HomeState and returns an Error state holding the given
 * title, description, icon and optional retry callback.
 */
package gr.valdelor.sportsbook.viewModels.missions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import casino.viewModels.missions.MissionErrorModel

class ErrorReducer(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int,
    val onRetry: (() -> Unit)?
) : ((HomeState) -> HomeState) {
    override fun invoke(currentState: HomeState): HomeState {
        return HomeState.Error(MissionErrorModel(titleRes, descriptionRes, iconRes, onRetry))
    }
}
