/*
 * Carries the page header's title and subtitle as a list item.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class CampaignPageHeader(
    val title: String = "",
    val subTitle: String = ""
) : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff) =
        obj is CampaignPageHeader && obj.title == title && obj.subTitle == subTitle

    /**
     * Returns true for any argument, so only equalsContent tells headers apart, by title and
     * subtitle.
     */
    override fun equalsItem(obj: RecyclerItemDiff) = true
}
