/*
 * Success continuation for the RenlaFen request that hands the card list to the delegate's
 * collection update.
 */
package social.core.presentation.delegates.highlights

internal class HandleRenlaFenResponseContinuation(private val impl: SocialHighlightsDelegateImpl) {
    suspend fun invokeSuspend(result: List<ProfilePreviewCardsData>) = impl.updateRenlaFenCollection(result)
}
