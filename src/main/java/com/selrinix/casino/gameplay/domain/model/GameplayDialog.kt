/*
 * Closed set of gameplay dialog variants, each holding its display text as SensitiveText. Which
 * message, footer or button fields may be null differs by variant, and the BonusAbuse and Account
 * variants also carry a plain myAccountSuffix string.
 */
package com.selrinix.casino.gameplay.domain.model

sealed interface GameplayDialog {

    data class SessionLimits(
        val message: SensitiveText,
        val footer: SensitiveText
    ) : GameplayDialog

    data class BonusAbuse(
        val message: SensitiveText?,
        val footer: SensitiveText,
        val myAccountSuffix: String
    ) : GameplayDialog

    data class Generic(
        val message: SensitiveText?,
        val footer: SensitiveText?
    ) : GameplayDialog

    data class Account(
        val message: SensitiveText,
        val buttonText: SensitiveText,
        val myAccountSuffix: String
    ) : GameplayDialog

}
