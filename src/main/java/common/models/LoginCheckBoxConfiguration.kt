/*
 * Describes a login checkbox that counts as valid only when show is exactly true and htmlText
 * contains a non-whitespace character.
 */
package common.models

data class LoginCheckBoxConfiguration(
    val show: Boolean?,
    val htmlText: String?
){
    val isValid: Boolean
        get() = show == true && htmlText?.isNotBlank() == true
}
