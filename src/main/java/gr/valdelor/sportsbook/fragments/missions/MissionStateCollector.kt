/*
 * Turns each mission UI state into view changes on the fragment: it shows content, refreshes
 * progress, displays an error or shows the loading skeleton. When content arrives while the
 * skeleton section is visible, the skeleton fades out first and the content appears only when the
 * fade ends. A progress update rebinds the mission details with the view model's mission type and
 * passes the user's banner state to the hero card. An error either fills the screen through the
 * error view or appears as a toast, depending on its type.
 */
package gr.valdelor.sportsbook.fragments.missions

import androidx.core.view.isVisible
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.helpers.AnimationUtils
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.models.missions.ui.ErrorType
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUiState
import kotlinx.coroutines.flow.FlowCollector

internal class MissionStateCollector(private val fragment: SbMissionDetailsFragment) : FlowCollector<SbMissionUiState> {
    override suspend fun emit(value: SbMissionUiState) {
        when (value) {
            is SbMissionUiState.ShowContent -> {
                // This is wrapped in a lambda so the same call can run from the fade's end
                // callback or right away.
                val action = { fragment.showContent(value) }
                // Without a binding the state is dropped entirely, including the showContent call.
                val binding = fragment.binding ?: return
                val bottomSection = binding.bottomSection.root
                
                // Fade out the loading skeleton before showing the content, if it is still visible
                if (bottomSection.isVisible) {
                    // The fade runs for an animation time of 200, and showContent runs only from
                    // its end callback.
                    AnimationUtils.animateFade(
                        view = bottomSection,
                        endViewsVisible = false,
                        onAnimationEnd = { action() },
                        onAnimationStart = null,
                        animationTime = 200
                    )
                } else {
                    action()
                }
            }
            is SbMissionUiState.UpdateProgress -> {
                fragment.bindMissionDetails(value.progress, fragment.missionViewModel.missionType)
                fragment.binding?.heroOfferCardView?.bindState(value.progress.userStatus.bannerState)
            }
            is SbMissionUiState.ShowError -> {
                val errorModel = value.errorModel
                val type = value.type
                fragment.binding?.apply {
                    when (type) {
                        ErrorType.FULL_SCREEN -> {
                            missionErrorView.bindError(errorModel)
                            // The header gets the layout background colour, replacing the skeleton
                            // colour that the loading state set.
                            missionHeaderView.setBackgroundColor(MaterialColors.getColor(missionHeaderView, R.attr.bgLayout))
                        }
                        ErrorType.TOAST -> ToastPresenter.showError(
                            fragment.context,
                            12,
                            rootLayout.context.getString(errorModel.titleResId)
                        )
                    }
                }
            }
            is SbMissionUiState.Loading -> {
                fragment.binding?.bottomSection?.root?.makeVisible()
                // If the header view is null, the elvis return leaves emit before any colour is
                // set, although the skeleton has already been made visible.
                fragment.binding?.missionHeaderView?.setBackgroundColor(MaterialColors.getColor(fragment.binding?.missionHeaderView ?: return, R.attr.bgSkeletonStart))
            }
        }
    }
}
