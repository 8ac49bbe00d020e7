/*
 * Wraps a SubTabFilterCallback's reset handler as a no-argument function for the header. Calling
 * it only casts the bound receiver and triggers the reset.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.interfaces.SubTabFilterCallback
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [SubTabFilterCallback.onFilterReset]. */
internal class PreEventPageCollaboratorsBuildPreEventHeaderCallbacks17(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
  /**
   * The declared result Any? is met by Unit; a receiver that is not a SubTabFilterCallback makes
   * the cast throw.
   */
  public override fun invoke(): Unit = (receiver as SubTabFilterCallback).onFilterReset()
}
