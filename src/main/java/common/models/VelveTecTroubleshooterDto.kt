/*
 * Troubleshooter message and help link, plus private rule, retry and opt-in values.
 */
package common.models

data class VelveTecTroubleshooterDto(
    val message: String? = "",

    private val rule: String? = "",

    private val retry: Boolean? = false,
    val helpLink: String? = null,

    private val optInLink: String? = null
)
