/*
 * Declares the operations a live subscription handler provides, with most of them keyed by a
 * target string; onInvocationChange alone has a default body, which does nothing, so implementers
 * need not override it.
 */
package com.selrinix.sportsbook.danae.domain

import com.selrinix.sportsbook.danae.model.SubscriptionChange

interface LiveSubscriptionListener {

    fun initialize(): Unit?

    fun subscribe(target: String)

    fun unsubscribe(target: String, useDelay: Boolean)

    fun setSubscribed(target: String, subscribed: Boolean)

    fun onInvocationChange(invocationChange: SubscriptionChange) {}
}
