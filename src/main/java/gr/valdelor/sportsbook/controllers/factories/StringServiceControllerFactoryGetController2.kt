/*
 * Zero-argument function reference returning the RequestManager singleton, locking on its bound
 * companion receiver.
 */
package gr.valdelor.sportsbook.controllers.factories

import common.network.RequestManager
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StringServiceControllerFactoryGetController2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    // Returns the shared request manager, creating it on first use.
    override fun invoke(): Any? = synchronized(receiver as RequestManager.Companion) {
        var requestManager = RequestManager.instance
        // The check sits inside the lock, so concurrent first calls build one manager; later calls
        // reuse it, so the constructor arguments only matter once.
        if (requestManager == null) {
            requestManager = RequestManager(false, 4)
            RequestManager.instance = requestManager
        }
        requestManager
    }
}
