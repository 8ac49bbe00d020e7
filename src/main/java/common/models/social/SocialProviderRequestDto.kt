/*
 * Gson model of a provider request. Each getter exposes its nullable field as a non-null string
 * and turns null into an empty string.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class SocialProviderRequestDto(
    @SerializedName("Provider")
    private val _provider: String?,
    @SerializedName("Reason")
    private val _reason: String?,
    @SerializedName("Method")
    private val _method: String?,
    @SerializedName("DeepLinkPath")
    private val _path: String?,
) {
    val method: String
        get() = _method ?: ""

    /**
     * This value is read from the JSON key DeepLinkPath.
     */
    val path: String
        get() = _path ?: ""

    val provider: String
        get() = _provider ?: ""

    val reason: String
        get() = _reason ?: ""
}
