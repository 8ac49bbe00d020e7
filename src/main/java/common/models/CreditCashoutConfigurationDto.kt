/*
 * Reads an article URL from JSON and returns an empty string when it is absent or null.
 */
package common.models

import com.google.gson.annotations.SerializedName

internal data class CreditCashoutConfigurationDto(
    @SerializedName("articleUrl")
    private val _articleUrl: String? = null
) {
    fun getArticleUrl() = _articleUrl ?: ""
}
