/*
 * Groups three article references for terms, responsible gaming and the help centre, each read
 * from its own key and nullable.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ArticleLinksDto(
    @SerializedName("termsConditions") val termsConditions: ArticleDto? = null,
    @SerializedName("responsibleGaming") val responsibleGaming: ArticleDto? = null,
    @SerializedName("helpCenter") val helpCenter: ArticleDto? = null
)
