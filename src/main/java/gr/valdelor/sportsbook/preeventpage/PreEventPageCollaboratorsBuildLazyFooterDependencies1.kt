/*
 * Turns a footer listener's contact handler into a plain function of one String. The listener is
 * held as the bound receiver in FunctionReferenceImpl, and invoke is the only path to it.
 */
package gr.valdelor.sportsbook.preeventpage

import common.views.footer.FooterView2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [FooterView2.FooterListener.onContactClicked]. */
internal class PreEventPageCollaboratorsBuildLazyFooterDependencies1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<String, Any?> {
  /**
   * The string goes to onContactClicked unchanged; if the bound receiver is not a FooterListener,
   * the cast throws before the call.
   */
  public override fun invoke(p0: String): Unit = (receiver as FooterView2.FooterListener).onContactClicked(
      p0)
}
