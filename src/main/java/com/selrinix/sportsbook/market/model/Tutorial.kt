/*
 * Holds a tutorial entry for recycler lists. Rows are matched by id alone, while content changes
 * use data-class equality over all fields.
 */
package com.selrinix.sportsbook.market.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class Tutorial(
    val id: String,
    val title: String,
    val articleId: Int?,
    val articleUrl: String?,
    val enforced: Boolean,
    val leagueIds: List<String>?,
) : RecyclerItemDiff {
    /**
     * A null id together with an empty or null URL counts as no article.
     */
    fun hasArticle(): Boolean = articleId != null || !articleUrl.isNullOrEmpty()

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj == this
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is Tutorial && obj.id == id
    }
}
