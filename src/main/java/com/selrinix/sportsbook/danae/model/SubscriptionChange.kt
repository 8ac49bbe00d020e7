/*
 * Covers a closed set of subscription-update outcomes: nothing changed, new subscription strings,
 * or a changed includeVirtuals flag. A when over it needs no else branch.
 */
package com.selrinix.sportsbook.danae.model

sealed class SubscriptionChange {
    object Unchanged: SubscriptionChange()
    data class ChangeSubscriptions(
        val newJoinSubscription: String,
        val oldLeaveSubscription: String,
        val newLeaveSubscription: String,
    ): SubscriptionChange()

    data class ChangeSubscriptionParameters(
        val newIncludeVirtuals: Boolean,
        val oldIncludeVirtuals: Boolean,
    ): SubscriptionChange()
}
