/*
 * Gson-mapped user attribute holding one nullable integer read from the "attribute" key.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class BettingUserAttributesItem(
    @SerializedName("attribute")
    private val _attribute: Int?
) {
    val attribute: Int?
        get() = _attribute
}
