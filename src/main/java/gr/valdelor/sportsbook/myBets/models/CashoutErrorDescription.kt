/*
 * Builds the text shown to the user for a cashout error in Compose, from an optional error code
 * resource and optional free text.
 */
package gr.valdelor.sportsbook.myBets.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

data class CashoutErrorDescription(
    val errorCode: CashoutErrorCode? = null,
    val quantity: Int? = null,
    val text: String? = null
) {
    /**
     * This must run inside composition. A quantity chooses the plural form of the code's string,
     * and without one the plain string is used. With a code, quantity 2 and text, the result is
     * the plural string, a blank line, then the text. With neither, it is an empty string.
     */
    @Composable
    fun buildText(): String {
        val items = mutableListOf<String>()

        errorCode?.let { code ->
            val errorCodeText = quantity
                ?.let { pluralStringResource(code.text, it) }
                ?: stringResource(code.text)

            items.add(errorCodeText)
        }

        text?.let { items.add(it) }

        return items.joinToString(separator = "\n\n")
    }
}
