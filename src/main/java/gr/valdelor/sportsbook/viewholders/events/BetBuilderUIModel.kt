/*
 * Defines a bet builder switch model whose implementers supply only visibility and checked state.
 * The shared bind method pushes those into a switch binding, wires the title and switch callbacks,
 * and can offer a tutorial overlay. A nested helper object decides whether bet builder or match
 * combo applies and resolves the localized name, falling back to a string resource. Onboarding
 * data pairs a preference key with a banner, and nested enums list the supported sports and banner
 * states.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import common.helpers.TerritoryManager
import common.helpers.extensions.setOnSafeClickListener
import common.models.ServerConfigurationIf
import gr.valdelor.sportsbook.betbuilder.BetBuilderOnboardingBanner
import gr.valdelor.sportsbook.databinding.BetBuilderSwitchBinding
import gr.valdelor.sportsbook.fragments.CaseFunction
import gr.valdelor.sportsbook.helpers.BetBuilderToggleHelper
import gr.valdelor.sportsbook.models.TutorialWrapperModel
import gr.valdelor.sportsbook.models.events.EventDto

// The UI model responsible for showing a Switch which allows the user to toggle game combo
interface BetBuilderUIModel {

    fun isVisible(): Boolean
    fun isChecked(): Boolean

    fun bind(
        binding: BetBuilderSwitchBinding,
        localConfiguration: TerritoryManager,
        shouldShowTutorialOverlay: Boolean,
        onMatchComboChangedCallback: (Boolean?) -> Unit,
        onInfoIconClick: () -> Unit,
        showTutorialFunction: CaseFunction?,
    ) {
        val rootLayout = binding.root
        val titleTextView = binding.betBuilderTv
        val switchView = binding.switchView
        // Hides the whole root when the implementer reports it invisible; the listeners below are
        // still attached.
        rootLayout.isVisible = isVisible()
        titleTextView.text = BetBuilderHelpers.getBetBuilderName(localConfiguration, rootLayout.resources)
        titleTextView.setOnSafeClickListener { onInfoIconClick() }

        // The listener is cleared before setting the checked state so a rebind does not report the
        // restored value as a user change, then it is reattached.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = isChecked()
        switchView.setOnCheckedChangeListener { _, state -> onMatchComboChangedCallback(state) }

        // The tutorial's action calls the change callback with true rather than toggling the
        // switch view directly.
        if (shouldShowTutorialOverlay) {
            val resources: Resources? = rootLayout.resources
            val configuration = localConfiguration.getCachedConfiguration()
            val onSwitchChecked: (Boolean) -> Unit = { onMatchComboChangedCallback(it) }
            // The tutorial is only built when a cached configuration is available
            val tutorialModel = if (configuration != null && resources != null) {
                val title = resources.getString(
                    R.string.bet_builder__league_tutorial_title,
                    BetBuilderHelpers.getBetBuilderName(TerritoryManager.getInstance(), resources)
                )
                val message = resources.getString(R.string.bet_builder__league_tutorial_message)

                TutorialWrapperModel(
                    "match_combo_combo_tutorial_league",
                    title,
                    message,
                    { onSwitchChecked(true) },
                )
            } else {
                null
            }
            // Nothing is shown when the model could not be built or no show function was passed.
            tutorialModel?.let { model ->
                showTutorialFunction?.invoke(model)
            }
        }
    }

    object BetBuilderHelpers {
        fun shouldShowBetBuilder(event: EventDto?, hasGameCombo: Boolean): Boolean {
            // && binds tighter than ||, so hasGameCombo alone returns true; otherwise a non-null
            // event must be enabled by id, e.g. false with a null event.
            return hasGameCombo || event != null && BetBuilderToggleHelper.EventHelper.isBetBuilderEnabledForEvent(event.eventId)
        }

        /**
         * Falls back to the string resource when there is no cached configuration or it carries no
         * name.
         */
        fun getBetBuilderName(localConfiguration: TerritoryManager, resources: Resources): String {
            return localConfiguration.getCachedConfiguration()?.betBuilderConfiguration?.name
                ?: resources.getString(R.string.bet_builder___title)
        }

        fun isBetBuilderAvailable(
            isBetBuilderGroupNameEnabled: Boolean,
            eventDto: EventDto?,
            serverConfiguration: ServerConfigurationIf?
        ): Boolean = if (serverConfiguration?.betBuilderConfiguration?.sameGameParlayEnabled == true) {
            // Same game parlay excludes both bet builder and match combo
            false
        } else {
            if (isBetBuilderGroupNameEnabled) {
                true
            } else {
                // otherwise check server config and event to ensure match combo is supported
                serverConfiguration?.matchComboConfiguration?.isMatchComboEnabled == true && eventDto?.hasMatchCombo == true
            }
        }
    }

    data class Onboarding(
        val isEnabled: Boolean,
        val preferenceKey: String,
        val banner: BetBuilderOnboardingBanner
    ) {
        /**
         * Each sport keeps separate preference keys for live and pre-match onboarding; Tennis is
         * the only entry.
         */
        enum class Sport(
            val sportId: String,
            @StringRes val textRes: Int,
            val preferenceKeyLive: String,
            val preferenceKeyPre: String
        ) {
            Tennis(
                sportId = "TENN",
                textRes = R.string.bet_builder__onboarding_tennis,
                preferenceKeyLive = "betbuilder.onboarding.tennis",
                preferenceKeyPre = "betbuilder.onboarding.tennis.pre"
            )
        }

        enum class State {
            NotSet,
            VisibleEnabled,
            VisibleDisabled,
            Hidden;

            /**
             * NotSet and Hidden count as not visible.
             */
            fun isVisible() = this == VisibleEnabled || this == VisibleDisabled
        }
    }
}
