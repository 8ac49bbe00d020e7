package common.services.responsible_gaming.risk_level.ui

import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText
import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration

// ---------------------------------------------------------------------------
// Public state model
// ---------------------------------------------------------------------------

/**
 * Immutable UI state for the Risk Level overlay.
 */
public sealed interface RiskLevelState : MviEffect {
    /** Error toast to show, or `null` when there is none. */
    public val errorToast: UiText? get() = null

    /** Nothing to show. */
    public data object Hidden : RiskLevelState

    /** The content is loading. */
    public data object Loading : RiskLevelState

    /**
     * The consent screen is active.
     *
     * @param configuration The configuration of the overlay.
     * @param content The resolved content.
     */
    public data class Content(
        val configuration: RiskLevelConfiguration,
        val content: common.services.responsible_gaming.risk_level.model.Content,
        override val errorToast: UiText? = null,
    ) : RiskLevelState

    /**
     * The questionnaire is active.
     *
     * @param configuration The configuration of the overlay.
     * @param questionnaire The resolved questionnaire content.
     * @param errorToast An error toast message to show.
     */
    public data class Questionnaire(
        val configuration: RiskLevelConfiguration,
        val questionnaire: common.services.responsible_gaming.risk_level.model.Questionnaire,
        override val errorToast: UiText? = null,
    ) : RiskLevelState
}
