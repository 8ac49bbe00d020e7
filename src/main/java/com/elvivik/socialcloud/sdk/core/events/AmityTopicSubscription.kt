/*
 * Wraps one topic and starts fresh subscribe or unsubscribe use cases for it, each returning a
 * Completable that must be subscribed to run.
 */
package com.elvivik.socialcloud.sdk.core.events

import com.elvivik.socialcloud.sdk.core.domain.TopicSubscriptionUseCase
import com.elvivik.socialcloud.sdk.core.domain.TopicUnsubscriptionUseCase

import io.reactivex.Completable

class AmityTopicSubscription(val topic: AmityTopic) {

    fun subscribeTopic(): Completable {
        return TopicSubscriptionUseCase().execute(topic)
    }

    fun unsubscribeTopic(): Completable {
        return TopicUnsubscriptionUseCase().execute(topic)
    }
}
