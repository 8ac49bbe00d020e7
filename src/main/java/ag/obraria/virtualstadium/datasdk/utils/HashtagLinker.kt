package ag.obraria.virtualstadium.datasdk.utils

import ag.obraria.virtualstadium.datasdk.model.MessageTag

/**
 * Finds every listed tag in [text] that stands at its start or after whitespace. With [useId] a tag
 * written as "#id" is replaced by "#name", otherwise a tag written as "#name" is replaced by "#id".
 * Returns a Pair of the new string plus the list of tags discovered.
 */
object HashtagLinker {

    @JvmStatic
    fun linkifyTags(
        text: String?,
        tags: List<MessageTag>,
        useId: Boolean
    ): Pair<String?, List<MessageTag>> {
        // A null text is returned as is, with no tags found.
        if (text == null) return text to emptyList()

        val discoveredTags = mutableListOf<MessageTag>()

        // Tag texts to look for: '#' plus the id or the name
        val tagValues = tags.map { tag ->
            val value = if (useId) "#${tag.id}" else "#${tag.name}"
            value
        }

        // Build a combined pattern: (?<=\s|^)(#tag1|#tag2|...)
        // This matches tags that are either at the start of string or preceded by whitespace
        val pattern = buildString {
            // The lookbehind keeps tags inside words from matching: "a#x" is left alone, while
            // "#x" and "a #x" match.
            append("(?<=\\s|^)(")
            // With an empty tag list the pattern ends up as an empty group, which matches empty
            // text at each start position, and every such match has its text kept.
            tagValues.forEachIndexed { index, tag ->
                if (index > 0) append("|")
                // Escaping stops regex characters in ids or names from being read as pattern
                // syntax.
                append(Regex.escape(tag))
            }
            append(")")
        }

        val regex = Regex(pattern)
        val builder = StringBuilder()
        var lastIndex = 0

        regex.findAll(text).forEach { match ->
            val start = match.range.first
            val end = match.range.last + 1
            builder.append(text.substring(lastIndex, start))

            val tagText = text.substring(start, end)
            // When several tags give the same text, the first one in the list is used.
            val foundTag = tags.firstOrNull { tag ->
                val expected = if (useId) "#${tag.id}" else "#${tag.name}"
                expected == tagText
            }

            if (foundTag != null) {
                discoveredTags += foundTag
            }

            val replacement = when {
                foundTag == null -> null
                // A tag whose other field is null keeps its matched text unchanged.
                useId -> foundTag.name?.let { "#$it" }
                else -> foundTag.id?.let { "#$it" }
            }

            builder.append(replacement ?: tagText)
            lastIndex = end
        }

        // The text after the last match is appended here; with no matches the output equals the
        // input.
        return builder.append(text.substring(lastIndex)).toString() to discoveredTags
    }

}
