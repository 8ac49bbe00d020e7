/*
 * Wraps a single private, nullable data string that defaults to empty.
 */
package common.models

class EncryptedGeolocationDataDto(
    private val data: String? = ""
)
