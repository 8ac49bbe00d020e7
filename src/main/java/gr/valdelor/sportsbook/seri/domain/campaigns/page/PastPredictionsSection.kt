/*
 * A list entry for past predictions that carries only the campaign colour.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class PastPredictionsSection(val campaignColor: String = "#000") : RecyclerItemDiff {
    val title = ""

    /**
     * Overridden so that title, a body property the generated toString would skip, appears in the
     * output.
     */
    override fun toString(): String {
        return "PastPredictionsSection(title=$title, campaignColor=$campaignColor)"
    }

    override fun equalsContent(obj: RecyclerItemDiff) = true
    override fun equalsItem(obj: RecyclerItemDiff) = true
}
