package gr.valdelor.sportsbook.preeventpage

import kotlin.jvm.internal.FunctionReferenceImpl

/** Resolves a deep link for the given id and opens it when it is not empty. */
internal class PreEventPageCollaboratorsBuildLazyPlayerMarketDependencies5(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Long, Unit> {
  /**
   * The Long id is turned into its decimal string, so 42 is looked up as "42".
   */
  public override fun invoke(p0: Long): Unit {
    val controller = receiver as PreEventPageController
    // An empty result returns early, so execute is never called with an empty link.
    val cta: String = controller.betBuilderBoosterHelper.resolveDeepLink(p0.toString()).takeIf { it.length > 0 }
        ?: return
    controller.deepLinkJavascript.execute(cta)
  }
}
