package ag.obraria.virtualstadium.datasdk.utils

/**
 * Parses a string like "U+1F602" into the character it names.
 */
object UnicodeCodePointParser {
    @JvmStatic
    fun fromUPlusNotation(code: String): String {
        // Upper-casing first lets a lowercase "u+" prefix be removed as well; input with no prefix
        // is read as bare hex.
        val hex = code.uppercase()
            .removePrefix("U+")
        // Throws NumberFormatException on non-hex text; Character.toChars throws for values beyond
        // 0x10FFFF.
        val codePoint = hex.toInt(16)
        // Code points above 0xFFFF give a surrogate pair, so the result can have a length of 2.
        val chars = Character.toChars(codePoint)
        return String(chars)
    }
}
