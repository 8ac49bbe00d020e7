/*
 * Draws one filter pill whose look depends on selection: a selected pill gets its own background
 * and a border, while an unselected one gets another background and no border. It adds a test tag
 * built from the filter key. Minimum width, height, corner radius and equal padding on all four
 * sides come from theme values. The inner icon and label are drawn by FilterPillContent.
 */
package social.feed.presentation.components.socialFilters

import BranoLio.ui.models.ThemeColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import social.config.domain.models.feedConfig.FilterConfigModel
import social.ui.components.common.pills.Pill

@Composable
internal fun FeedFilterPill(
    filter: FilterConfigModel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Picks between two theme colors, the first for the selected state and the second otherwise.
    val pillBackground = if (selected) {
        ThemeColors.currentKdsColors().i.e.c
    } else {
        ThemeColors.currentKdsColors().i.e.a
    }
    // Unselected pills pass null, so no border stroke is supplied to Pill.
    val pillBorder: BorderStroke? = if (selected) {
        BorderStroke(
            width = KdsTheme.getSemanticsLocal().b,
            color = KdsTheme.getColorScheme().r().k.borderColor
        )
    } else {
        null
    }
    // An empty key falls back to "Following": key "" gives the tag "feed-filter-Following", while
    // key "OpenBets" gives "feed-filter-OpenBets".
    val pillName = filter.key.ifEmpty { "Following" }
    val pillContentDescription = "feed-filter-$pillName"

    // The test tag is added to the caller's modifier before the size constraints. The minimum
    // width keeps short labels at a fixed width, and longer labels can grow past it.
    Pill(
        modifier = modifier.testTag(pillContentDescription)
                .defaultMinSize(minWidth = KdsTheme.getTextSemantics().r)
                .height(KdsTheme.getSemanticsLocal().n),
        pillBackground = pillBackground,
        shape = RoundedCornerShape(KdsTheme.getComponentSemantics().h),
        pillPadding = PaddingValues(
            KdsTheme.getSemanticsLocal().h,
            KdsTheme.getSemanticsLocal().h,
            KdsTheme.getSemanticsLocal().h,
            KdsTheme.getSemanticsLocal().h,
        ),
        pillBorder = pillBorder,
        onClick = onClick,
        iconContent = { FilterPillContent(filter, selected) }
    )
}
