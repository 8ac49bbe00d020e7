/*
 * Gson model of chat connection details, all nullable strings: a token, channel id and type, user
 * id and name, and an API key.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

data class TriviaChatDto(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("channelId")
    val channelId: String? = null,
    @SerializedName("channelType")
    val channelType: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("apiKey")
    val apiKey: String? = null,
)
