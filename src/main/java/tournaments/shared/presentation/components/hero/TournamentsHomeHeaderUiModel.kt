/*
 * Holds the header's title, subtitle and image URLs. The no-argument constructor fills both texts
 * with UiText.EmptyText.EMPTY and both URLs with empty strings.
 */
package tournaments.shared.presentation.components.hero

import com.selrinix.ui.utils.UiText

public data class TournamentsHomeHeaderUiModel(
    public val title: UiText,
    public val subTitle: UiText,
    public val backgroundImageUrl: String,
    public val logoUrl: String,
) {
    public constructor() : this(
        title = UiText.EmptyText.EMPTY,
        subTitle = UiText.EmptyText.EMPTY,
        backgroundImageUrl = "",
        logoUrl = "",
    )
}
