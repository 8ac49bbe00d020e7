/*
 * Maps Gson-parsed chat channel options to nullable fields, with helpers that turn the private
 * help-center and contacts values into non-null results.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ChatOptionsDto(
    @SerializedName("l")
    val liveChat: LiveChatDto? = null,

    @SerializedName("vbrc")
    val viberChannel: String? = null,

    @SerializedName("whta")
    val whatsApp: String? = null,

    @SerializedName("chat")
    val maintenanceChat: String? = null,

    @SerializedName("tlgr")
    val telegram: String? = null,

    @SerializedName("faq")
    val frequentlyAskedQuestions: String? = null,

    @SerializedName("hc")
    private val hc: String? = null,

    @SerializedName("contacts")
    private val contacts: Boolean? = null,

    @SerializedName("sunco")
    val sunco: SunCoDto? = null,

    @SerializedName("echo")
    val echo: EchoDto? = null
) {
    fun getHelpCenter(): String = hc ?: ""

    fun isContactOptionVisible(): Boolean = contacts ?: false

    /**
     * True only when isEnabled is true and the URL is non-empty; a null echo object gives false.
     */
    fun isEchoChatEnabled(): Boolean = echo?.isEnabled == true && !echo.url.isNullOrEmpty()

    /**
     * Any non-empty value counts as enabled, even one made only of spaces.
     */
    fun isHelpCenterEnabled(): Boolean = !hc.isNullOrEmpty()
}
