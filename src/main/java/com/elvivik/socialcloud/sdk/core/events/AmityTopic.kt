/*
 * Models subscribable real-time topics, each pairing a community, comment, user or post with an
 * event category. Each subclass passes a type label, the entity's ID and the enum constant's name
 * to the base class, and hands topic-string creation to a matching use case that returns a Single.
 * Equality and hashing compare only the key built from those three strings, so two topic instances
 * for the same entity and event category are interchangeable in sets and maps.
 */
package com.elvivik.socialcloud.sdk.core.events

import com.elvivik.socialcloud.sdk.core.domain.CommentTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.CommunityTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.PostTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.UserTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.events.comment.AmityCommentEvents
import com.elvivik.socialcloud.sdk.core.events.community.AmityCommunityEvents
import com.elvivik.socialcloud.sdk.core.events.post.AmityPostEvents
import com.elvivik.socialcloud.sdk.core.events.user.AmityUserEvents
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

import io.reactivex.Single

/**
 * The three constructor strings exist only to build the equality key; they are private and never
 * exposed.
 */
sealed class AmityTopic(
    private val nonce: String,
    private val id: String,
    private val events: String
) {
    /**
     * Uses the label "community" and the community ID, so topics for the same community and event
     * compare equal.
     */
    class COMMUNITY(val community: AmityCommunity, val events: AmityCommunityEvents) :
        AmityTopic("community", community.getCommunityId(), events.name) {

        override fun generateTopic(): Single<String> {
            return CommunityTopicGeneratorUseCase().execute(community, events)
        }
    }

    class COMMENT(val comment: AmityComment, val events: AmityCommentEvents) :
        AmityTopic("comment", comment.getCommentId(), events.name) {

        override fun generateTopic(): Single<String> {
            return CommentTopicGeneratorUseCase().execute(comment, events)
        }
    }

    class USER(val user: AmityUser, val events: AmityUserEvents) :
        AmityTopic("user", user.userId, events.name) {

        override fun generateTopic(): Single<String> {
            return UserTopicGeneratorUseCase().execute(user, events)
        }
    }

    class POST(val post: AmityPost, val events: AmityPostEvents) :
        AmityTopic("post", post.postId, events.name) {

        override fun generateTopic(): Single<String> {
            return PostTopicGeneratorUseCase().execute(post, events)
        }
    }

    /**
     * Joins the three parts without separators; for example "post", "p1" and "COMMENTS" give
     * "postp1COMMENTS".
     */
    private fun getKey(): String {
        return nonce + id + events
    }

    /**
     * Any AmityTopic subclass can be equal to another when their keys match, because the check
     * compares keys, not classes.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AmityTopic) {
            val newKey = other.getKey()
            return newKey == getKey()
        }

        return false
    }

    /**
     * Derived from the same key as equals, which keeps hashing consistent with equality.
     */
    override fun hashCode(): Int {
        val newKey = getKey()
        return newKey.hashCode()
    }

    /**
     * Internal, so callers outside the module can only pass topics around; the subscription use
     * cases turn them into strings.
     */
    internal abstract fun generateTopic(): Single<String>
}
