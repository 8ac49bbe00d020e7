/*
 * Holds the disclaimer article parsed from the "d" JSON key.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class DisclaimerDto(
	@SerializedName("d")
	val disclaimerArticle: DisclaimerArticleDto? = null,
)
