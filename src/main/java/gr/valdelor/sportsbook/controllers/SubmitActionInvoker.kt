/*
 * Wraps either a trusted device request or a guarded text submission as a single-argument
 * function, with the variant set by the constructor chosen. The callback slot holds the
 * PlayerServiceController for variant 0 and the submit function otherwise, and invoke casts it
 * back to match.
 */
package gr.valdelor.sportsbook.controllers

import kotlinx.coroutines.CancellableContinuation

class SubmitActionInvoker private constructor(
    val variant: Int,
    val enabled: Boolean,
    val text: String,
    val callback: Any
) : (Any?) -> Unit {

    constructor(
        controller: PlayerServiceController,
        text: String,
        enabled: Boolean
    ) : this(0, enabled, text, controller)

    constructor(
        text: String,
        onSubmit: (String) -> Unit,
        enabled: Boolean
    ) : this(1, enabled, text, onSubmit)

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val controller = callback as PlayerServiceController
                val continuation = arg as CancellableContinuation<Any?>
                val onSuccess = SportsbookApiController.BetslipErrorContinuation(continuation)
                val onError = SportsbookApiController.BetslipErrorCallback(continuation)
                controller.sendTrustedDeviceRequest(text, enabled, onSuccess, onError)
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val onSubmit = callback as (String) -> Unit
                // If enabled is false, the text is dropped and onSubmit is never called.
                if (enabled) onSubmit.invoke(text)
            }
        }
    }
}
