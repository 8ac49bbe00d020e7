/*
 * Holds an integer ercd and an err string, both declared non-null.
 */
package common.models

data class PanicButtonErrorDto(
    val ercd: Int,
    val err: String
)
