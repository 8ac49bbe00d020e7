/*
 * Wraps Gson-parsed chat settings, passing the API key through unchanged and turning the nullable
 * article id and flag into non-null values.
 */
package common.models

import com.google.gson.annotations.SerializedName

class ChatConfigurationDto(
    @SerializedName("apiKey")
    private val _apiKey: String? = null,

    @SerializedName("termsArticleId")
    private val _termsArticleId: Int? = -1,

    @SerializedName("flaggingEnabled")
    private val _flaggingEnabled: Boolean? = false
) {
    fun getApiKey(): String? = _apiKey

    // -1 marks a missing article id
    fun getTermsArticleId(): String {
        val termsId = _termsArticleId
        // For example, null or -1 gives an empty string, while 42 gives "42".
        return if (termsId == null || termsId == -1) "" else termsId.toString()
    }

    fun getFlaggingEnabled(): Boolean = _flaggingEnabled ?: false
}
