/*
 * Holds the title and description text shown in an overview banner.
 */
package master.details.ui.overview.models

import com.selrinix.ui.utils.UiText

data class MasterV2OverviewScreenBannerUiModel(
    val title: UiText,
    val description: UiText,
)
