/*
 * Action that names an article by id and title, both nullable, with optional marketing content
 * read through MarketingAction.
 */
package gr.valdelor.sportsbook.models.actions

import com.google.gson.annotations.SerializedName

data class OpenArticleAction(
    @SerializedName("t") override val type: Int,
    @SerializedName("aid") val articleId: String?,
    @SerializedName("d") val articleTitle: String?,
    @SerializedName("marketingContent") override val marketingContent: MarketingContent? = null
) : MarketingAction
