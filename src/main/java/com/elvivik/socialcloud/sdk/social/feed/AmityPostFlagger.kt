/*
 * Flags and unflags one post, whose id is fixed at construction, by passing it to the flag and
 * unflag use cases, which return completables.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.post.FlagPostUseCase
import com.syvavia.ekosdk.internal.usecase.post.UnFlagPostUseCase
import io.reactivex.Completable

class AmityPostFlagger internal constructor(private val postId: String) : AmityFlagger() {

    /**
     * The public calls take no argument and always send just the SPAM flag type; the internal
     * overloads accept any flag types.
     */
    fun flag(): Completable {
        return flag(AmityFlagType.SPAM)
    }

    internal override fun flag(vararg flagTypes: AmityFlagType): Completable {
        return FlagPostUseCase().execute(postId, *flagTypes)
    }

    fun unflag(): Completable {
        return unflag(AmityFlagType.SPAM)
    }

    internal override fun unflag(vararg flagTypes: AmityFlagType): Completable {
        return UnFlagPostUseCase().execute(postId, *flagTypes)
    }
}
