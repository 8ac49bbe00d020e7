/*
 * Gives the header a SelectionUiData function that reaches the controller's smart-pick handler.
 * The controller bound at construction is cast back on every call, and no other state is kept.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.sportsbook.selection.model.SelectionUiData
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [PreEventPageController.onSmartPickAddToBetslip]. */
internal class PreEventPageCollaboratorsBuildPreEventHeaderCallbacks6(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<SelectionUiData, Unit> {
  /**
   * The handler is called through the class with the controller first and the selection second,
   * matching the player-market variant's call shape.
   */
  public override fun invoke(p0: SelectionUiData): Unit = PreEventPageController.onSmartPickAddToBetslip(receiver
      as PreEventPageController, p0)
}
