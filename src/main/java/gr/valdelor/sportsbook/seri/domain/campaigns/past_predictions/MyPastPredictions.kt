/*
 * Bundles a mutable list of diffable items, titled "my_predictions" by default, into one diffable
 * row.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class MyPastPrediction(
    val title: String = "my_predictions",
    val myPastPrediction: MutableList<RecyclerItemDiff>
): RecyclerItemDiff {

    /**
     * Answers true for any other item, so only equalsContent can tell two such rows apart.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return true
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        // The title is ignored; the lists are compared element by element.
        return obj is MyPastPrediction && obj.myPastPrediction == this.myPastPrediction && obj.myPastPrediction.size == this.myPastPrediction.size
    }
}
