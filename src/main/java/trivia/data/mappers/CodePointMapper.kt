package trivia.data.mappers

import com.selrinix.network.base.Converter2
import trivia.data.models.TriviaReactionDto
import trivia.domain.models.TriviaReactionConfig

/**
 * Both entry points share one mapping.
 */
internal object CodePointMapper : Converter2<TriviaReactionDto, TriviaReactionConfig> {
    override fun convert(data: TriviaReactionDto): TriviaReactionConfig {
        return mapToDomain(data)
    }

    fun mapToDomain(data: TriviaReactionDto): TriviaReactionConfig {
        return TriviaReactionConfig(
            emoji = data.emoji ?: 0,
            unicodeChar = parseUnicodeString(data.unicodeChar.orEmpty()),
            imageUrl = data.imageUrl.orEmpty(),
        )
    }

    /**
     * Decodes a unicode string specified as space or hyphen separated u+hex_value chars.
     * e.g. "U+1F4B2-U+FE0F", "U+FE0F U+1F4B2"
     * A blank input gives an empty string; an input without any parsable code point is returned as it is.
     */
    private fun parseUnicodeString(unicode: String): String {
        // Blank input returns early, so the split never sees an empty string.
        if (unicode.isBlank()) {
            return ""
        }
        // split on whitespace and hyphens
        return unicode.trim()
            .split("[\\s\\-]+".toRegex())
            // Remove a leading U+ or u+ (if present)
            .map { it.removePrefix("U+").removePrefix("u+") }
            // parse the remaining hex digits as a code point, skipping parts that are not valid
            .mapNotNull { it.takeIf { hex -> hex.isNotEmpty() }?.toIntOrNull(radix = 16) }
            .toIntArray()
            .let { codePoints ->
                if (codePoints.isEmpty()) {
                    // With no parsable code points the raw input, untrimmed, is returned so
                    // something still displays.
                    unicode
                } else {
                    // appendCodePoint writes a surrogate pair for values above 0xFFFF, e.g.
                    // 0x1F4B2, giving a string of length 2; an out-of-range value throws.
                    val sb = StringBuilder()
                    codePoints.forEach { sb.appendCodePoint(it) }
                    sb.toString()
                }
            }
    }
}
