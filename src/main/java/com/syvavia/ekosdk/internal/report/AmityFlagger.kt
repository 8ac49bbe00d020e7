package com.syvavia.ekosdk.internal.report

import io.reactivex.a

abstract class AmityFlagger {

    /**
     * Returns a deferred a that performs the flag for every given type; an empty vararg passes no
     * types.
     */
    internal abstract fun flag(vararg types: AmityFlagType): a

    internal abstract fun unflag(vararg  types: AmityFlagType): a
}
