/*
 * One statistic row: a resource title, its value as text and an icon id.
 */
package social.profile.presentation.models.highlights.userStatistics

import com.selrinix.ui.utils.UiText

data class UserStatisticsUiModelItem(
    val title: UiText.ResourceText,
    val value: String,
    val icon: Int,
)
