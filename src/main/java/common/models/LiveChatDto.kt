/*
 * Maps the short JSON keys z and c to a flag and a chat URL. The getters return false or an empty
 * string when a value is null.
 */
package common.models

import com.google.gson.annotations.SerializedName

class LiveChatDto(
    @SerializedName("z")
    private val _isZendesk: Boolean? = null,

    @SerializedName("c")
    private val _liveChatUrl: String? = null,
) {
    val liveChatUrl: String
        get() = _liveChatUrl ?: ""

    val isZendesk: Boolean
        get() = _isZendesk ?: false
}
