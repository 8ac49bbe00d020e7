/*
 * Decides on each resume whether the age-verification modal should be queued, based on the remote
 * modal config, login and session state, pending navigation and whether the warning was already
 * seen. The observer registers itself with the given lifecycle when constructed and unregisters on
 * destroy. Config is mapped to a dialog state, the state to a show or skip decision, and the
 * decision either enqueues an interaction on the shared queue or runs the dismiss callback at
 * once. Accepting the modal persists the seen flag when the config asks to show after login, then
 * runs the dismiss callback.
 */
package common.services.responsible_gaming.age_warning.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import arch.interactions.UserInteractionQueue
import arch.navigation_actions.NavigationAction

import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import common.models.AgeVerificationModalConfig
import common.services.responsible_gaming.age_warning.AgeWarningLocalization
import common.services.responsible_gaming.age_warning.model.AgeWarningConfiguration
import common.services.responsible_gaming.age_warning.repository.AgeWarningRepository
import common.services.responsible_gaming.age_warning.use_case.AgeWarningUseCase

class AgeWarningObserver(
    val responsibleGamingAgeWarningService: AgeWarningUseCase,
    val analyticsEngine: AnalyticsEventListener,
    val themeDataStoreHelper: ThemeDataStoreHelper,
    val userInteractionQueue: UserInteractionQueue,
    lifecycle: Lifecycle,
    val ageWarningRepository: AgeWarningRepository,
    val onDismissCallback: () -> Unit,
) : DefaultLifecycleObserver {

    /**
     * Set once an interaction has been enqueued; onDestroy reads it to decide whether the queued
     * entry must be removed.
     */
    var shown = false

    init {
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, so a config, login or session change since the last pause is taken
        // into account.
        val dialogState = getDialogState()
        val decision = decideModalVisibility(dialogState)
        handleDecision(decision)
    }

    private fun getDialogState(): AgeWarningLocalization.DialogState {
        // The dialog counts as Shown only when the remote config has a modal entry with isEnabled
        // true; a missing entry and a disabled one both give Dismissed.
        return responsibleGamingAgeWarningService.ageWarningFeatureFlag.configProvider.getConfig()
            .ageVerificationModalConfig
            ?.takeIf { it.isEnabled }
            ?.let { modal ->
                AgeWarningLocalization.DialogState.Shown(
                    configuration = modal.toConfiguration()
                )
            } ?: AgeWarningLocalization.DialogState.Dismissed
    }

    private fun AgeVerificationModalConfig.toConfiguration(): AgeWarningConfiguration {
        // Any layout id other than the orange one, including an unknown id, falls back to
        // PlainWhite.
        val layout = if (layoutType == AgeWarningConfiguration.Layout.OrangeWhiteDimBackground.id) {
            AgeWarningConfiguration.Layout.OrangeWhiteDimBackground
        } else {
            AgeWarningConfiguration.Layout.PlainWhite
        }
        // Without remote translations the default texts are used
        val texts = translations?.let {
            AgeWarningConfiguration.Translations.Custom(
                it.modalTitle,
                it.modalBody,
                it.modalBodyCancelOption,
                it.okButton,
                it.cancelButton,
            )
        } ?: AgeWarningConfiguration.Translations.Default
        // Arguments are positional, so their order must match the AgeWarningConfiguration
        // constructor.
        return AgeWarningConfiguration(
            isEnabled,
            minimumAge,
            expiresInDays,
            cancelButtonEnabled,
            isClickOutsideModalDisabled,
            isCloseButtonDisabled,
            hasBlurredBackground,
            layout,
            showAfterLogin,
            texts,
        )
    }

    private fun decideModalVisibility(dialogState: AgeWarningLocalization.DialogState): AgeWarningUseCase.AgeWarningDecision {
        lateinit var shouldShow: AgeWarningUseCase.AgeWarningDecision

        when (dialogState) {
            is AgeWarningLocalization.DialogState.Shown -> {
                val showAfterLogin = dialogState.configuration.showAfterLogin
                // True for a logged-out user who either has no valid session or has not chosen to
                // stay logged in.
                val shouldShowOnNoSessionNotKeepLoggedIn = !responsibleGamingAgeWarningService.sbCasinoUserHelper.isLoggedIn &&
                        (!responsibleGamingAgeWarningService.sbCasinoUserHelper.hasValidSession() ||
                                !responsibleGamingAgeWarningService.userPreferences.isKeepLoggedIn())
                val shouldShowModal = shouldShowOnNoSessionNotKeepLoggedIn || showAfterLogin
                // Branch order matters, since a pending navigation action wins before anything
                // else is checked. For example, logged out with no valid session and
                // showAfterLogin true hits the reset branch and gives NotShow. Once logged in,
                // with warningSeen false and no pending action, the else branch shows the modal.
                shouldShow = when {
                    responsibleGamingAgeWarningService.navigationHelper.pollNavigationAction() != NavigationAction.NoAction -> {
                        // block the modal if any other navigation action is pending
                        AgeWarningUseCase.AgeWarningDecision.NotShow
                    }

                    !shouldShowModal -> AgeWarningUseCase.AgeWarningDecision.NotShow

                    shouldShowOnNoSessionNotKeepLoggedIn && showAfterLogin -> {
                        // reset so the warning shows again after the next login
                        responsibleGamingAgeWarningService.warningSeen = false
                        AgeWarningUseCase.AgeWarningDecision.NotShow
                    }

                    // Reached only when exactly one of the two conditions holds, so a warning
                    // already seen is skipped.
                    responsibleGamingAgeWarningService.warningSeen -> AgeWarningUseCase.AgeWarningDecision.NotShow

                    else -> {
                        AgeWarningUseCase.AgeWarningDecision.Show(dialogState.configuration)
                    }
                }
            }

            AgeWarningLocalization.DialogState.Dismissed -> {
                shouldShow = AgeWarningUseCase.AgeWarningDecision.NotShow
            }
        }
        return shouldShow
    }

    private fun handleDecision(decision: AgeWarningUseCase.AgeWarningDecision) {
        when (decision) {
            is AgeWarningUseCase.AgeWarningDecision.Show -> {
                shown = true
                // The dismiss callback is deferred until the user accepts, instead of firing now.
                val interaction = AgeWarningInteraction { decision.onAccept() }
                userInteractionQueue.enqueue(interaction)
            }

            else -> {
                // Skipping the modal still runs the dismiss callback, so the caller's flow goes
                // on.
                onDismissCallback()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes the queued modal by key only if this observer enqueued it, then detaches from
        // the lifecycle it was called on.
        if (shown) userInteractionQueue.removeByKey("age_warning")
        owner.lifecycle.removeObserver(this)
    }

    private fun AgeWarningUseCase.AgeWarningDecision.Show.onAccept() {
        if (configuration.showAfterLogin) {
            // Written only for after-login configs, under the key AgeWarningUseCase reads
            // warningSeen from at construction; the in-memory warningSeen is not changed here.
            ageWarningRepository.dataStore.setBlocking("age_warning_key", true)
        }
        onDismissCallback()
    }

    /**
     * Callers supply the lifecycle, repository and dismiss callback; the other constructor
     * arguments are not part of this signature.
     */
    fun interface Factory {
        fun create(
            lifecycle: Lifecycle,
            repository: AgeWarningRepository,
            onDismiss: () -> Unit,
        ): AgeWarningObserver
    }
}
