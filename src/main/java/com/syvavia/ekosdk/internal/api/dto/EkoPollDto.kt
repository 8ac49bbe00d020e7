package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import org.joda.time.DateTime

/**
 * Unlike the other DTOs, every field is non-null with no default, so every value must be supplied
 * at construction.
 */
data class EkoPollDto(
        /**
         * Unique identifier of an Eko Poll
         */
        val pollId : String,
        /**
         * ID of the user who created poll
         */
        val userId : String,
        /**
         * The question which need to ask to user
         */
        val question : String,
        /**
         * List of [AmityPollAnswer] for the Eko Poll
         */
        val answers : List<AmityPollAnswer>,
        /**
         * The type of answers allowed for the Eko Poll
         */
        val answerType : String,
        /**
         * Status of the Eko Poll
         */
        val status : String,
        /**
         * Time the Eko Poll is closed
         */
        val closedAt : DateTime,

        /**
         * Mark this Eko Poll as deleted
         */
        val isDeleted : Boolean,
        /**
         * If user already votes for this poll isVoted will be true otherwise false
         */
        val isVoted: Boolean
) : EkoObjectDto()
