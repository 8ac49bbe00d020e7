/*
 * A function reference that takes no arguments and calls onBetslipBubbleClicked on its receiver.
 * The cast fails if the receiver is not a CasinoActivity.
 */
package casino.activities

import kotlin.jvm.internal.FunctionReferenceImpl

class SetupBetslipBubbleFunction2 :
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
        (receiver as CasinoActivity).onBetslipBubbleClicked()
    }
}
