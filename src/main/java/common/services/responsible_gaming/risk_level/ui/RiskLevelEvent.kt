package common.services.responsible_gaming.risk_level.ui

import com.selrinix.mvi.MviState
import common.services.responsible_gaming.risk_level.model.RgpaLink
import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration

// ---------------------------------------------------------------------------
// Public event models
// ---------------------------------------------------------------------------

/**
 * Events handled by the Risk Level overlay.
 */
public sealed interface RiskLevelEvent : MviState {
    /**
     * Show the overlay for the given configuration.
     */
    public data class Show(val configuration: RiskLevelConfiguration) : RiskLevelEvent

    /**
     * The user clicked the close button.
     */
    public data object CloseClicked : RiskLevelEvent

    /**
     * The user tapped the primary CTA.
     */
    public data object PrimaryCtaClicked : RiskLevelEvent

    /**
     * The user submitted the questionnaire answers.
     */
    public data class QuestionnaireSubmitted(
        val answers: Map<Int, Int>,
    ) : RiskLevelEvent

    /**
     * The user clicked a link.
     */
    public data class LinkClicked(val link: RgpaLink) : RiskLevelEvent

    /** The user dismissed the error toast. */
    public data object ErrorToastDismissed : RiskLevelEvent
}
