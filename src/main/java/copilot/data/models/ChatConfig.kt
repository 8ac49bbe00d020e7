/*
 * Gson wrapper that puts the chat settings under the JSON key configurable.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

internal data class ChatConfig(
    @SerializedName("configurable")
    val configurable: ChatConfigurable
)
