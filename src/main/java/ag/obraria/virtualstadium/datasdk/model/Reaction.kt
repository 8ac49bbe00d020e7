package ag.obraria.virtualstadium.datasdk.model

/**
 * Base for reactions: each subclass maps its fields into type and value, with name or originalCode
 * becoming type and url or parsedCode becoming value.
 */
sealed class Reaction(val type: String, val value: String) {

    class UrlReactionType(
        url: String,
        val name: String
    ) : Reaction(name, url)

    class CodeReactionType(
        parsedCode: String,
        val originalCode: String
    ) : Reaction(originalCode, parsedCode)

    override fun toString(): String = "ReactionType(type='$type', value='$value')"
}
