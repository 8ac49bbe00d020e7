/*
 * Holds the suspended state of BetShareProviderImpl.shareBet: its saved arguments, the last result
 * and a resume label. Whenever the coroutine resumes, it re-enters shareBet with itself.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ShareBetContinuation2(
    private val provider: BetShareProviderImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    var savedArg3: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return provider.shareBet(null, null, false, null, null, null, this)
    }
}
