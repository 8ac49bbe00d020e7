/*
 * Wraps the subscription entries read from the "as" key, which may be null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ActiveSubscriptionsDto(
    @SerializedName("as") val activeSubscriptions: List<ActiveSubscriptionDto>? = null
)
