/*
 * Holds session-limit data under short JSON keys, namely an enabled flag, a login timestamp, a
 * logout time and two texts. The fields are mutable, and the getters replace null values.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SessionLimitDto(
    @SerializedName("e")
    private var _enabled: Boolean? = false,
    @SerializedName("lgin")
    private var _loginTimestamp: Long? = 0,
    @SerializedName("lgout")
    private var _logoutAt: Long? = -1,
    @SerializedName("tlgout")
    private var _logoutText: String? = "",
    @SerializedName("tlgin")
    private var _loginText: String? = ""
) {
    fun getEnabled() = _enabled ?: false
    fun getLoginText() = _loginText ?: ""
    fun getLoginTimestamp() = _loginTimestamp ?: 0L
    /**
     * A null value gives 0, while the constructor default is -1, so "absent" and "null" read
     * differently.
     */
    fun getLogoutAt() = _logoutAt ?: 0L
    fun getLogoutText() = _logoutText ?: ""
}
