package gr.valdelor.sportsbook.viewModels.hottab

import android.view.View

/**
 * The title row of a hot tab section, as HotTabTitleViewHolder shows it. A model with no title
 * resource (the default one) is invalid and hides the row.
 */
data class HotTabTitleModel(
    val typeId: String = "",
    val titleResId: Int = 0,
    val subtitle: String? = null,
    val hasNextPage: Boolean = false,
    val hasHeaderNote: Boolean = false,
    val headerTooltipTextId: String? = null,
    val headerTooltipTitle: Int = 0,
) {
    val isInvalid: Boolean
        get() = titleResId == 0

    /**
     * The "view all" link shows only when the section has a next page.
     */
    val visibility: Int
        get() = if (hasNextPage) View.VISIBLE else View.GONE
}
