/*
 * Banner state: the chips, an optional login timer and the self-exclusion flag.
 */
package common.services.responsible_gaming.top_banner_v3.models

data class TopBannerV3UiState(
    val chips: List<TopBannerChipUiModel>,
    val loginTimer: LoginTimerUiState?,
    val isSelfExcluded: Boolean,
)
