/*
 * Mutable holder for a decrypted check result, with every field nullable and defaulted.
 */
package common.models

class VelveTecDecryptedResponseDto(
        var checkPassed: Boolean? = false,
        var recheckMinTime: String? = "",
        private var recheckMaxTime: String? = "",
        var troubleshooter: List<VelveTecTroubleshooterDto>? = listOf()
)
