/*
 * Decodes backend two-factor codes into preference values.
 */
package common.mappers.login

enum class TwoFactorAuthPreference {
    Email,
    Mobile,
    Voice,
    WhatsApp,
    Viber,
    Face;

    companion object {
        fun fromCode(twoFactorAuthPreferenceCode: Int?): TwoFactorAuthPreference? {
            return when (twoFactorAuthPreferenceCode) {
                0 -> Email
                1 -> Mobile
                2 -> Voice
                3 -> WhatsApp
                4 -> Viber
                // Both codes 5 and 9 decode to Face; any other code, or null, gives null.
                5, 9 -> Face
                else -> null
            }
        }
    }
}
