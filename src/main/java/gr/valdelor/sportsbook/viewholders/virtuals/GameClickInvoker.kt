/*
 * Adapts a nine-argument click callback onto the RecommendedCallbacks of the held
 * RecommendedViewHolder, choosing the game callback or the action callback by whether a game code
 * is present.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

class GameClickInvoker(val handler :RecommendedViewHolder) : (
    String,
    Int,
    String,
    String?,
    String,
    String,
    String,
    Int,
    Boolean
        )->Unit {
    override fun invoke(
        gameCode: String,
        gameId: Int,
        gameTitle: String,
        extraText: String?,
        gameSubtitle: String,
        subKey: String,
        ignored: String,
        position: Int,
        isEnabled: Boolean
    ) {
       // An empty game code selects the action path, which passes subKey, not gameCode; the game
       // path passes gameId as the type argument.
       if(gameCode.isNotEmpty()){
           handler.callbacks.onGameClicked(gameId, gameCode, gameTitle, gameSubtitle, position)
       }else{
           handler.callbacks.onGameActionClicked(position, subKey, gameTitle, isEnabled, gameSubtitle)
       }
    }
}
