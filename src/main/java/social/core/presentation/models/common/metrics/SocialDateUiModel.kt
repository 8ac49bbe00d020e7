/*
 * Pairs a numeric date value with the text shown for it.
 */
package social.core.presentation.models.common.metrics

data class SocialDateUiModel(
    val value: Long,
    val text: String
)
