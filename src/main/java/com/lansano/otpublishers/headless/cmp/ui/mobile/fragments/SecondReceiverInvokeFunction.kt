/*
 * Function reference whose invoke casts the bound receiver to b_2 and calls c2, so the receiver
 * given must be a b_2.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

class SecondReceiverInvokeFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (receiver as b_2).c2()
    }
}
