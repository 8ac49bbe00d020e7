/*
 * Header state for the details screen together with whether that header is shown.
 */
package casino.viewModels.missions.details

import com.selrinix.ui.header.CommonHeaderState

data class MissionHeaderUiModel(
    val state: CommonHeaderState,
    val visible: Boolean
)
