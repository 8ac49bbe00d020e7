/*
 * Flags and unflags the one message whose id is fixed at construction by passing that id and the
 * chosen flag types to a use case. The no-argument forms use SPAM as the only type.
 */
package com.syvavia.ekosdk.message.flag

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.message.FlagMessageUseCase
import com.syvavia.ekosdk.internal.usecase.message.UnFlagMessageUseCase
import io.reactivex.Completable

/**
 * The Message flagger provide flag/unflag action
 *
 */
class AmityMessageFlagger(private val messageId: String) : AmityFlagger() {

    fun flag(): Completable {
        return flag(AmityFlagType.SPAM)
    }

    /**
     * A new FlagMessageUseCase is built on each call, so no state is kept between calls.
     */
    override fun flag(vararg flagTypes: AmityFlagType): Completable {
        return FlagMessageUseCase().execute(messageId, *flagTypes)
    }

    fun unflag(): Completable {
        return unflag(AmityFlagType.SPAM)
    }

    override fun unflag(vararg flagTypes: AmityFlagType): Completable {
        return UnFlagMessageUseCase().execute(messageId, *flagTypes)
    }
}
