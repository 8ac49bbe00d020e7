package common.services.responsible_gaming.risk_level.ui

import com.selrinix.mvi.MviIntent
import common.services.responsible_gaming.risk_level.model.RgpaLink

/**
 * Actions emitted by the Risk Level overlay:
 * - Dismiss — the overlay is dismissed.
 * - PerformAction — a link action is to be performed.
 * - SubmissionCompleted — the submission flow has completed.
 */
sealed interface RiskLevelAction : MviIntent {
    /**
     * Dismiss and SubmissionCompleted carry no data, so equal instances compare equal.
     */
    data object Dismiss : RiskLevelAction
    /**
     * Carries the link itself, so handlers need no index into the text's links.
     */
    data class PerformAction(val link: RgpaLink) : RiskLevelAction
    data object SubmissionCompleted : RiskLevelAction
}
