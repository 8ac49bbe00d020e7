/*
 * Wraps the "prompts" array, which stays null when the key is absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class CopilotPromptsDto(
    @SerializedName("prompts")
    val prompts: List<CopilotPromptDto>? = null
)
