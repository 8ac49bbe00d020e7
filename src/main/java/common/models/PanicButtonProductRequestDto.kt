/*
 * Wraps a single integer product value for a panic-button request.
 */
package common.models

data class PanicButtonProductRequestDto(
    val product: Int
)
