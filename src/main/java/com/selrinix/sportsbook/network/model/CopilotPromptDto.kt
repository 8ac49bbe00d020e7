/*
 * Holds one prompt, with an id, a title, a separate display title and its context object; each is
 * nullable.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class CopilotPromptDto(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("displayTitle")
    val displayTitle: String? = null,

    @SerializedName("context")
    val context: CopilotPromptContextDto? = null
)
