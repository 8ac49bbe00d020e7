/*
 * Exposes the controller's UI-event handler as a function over OfferItem for the lineups part of
 * the page. Its only state is the controller bound when it is constructed.
 */
package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.viewModels.OfferItem
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [PreEventPageController.handleUiEvent]. */
internal class PreEventPageCollaboratorsBuildLazyLineupsDependencies1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<OfferItem, Unit> {
  /**
   * handleUiEvent is reached through the class name, with the bound controller passed explicitly
   * as the first argument and the item second; the cast fails if the receiver is another type.
   */
  public override fun invoke(p0: OfferItem): Unit = PreEventPageController.handleUiEvent(receiver
      as PreEventPageController, p0)
}
