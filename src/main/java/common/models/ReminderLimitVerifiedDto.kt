/*
 * Holds a verified reminder-limit notice parsed from JSON: an enable flag, a path, a message and
 * extra text. Its getters turn a null field into false or an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReminderLimitVerifiedDto(
    @SerializedName("e")
    private var _enabled: Boolean? = null,

    @SerializedName("mp")
    private var _myAccountPath: String? = null,

    @SerializedName("msg")
    private var _mainMessage: String? = null,

    @SerializedName("more")
    private var _more: String? = null
) {

    val enabled: Boolean
        get() = _enabled ?: false

    val myAccountPath: String
        get() = _myAccountPath ?: ""

    val mainMessage: String
        get() = _mainMessage ?: ""

    val more: String
        get() = _more ?: ""
}
