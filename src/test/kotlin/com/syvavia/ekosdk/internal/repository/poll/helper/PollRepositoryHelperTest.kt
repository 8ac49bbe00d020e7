package com.syvavia.ekosdk.internal.repository.poll.helper

import android.os.Parcel
import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.syvavia.ekosdk.internal.data.converter.PollAnswersConverter
import com.syvavia.ekosdk.internal.entity.PollEntity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PollRepositoryHelperTest {

    private fun storedPoll(answerType: String, status: String) = PollEntity().apply {
        pollId = "poll-1"
        userId = "user-1"
        question = "Who wins?"
        answers = listOf(AmityPollAnswer(), AmityPollAnswer())
        this.answerType = answerType
        this.status = status
        closedAt = DateTime(1_700_000_000_000L)
        isDeleted = false
        isVoted = true
        createdAt = DateTime(1_699_000_000_000L)
        updatedAt = DateTime(1_699_500_000_000L)
    }

    @Test
    fun theStoredKeysGiveTheAnswerTypeAndStatusWithUnknownForAnyOtherKey() {
        val helper = PollRepositoryHelper()

        val open = helper.mapToExternalModel(storedPoll("multiple", "open"))
        assertSame(AmityPoll.AnswerType.MULTIPLE, open.answerType)
        assertSame(AmityPoll.Status.OPEN, open.status)

        val closed = helper.mapToExternalModel(storedPoll("single", "closed"))
        assertSame(AmityPoll.AnswerType.SINGLE, closed.answerType)
        assertSame(AmityPoll.Status.CLOSED, closed.status)

        val odd = helper.mapToExternalModel(storedPoll("Single", ""))
        assertSame(AmityPoll.AnswerType.UNKNOWN, odd.answerType)
        assertSame(AmityPoll.Status.UNKNOWN, odd.status)
    }

    @Test
    fun theMappedPollComesBackFromAParcelWithItsFieldsInPlace() {
        val stored = storedPoll("multiple", "closed").apply {
            answers = PollAnswersConverter().jsonToAnswers(
                """[{"id":"a1","data":"Home","dataType":"text","voteCount":3,"isVotedByUser":true},""" +
                    """{"id":"a2","data":"Away","dataType":"text","voteCount":1,"isVotedByUser":false}]"""
            )
        }
        val poll = PollRepositoryHelper().mapToExternalModel(stored)

        val parcel = Parcel.obtain()
        poll.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = AmityPoll.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("poll-1", read.pollId)
        assertEquals("user-1", read.userId)
        assertEquals("Who wins?", read.question)
        assertEquals(2, read.answers.size)
        assertEquals(listOf("a1", "a2"), read.answers.map { it.id })
        assertEquals(listOf("Home", "Away"), read.answers.map { it.data })
        assertEquals(poll.answers, read.answers)
        assertSame(AmityPoll.AnswerType.MULTIPLE, read.answerType)
        assertSame(AmityPoll.Status.CLOSED, read.status)
        assertEquals(poll.closedAt, read.closedAt)
        assertEquals(false, read.isDeleted)
        assertEquals(true, read.isVoted)
        assertEquals(poll.createdAt, read.createdAt)
        assertEquals(poll.updatedAt, read.updatedAt)
    }
}
