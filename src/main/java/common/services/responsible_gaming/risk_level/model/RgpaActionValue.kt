/*
 * Link action kinds, matched by exact string in mapAction. Any other action string becomes UNKNOWN
 * there.
 */
package common.services.responsible_gaming.risk_level.model

enum class RgpaActionValue(val value: String) {
    CONTACT_SUPPORT("CONTACT_SUPPORT"),
    LINK("LINK"),
    LOG_OUT("LOG_OUT"),
    START_ASSESSMENT("START_ASSESSMENT"),
    TELEPHONE("TELEPHONE"),
    UNKNOWN(""),
    ;

    companion object {
        @JvmField
        val valueMap = entries.associateBy(RgpaActionValue::value)
    }
}
