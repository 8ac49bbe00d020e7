package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.comment.FlagCommentUseCase
import com.syvavia.ekosdk.internal.usecase.comment.UnFlagCommentUseCase

import io.reactivex.Completable

/**
 * The no-argument flag() and unflag() both default to SPAM; the vararg overloads pass every given
 * type to the use case.
 */
class AmityCommentFlagger
/**
 * create an AmityCommentFlagger instance
 */
internal constructor(private val commentId: String) :
    AmityFlagger() {

    /**
     * Flag comment for Spam.
     *
     * @return completable whether flag is successful.
     */
    fun flag(): Completable {
        return flag(AmityFlagType.SPAM)
    }

    /**
     * Flag comment for multple reasons.
     *
     * @param flagTypes types of flag that want to submit.
     * @return completable whether flag is successful.
     */
    override fun flag(vararg flagTypes: AmityFlagType): Completable {
        // The vararg array is spread again so the use case receives the types as separate
        // arguments.
        return FlagCommentUseCase().execute(commentId, *flagTypes)
    }

    /**
     * Unflag comment for Spam.
     *
     * @return completable whether unflag is successful.
     */
    fun unflag(): Completable {
        return unflag(AmityFlagType.SPAM)
    }

    /**
     * Unflag comment for multple reasons.
     *
     * @param flagTypes types of flag that want to submit.
     * @return completable whether unflag is successful.
     */
    override fun unflag(vararg flagTypes: AmityFlagType): Completable {
        return UnFlagCommentUseCase().execute(commentId, *flagTypes)
    }
}
