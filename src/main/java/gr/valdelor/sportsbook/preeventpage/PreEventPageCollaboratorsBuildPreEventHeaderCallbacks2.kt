/*
 * Exposes a Retryable's retry action as a no-argument function for the header. The Retryable is
 * the bound receiver stored in FunctionReferenceImpl.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.interfaces.Retryable
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [Retryable.onRetry]. */
internal class PreEventPageCollaboratorsBuildPreEventHeaderCallbacks2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
  /**
   * Each call casts the receiver and calls onRetry once; nothing limits repeated calls here.
   */
  public override fun invoke(): Unit = (receiver as Retryable).onRetry()
}
