/*
 * Resumes a suspended reportMessage call on a MessageReportProviderImpl. invokeSuspend saves the
 * result in spillE, sets the top bit of stateFlags and calls that method again, passing this
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ag.obraria.virtualstadium.datasdk.services

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "ag.obraria.virtualstadium.datasdk.services.MessageReportProviderImpl",
    f = "MessageReportingProvider.kt",
    l = [38],
    m = "reportMessage"
)
internal class ReportMessageContinuation(private val provider: MessageReportProviderImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var spillA: Any? = null
    var spillB: Any? = null
    var spillC: Any? = null
    var spillD: Any? = null
    var spillE: Any? = null

    var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        spillE = result.value

        // set the sign bit
        stateFlags = stateFlags or (1 shl 31)
        // The other arguments are null, so the re-entered call has to take its state from this
        // object's fields.
        return provider.reportMessage(null, null, null, this)
    }
}
