package com.syvavia.ekosdk.internal.report

import io.reactivex.Completable

abstract class AmityFlagger {

    /**
     * Returns a deferred Completable that performs the flag for every given type; an empty vararg passes no
     * types.
     */
    internal abstract fun flag(vararg types: AmityFlagType): Completable

    internal abstract fun unflag(vararg  types: AmityFlagType): Completable
}
