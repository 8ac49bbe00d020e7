package gr.valdelor.sportsbook.preeventpage

import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [PreEventPageController.onMelveNoClicked]; a null model is ignored. */
internal class PreEventPageCollaboratorsBuildLazyPlayerMarketDependencies1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<PreEventOffersUIModel?, Unit> {
  /**
   * A null model is dropped silently, so onMelveNoClicked never sees null and needs no check
   * of its own.
   */
  public override fun invoke(p0: PreEventOffersUIModel?): Unit {
    val controller = receiver as PreEventPageController
    // The event passed along is read from the controller at call time, not captured when the
    // reference was built.
    if (p0 != null) controller.onMelveNoClicked(p0, controller.event)
  }
}
