/*
 * A function reference whose no-argument invoke ignores its receiver and dismisses the
 * LimitsRegistry instance, if one is registered.
 */
package casino.activities

import common.views.limits.helpers.LimitsRegistry
import kotlin.jvm.internal.FunctionReferenceImpl

class SetupBetslipBubbleFunction4 :
    FunctionReferenceImpl,
    Function0<Unit> {
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke() {
        // Only touch the limits instance when one is present
        if (LimitsRegistry.hasInstance()) {
            LimitsRegistry.getInstance().dismiss()
        }
    }
}
