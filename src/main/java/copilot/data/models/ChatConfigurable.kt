/*
 * Holds the chat identifier, serialised as chat_id inside a request's config.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

internal data class ChatConfigurable(
    @SerializedName("chat_id")
    val chatId: String
)
