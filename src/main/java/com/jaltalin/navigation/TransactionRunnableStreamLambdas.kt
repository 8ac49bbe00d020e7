package com.jaltalin.navigation

import io.getstream.chat.android.client.api.internal.DistinctChatApi

// The Stream Chat SDK's R8-merged lambda that stood in TransactionRunnable as its mode 1 (moved unchanged; no file holds
// the SDK internal it calls).
class TransactionRunnableStreamLambdas : () -> Any? {
    private val receiver: Any?
    private val payload: Any?
    private val extra: Any?
    private val containerId: Int

    constructor(
        receiver: DistinctChatApi,
        payload: String,
        containerId: Int,
        extra: String
    ) {
        this.receiver = receiver
        this.payload = payload
        this.containerId = containerId
        this.extra = extra
    }

    override fun invoke(): Any? {
        return when (1) {
            else -> DistinctChatApi.b(receiver as DistinctChatApi, payload as String, containerId, extra as String)
        }
    }
}
