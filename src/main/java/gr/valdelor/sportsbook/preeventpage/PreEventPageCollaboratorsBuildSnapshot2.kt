/*
 * Wraps a SubTabFilterCallback's section handler as a SubTabFilterSectionModel function for the
 * snapshot side of the page. Its only state is the callback bound at construction.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.interfaces.SubTabFilterCallback
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [SubTabFilterCallback.onSectionSelected]. */
internal class PreEventPageCollaboratorsBuildSnapshot2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<SubTabFilterSectionModel, Any?> {
  /**
   * The section model is handed straight to onSectionSelected; Unit is returned where Any? is
   * declared, and a receiver of the wrong type makes the cast throw.
   */
  public override fun invoke(p0: SubTabFilterSectionModel): Unit = (receiver as SubTabFilterCallback).onSectionSelected(p0)
}
