package common.login.utils

/**
 * Applies a mask to the input string according to the provided mask pattern.
 * The mask can contain '#' for letter or digit characters and any other literals.
 * 
 * @param input The input string
 * @param mask The mask pattern (e.g., "+++(###)###-####")
 * @return The masked string with proper formatting
 */
fun applyMask(input: String, mask: String): String {
    val maskChars = getMaskLiterals(mask)
    val result = StringBuilder()
    var inputIndex = 0
    var maskIndex = 0
    
    // Stops as soon as either string runs out, so literals after the last typed character are not
    // appended.
    while (inputIndex < input.length && maskIndex < mask.length) {
        val inputChar = input[inputIndex]
        val maskChar = mask[maskIndex]
        
        // Branch order matters: an exact literal match is consumed before the auto-insert branch
        // below, so typed separators are not doubled.
        when {
            // Mask position expects a literal character
            maskChar != '#' && inputChar == maskChar -> {
                result.append(inputChar)
                inputIndex++
                maskIndex++
            }
            // Mask position allows any letter or digit
            maskChar == '#' && inputChar.isLetterOrDigit() -> {
                result.append(inputChar)
                inputIndex++
                maskIndex++
            }
            // Input has a character but mask expects a literal
            inputChar.isLetterOrDigit() && maskChar != '#' -> {
                // Add any mask literals we need to reach our next character position
                while (maskIndex < mask.length && maskChars.contains(mask[maskIndex])) {
                    result.append(mask[maskIndex])
                    maskIndex++
                }
                result.append(inputChar)
                inputIndex++
                maskIndex++
            }
            // Otherwise skip invalid characters
            else -> inputIndex++
        }
    }
    
    return result.toString()
}

/**
 * Removes all mask formatting characters from the masked string, leaving only the actual input.
 * For example, "+++(123)456-7890" becomes "1234567890"
 * 
 * @param input The string with mask formatting
 * @param mask The mask pattern used (e.g., "+++(###)###-####")
 * @return The unmasked string with only the user input
 */
fun removeMaskChars(input: String, mask: String): String {
    val maskChars = getMaskLiterals(mask)
    // Removes every character found anywhere in the mask's literals, including ones the user
    // typed; "+" and "-" never survive.
    return input.filter { char -> char !in maskChars }
}

/**
 * Extracts all literal characters (non-# characters) from the mask pattern.
 * These are the characters that are part of the mask formatting.
 * 
 * @param mask The mask pattern (e.g., "+++(###)###-####")
 * @return A set of all unique literal characters in the mask
 */
fun getMaskLiterals(mask: String): Set<Char> {
    return mask.filter { it != '#' }.toSet()
}
