/*
 * Function reference with no arguments that, when invoked, treats its bound receiver as the
 * CacheRequestManager companion and returns that companion's getInstance result.
 */
package gr.valdelor.sportsbook.controllers.factories

import common.network.CacheRequestManager
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StringServiceControllerFactoryGetController1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        return (receiver as CacheRequestManager.Companion).getInstance()
    }
}
