/*
 * Carries an optional popup action type code, which stays null when the JSON omits it.
 */
package common.models

import com.google.gson.annotations.SerializedName

class RCActionTypeDto {
    @SerializedName("popupActionType")
    var popupActionType: Int? = null
}
