/*
 * Turns reaction identifiers into Reaction values: strings in "U+" notation become code reactions,
 * and any other string becomes a URL reaction resolved against the supported reactions.
 */
package ag.obraria.virtualstadium.datasdk.mapper

import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.ReactionSummary
import ag.obraria.virtualstadium.datasdk.network.models.ReactionDTO
import ag.obraria.virtualstadium.datasdk.utils.UnicodeCodePointParser
import java.util.Locale

internal object ReactionMapper {
    /**
     * isMyReaction is true for any non-blank userId; with an empty supported list, a named
     * reaction's url is just its name.
     */
    fun ReactionDTO.toReactionSummary() = ReactionSummary(
        messageId = messageId,
        isMyReaction = userId.isNotBlank(),
        type = reaction.toReactionSymbol(emptyList())
    )

    fun String.toReactionSymbol(supportedReactions: List<Reaction>): Reaction =
        when {
            // Uppercasing with Locale.ROOT lets a lowercase "u+" prefix match on any device
            // locale.
            uppercase(Locale.ROOT).startsWith("U+") -> {
                Reaction.CodeReactionType(
                    parsedCode = UnicodeCodePointParser.fromUPlusNotation(this),
                    originalCode = this
                )
            }

            else -> {
                // A name with no matching supported type keeps the raw string as its url.
                Reaction.UrlReactionType(
                    url = supportedReactions.find { item -> item.type == this }?.value ?: this,
                    name = this
                )
            }
        }
}
