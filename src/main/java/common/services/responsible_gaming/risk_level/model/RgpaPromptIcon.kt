/*
 * Prompt icon names that mapIcon matches exactly against the DTO's icon string. toDrawableRes then
 * picks one drawable per constant and returns null for UNKNOWN.
 */
package common.services.responsible_gaming.risk_level.model

enum class RgpaPromptIcon(val value: String) {
    CHECK("glass-check"),
    SEND("glass-send"),
    BAN("glass-ban"),
    SHIELD_CHECK("glass-shield-check"),
    INFO("glass-info"),
    LOCK("glass-lock"),
    PAUSE("glass-pause"),
    SHIELD_QUESTION("glass-shield-question"),
    WARNING("glass-warning"),
    UNKNOWN(""),
    ;

    companion object {
        @JvmField
        val valueMap = entries.associateBy(RgpaPromptIcon::value)
    }
}
