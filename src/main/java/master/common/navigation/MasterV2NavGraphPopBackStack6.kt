/*
 * Adapts a bound popBackStack reference to a no-argument function. Invoke casts the receiver to
 * NavHostController, so any other receiver fails with a ClassCastException.
 */
package master.common.navigation

import androidx.navigation.NavHostController
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

class MasterV2NavGraphPopBackStack6(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (this.receiver as NavHostController).popBackStack()
    }
}
