/*
 * Adapts a SubTabFilterCallback's parent-tab handler into a function value over
 * SubTabFilterParentTab for the header. The callback object is the bound receiver, and invoke
 * forwards each tab to it.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.interfaces.SubTabFilterCallback
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [SubTabFilterCallback.onParentTabSelected]. */
internal class PreEventPageCollaboratorsBuildPreEventHeaderCallbacks15(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<SubTabFilterParentTab, Any?> {
  /**
   * The interface result type is Any?, which Unit satisfies; the tab is passed through unchanged,
   * and a receiver of another type makes the cast throw.
   */
  public override fun invoke(p0: SubTabFilterParentTab): Unit = (receiver as SubTabFilterCallback).onParentTabSelected(p0)
}
