/*
 * Part of the request body: it carries the user's question together with persona and language,
 * each under its own JSON key.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

internal data class ChatInput(
    @SerializedName("question")
    val question: String,
    @SerializedName("persona")
    val persona: String,
    @SerializedName("language")
    val language: String
)
