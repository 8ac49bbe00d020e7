/*
 * Holds AI cards plus enabled, loading and optional error-card state.
 */
package social.core.presentation.models.aiCard

data class AiCardCollectionUiModel(
    val enabled: Boolean,
    val cards: List<AiCardUiModel>,
    val isLoading: Boolean = false,
    val errorCard: AiCardUiModel? = null
)
