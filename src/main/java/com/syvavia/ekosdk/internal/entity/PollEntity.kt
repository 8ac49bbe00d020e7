/*
 * Stores a poll's author, question, answers, answer type, status, closing time and deletion and
 * voted flags as a mutable entity keyed by pollId. Answer type and status are kept as API key
 * strings, starting at the UNKNOWN key of their enums rather than null. All nine fields feed
 * equals, hashCode and internalToString alike, so any change to an answer, a flag or the closing
 * time makes two polls unequal.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

import org.amity.types.ObjectId
import org.joda.time.DateTime

class PollEntity : EkoObject() {

    /**
     * A new ObjectId hex string per instance unless overwritten.
     */
    var pollId: String = ObjectId().toHexString()

    var userId: String = ""
    var question: String = ""

    /**
     * Compared as a list, so equality depends on both the answers and their order.
     */
    var answers: List<AmityPollAnswer> = emptyList()
    var answerType: String = AmityPoll.AnswerType.UNKNOWN.apiKey
    var status: String = AmityPoll.Status.UNKNOWN.apiKey
    /**
     * Defaults to the moment the entity is constructed, so a freshly built entity carries its
     * creation time here until a real value is set.
     */
    var closedAt: DateTime = DateTime.now()
    var isDeleted: Boolean = false
    var isVoted: Boolean = false

    override fun getId(): String = pollId

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        val that: PollEntity = other as? PollEntity ?: return false
        return Objects.equal(this.pollId, that.pollId)
                && Objects.equal(this.userId, that.userId)
                && Objects.equal(this.question, that.question)
                && Objects.equal(this.answers, that.answers)
                && Objects.equal(this.answerType, that.answerType)
                && Objects.equal(this.status, that.status)
                && Objects.equal(this.closedAt, that.closedAt)
                && Objects.equal(this.isDeleted, that.isDeleted)
                && Objects.equal(this.isVoted, that.isVoted)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(pollId,
                userId,
                question,
                answers,
                answerType,
                status,
                closedAt,
                isDeleted,
                isVoted)
    }

    /**
     * Adds each field only when helper is non-null, then lets the superclass produce the string.
     */
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.add("pollId", pollId)
        helper?.add("userId", userId)
        helper?.add("question", question)
        helper?.add("answers", answers)
        helper?.add("answerType", answerType)
        helper?.add("status", status)
        helper?.add("closedAt", closedAt)
        helper?.add("isDeleted", isDeleted)
        helper?.add("isVoted", isVoted)
        return super.internalToString(helper)
    }

}
