/*
 * Gson-mapped holder for a token and a channel id, whose public getters turn missing or null JSON
 * values into empty strings.
 */
package telroTec.model.dto

import com.google.gson.annotations.SerializedName

class TelroTecTokenDto(

    @SerializedName("token")
    private val _token: String? = "",

    @SerializedName("channelId")
    private val _channelId: String? = ""

) {
    val token: String
        get() = _token ?: ""

    val channelId: String
        get() = _channelId ?: ""

    override fun toString(): String {
        return "TelroTecTokenDto(_token=$_token, _channelId=$_channelId)"
    }

    /**
     * Compares the raw nullable fields rather than the getters, so a null token and an empty token
     * are unequal even though both read as empty; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelroTecTokenDto) return false

        if (_token != other._token) return false
        if (_channelId != other._channelId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _token?.hashCode() ?: 0
        result = 31 * result + (_channelId?.hashCode() ?: 0)
        return result
    }
}
