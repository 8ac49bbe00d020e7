/*
 * Top-level chat request body, combining input and config as nested JSON objects.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

internal data class ChatRequest(
    @SerializedName("input")
    val input: ChatInput,
    @SerializedName("config")
    val config: ChatConfig
)
