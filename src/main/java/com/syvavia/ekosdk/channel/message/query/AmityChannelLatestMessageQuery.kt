/*
 * Builds a query for a channel's latest message. The Builder collects the channel id and an
 * optional deleted flag, and build() fixes them into the query. query() then passes both to
 * GetLatestMessageUseCase and returns its Flowable.
 */
package com.syvavia.ekosdk.channel.message.query

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.usecase.message.GetLatestMessageUseCase

import io.reactivex.Flowable

class AmityChannelLatestMessageQuery internal constructor(private val channelId: String,
                                                          private val isDeleted: Boolean?) {
    fun query(): Flowable<AmityMessage> {
        return GetLatestMessageUseCase()
                .execute(channelId, isDeleted)
    }

    class Builder internal constructor(private val channelId: String) {
        /**
         * Stays null unless isDeleted() is called, and build() passes that null through.
         */
        private var isDeleted: Boolean? = null

        fun build(): AmityChannelLatestMessageQuery {
            return AmityChannelLatestMessageQuery(channelId, isDeleted)
        }

        fun isDeleted(`val`: Boolean): Builder {
            this.isDeleted = `val`
            return this
        }
    }
}
