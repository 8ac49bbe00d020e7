/*
 * Flags or unflags one user by passing the stored user id and the given flag types to a new
 * FlagUserUseCase or UnFlagUserUseCase, returning its Completable.
 */
package com.elvivik.socialcloud.sdk.core.flag

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.report.AmityFlagger
import com.syvavia.ekosdk.internal.usecase.user.FlagUserUseCase
import com.syvavia.ekosdk.internal.usecase.user.UnFlagUserUseCase
import io.reactivex.Completable

class AmityUserFlagger(private val userId: String) : AmityFlagger() {

    override fun flag(vararg flagTypes: AmityFlagType): Completable {
        return FlagUserUseCase().execute(userId, *flagTypes)
    }

    /**
     * With no arguments, HATE_SPEECH is sent as the only flag type; unflag() below does the same.
     */
    fun flag(): Completable {
        return flag(AmityFlagType.HATE_SPEECH)
    }

    override fun unflag(vararg flagTypes: AmityFlagType): Completable {
        return UnFlagUserUseCase().execute(userId, *flagTypes)
    }

    fun unflag(): Completable {
        return unflag(AmityFlagType.HATE_SPEECH)
    }
}
