/*
 * Wraps the Gson-parsed "pre" section and gives back a default Pre when it is absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class EventCardDrawerConfigDto(@SerializedName("pre") private val _pre: Pre? = null) {
    fun getPre(): Pre {
        return _pre ?: Pre()
    }
}
