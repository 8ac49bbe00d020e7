/*
 * Wraps one CustomerPush block and yields a fully defaulted CustomerPush when that block is null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class CustomerPushConfigurationDto(

    @SerializedName("customerPush")
    private val _customerPush: CustomerPush? = CustomerPush()
) {
    val customerPush: CustomerPush
        get() = _customerPush ?: CustomerPush()

}
