/*
 * Success callback for the reactions poll: maps each reaction DTO to a summary and passes the
 * list, in input order, to the handler's setReactions, even when it is empty.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.mapper.ReactionMapper
import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO

class UserReactionsUpdateLambda(
    private val reactionsHandler: ReactionsHandlerImpl,
) : suspend (List<ReactionDTO>) -> Unit {
    override suspend operator fun invoke(reactions: List<ReactionDTO>) {
        val newValue = reactions.map { reactionDto ->
            ReactionMapper.toReactionSummary(reactionDto)
        }
        reactionsHandler.setReactions(newValue)
    }
}
