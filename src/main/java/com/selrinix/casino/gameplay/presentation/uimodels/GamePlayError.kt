/*
 * Models the error variants a game-play failure can carry, each holding display text. Every
 * variant overrides the generated data-class toString so message, footer and button text are
 * wrapped in SensitiveText before interpolation. equals, hashCode and copy still use the raw
 * strings.
 */
package com.selrinix.casino.gameplay.presentation.uimodels

import com.selrinix.casino.gameplay.domain.model.SensitiveText

sealed interface GamePlayError {
    /**
     * Both fields may be null, and a null field prints as null rather than being wrapped.
     */
    data class Generic(val message: String? = null, val footer: String? = null) : GamePlayError {
        override fun toString(): String {
            val safeMessage = message?.let { SensitiveText(it) }
            val safeFooter = footer?.let { SensitiveText(it) }
            return "Generic(message=$safeMessage, footer=$safeFooter)"
        }
    }

    /**
     * myAccountSuffix is interpolated unwrapped, so it appears verbatim in the string, while
     * footer is non-null here and always wrapped.
     */
    data class BonusAbuse(
        val message: String?,
        val footer: String,
        val myAccountSuffix: String
    ) : GamePlayError {
        override fun toString(): String {
            val safeMessage = message?.let { SensitiveText(it) }
            val safeFooter = SensitiveText(footer)
            return "BonusAbuse(message=$safeMessage, footer=$safeFooter, myAccountSuffix=$myAccountSuffix)"
        }
    }

    data class SessionLimits(val message: String, val footer: String) : GamePlayError {
        override fun toString(): String {
            val safeMessage = SensitiveText(message)
            val safeFooter = SensitiveText(footer)
            return "SessionLimits(message=$safeMessage, footer=$safeFooter)"
        }
    }

    data class Account(val message: String, val buttonText: String, val myAccountSuffix: String) : GamePlayError {
        override fun toString(): String {
            val safeMessage = SensitiveText(message)
            val safeButtonText = SensitiveText(buttonText)
            return "Account(message=$safeMessage, buttonText=$safeButtonText, myAccountSuffix=$myAccountSuffix)"
        }
    }
}
