/*
 * Holds the Gson-parsed flag that says whether to disconnect unauthorized connections.
 */
package common.models.customerpush

import com.google.gson.annotations.SerializedName

class CustomerPushDisconnectMessageDto (
    @SerializedName("unauthorizedConnections")
    private val _unauthorizedConnections: Boolean? = false
){
    /**
     * A null parsed value reads as false.
     */
    val disconnectFromUnAuthorizedConnections: Boolean
        get() = _unauthorizedConnections ?: false
}
