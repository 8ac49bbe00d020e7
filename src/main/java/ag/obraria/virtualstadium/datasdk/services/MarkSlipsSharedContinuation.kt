/*
 * Resumes a suspended markBetSlipsAsAlreadyShared call on a BetShareProviderImpl. invokeSuspend
 * saves the result in spillD, sets the top bit of stateFlags and calls that method again, passing
 * this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ag.obraria.virtualstadium.datasdk.services

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "ag.obraria.virtualstadium.datasdk.services.BetShareProviderImpl",
    f = "BetShareProviderImpl.kt",
    l = [332, 332],
    m = "markBetSlipsAsAlreadyShared"
)
internal class MarkSlipsSharedContinuation(private val provider: BetShareProviderImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var spillA: Any? = null
    var spillB: Any? = null
    var spillC: Any? = null
    var spillD: Any? = null

    var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        spillD = result.value

        // set the sign bit
        stateFlags = stateFlags or (1 shl 31)
        // The other arguments are null, so the re-entered call has to take its state from this
        // object's fields.
        return provider.markBetSlipsAsAlreadyShared(null, null, null, this)
    }
}
