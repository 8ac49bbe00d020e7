/*
 * Row model for a date label together with its padding insets.
 */
package gr.valdelor.sportsbook.ui

import androidx.core.graphics.Insets
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class DateUiModel(
    val date: String,
    val paddingValues: Insets
) : RecyclerItemDiff {

    /**
     * Rows are the same item when their dates match. equalsContent also compares the insets
     * through data-class equality.
     */
    override fun equalsItem(obj: RecyclerItemDiff) : Boolean = (obj is DateUiModel && obj.date == date)

    override fun equalsContent(obj: RecyclerItemDiff) : Boolean = obj is DateUiModel && obj == this
}
