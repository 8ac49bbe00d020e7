/*
 * Presentation model for the whole calendar matrix: the ordered tiles plus the position of the
 * current-day tile within them.
 */
package calendar.v3.presentation.models

class MatrixUiModel(
    val items: List<MatrixTileUiModel>,
    val indexOfCurrentDayTile: Int,
) {
    override fun toString(): String {
        return "MatrixUiModel(items=$items, indexOfCurrentDayTile=$indexOfCurrentDayTile)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatrixUiModel) return false

        // List equality compares elements pairwise in order using MatrixTileUiModel.equals, so
        // reordering tiles makes two models unequal.
        if (items != other.items) return false
        if (indexOfCurrentDayTile != other.indexOfCurrentDayTile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = result * 31 + indexOfCurrentDayTile.hashCode()
        return result
    }
}
