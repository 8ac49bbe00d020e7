package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when the payload omits the short "t" or "b" keys, so callers must handle a
 * missing title or body.
 */
data class DisclaimerArticleDto(
	// The title of the disclaimer article.
	@SerializedName("t")
	val title: String? = null,
	// The full body text of the disclaimer article.
	@SerializedName("b")
	val bodyText: String? = null
)
