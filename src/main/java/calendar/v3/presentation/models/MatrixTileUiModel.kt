/*
 * Presentation model for one tile of a calendar matrix. It holds the display text, an optional
 * indicator icon with its tint resource, a current-day flag, the selected offer state and whether
 * the tile is clickable. equals, hashCode and toString are written by hand, and each covers the
 * same nine properties in constructor order. Two instances built from equal values therefore
 * compare equal and hash alike, so comparisons of old and new UI state treat them as unchanged.
 */
package calendar.v3.presentation.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class MatrixTileUiModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val indicatorIconVisible: Boolean,
    @DrawableRes val indicatorIconRes: Int,
    @ColorRes val indicatorTintColorRes: Int,

    val isCurrentDay: Boolean,

    val selectedContent: OfferState,

    val clickEnabled: Boolean,
) {
    /**
     * Folds each property into a running total as result * 31 + next hash. The two resource ids
     * are plain Ints added as they are, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subtitle.hashCode()
        result = result * 31 + indicatorIconVisible.hashCode()
        result = result * 31 + indicatorIconRes
        result = result * 31 + indicatorTintColorRes
        result = result * 31 + isCurrentDay.hashCode()
        result = result * 31 + selectedContent.hashCode()
        result = result * 31 + clickEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatrixTileUiModel(" +
                "id=$id, " +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "indicatorIconVisible=$indicatorIconVisible, " +
                "indicatorIconRes=$indicatorIconRes, " +
                "indicatorTintColorRes=$indicatorTintColorRes, " +
                "isCurrentDay=$isCurrentDay, " +
                "selectedContent=$selectedContent, " +
                "clickEnabled=$clickEnabled" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatrixTileUiModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (indicatorIconVisible != other.indicatorIconVisible) return false
        if (indicatorIconRes != other.indicatorIconRes) return false
        if (indicatorTintColorRes != other.indicatorTintColorRes) return false
        if (isCurrentDay != other.isCurrentDay) return false
        // Delegates to OfferState's own equals, so tile equality is only as strict as that type's
        // comparison.
        if (selectedContent != other.selectedContent) return false
        if (clickEnabled != other.clickEnabled) return false

        return true
    }
}
