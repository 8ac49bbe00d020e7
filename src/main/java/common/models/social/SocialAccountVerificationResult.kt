/*
 * Verification flags read by Gson. The getters turn a null backing value, such as one set by a
 * JSON null, into false, so callers always get a plain Boolean.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class SocialAccountVerificationResult(
    @SerializedName("UniqueDataAlreadyExists")
    private val _uniqueDataAlreadyExists: Boolean? = false,
    @SerializedName("AccountExists")
    private val _accountExists: Boolean? = false,
) {
    val accountExists: Boolean
        get() = _accountExists ?: false
    val uniqueDataAlreadyExists: Boolean
        get() = _uniqueDataAlreadyExists ?: false
}
