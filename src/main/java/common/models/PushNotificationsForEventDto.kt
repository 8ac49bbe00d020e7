/*
 * Describes one push notification option for an event, read from short JSON keys. Each getter
 * turns a missing value into an empty string or false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PushNotificationsForEventDto(
    @SerializedName("i") private val pushNotificationId: String? = null,
    @SerializedName("d") private val pushNotificationDescription: String? = null,
    @SerializedName("s") private var customerSubscribed: Boolean? = null,
    @SerializedName("p") private val preSelected: Boolean? = null,
    @SerializedName("isNew") private val new: Boolean? = null
) {

    val getPushNotificationId: String
        get() = pushNotificationId ?: ""

    val getPushNotificationDescription: String
        get() = pushNotificationDescription ?: ""

    fun isCustomerSubscribed(): Boolean {
        return (customerSubscribed ?: false)
    }

    fun isPreSelected(): Boolean{
        return (preSelected ?: false)
    }

    fun isNew(): Boolean{
        return (new ?: false)
    }

    /**
     * This is the only setter, and it changes this instance in place. Every holder of the object
     * sees the change, and the data-class equals and hashCode results change with it.
     */
    fun setCustomerSubscribed(value: Boolean){
        customerSubscribed = value
    }

}
