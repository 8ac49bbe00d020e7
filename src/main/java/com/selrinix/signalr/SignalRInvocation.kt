/*
 * Describes one hub call: its name, tags, optional payload, and event names that send subscribes
 * to before it invokes the server method.
 */
package com.selrinix.signalr

open class SignalRInvocation
    constructor(
        var invocationName: String,
        val invocationGroup: InvocationGroup = InvocationGroup.OTHER,
        val invocationType: InvocationType = InvocationType.OTHER,
        val payload: Any? = null,
        val extraArgs: List<String>? = null,
    ) {
        fun send(connection: SignalRConnection) {
            // subscribe to event names before invoking
            extraArgs?.forEach { connection.subscribe(it) }
            connection.invokeServer(invocationName, payload, null)
        }
    }
