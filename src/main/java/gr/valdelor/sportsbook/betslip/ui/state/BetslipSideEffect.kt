/*
 * Defines one-off betslip UI side effects: a toast identified by an integer message key and a
 * dialog carrying a bet builder booster config, each with hand-written value equality.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.RenbeToUIConfig

/**
 * Sealed, so a when over side effects can cover both subclasses without an else branch.
 */
sealed class BetslipSideEffect {
    class ShowToast(val messageKey: Int): BetslipSideEffect() {
        override fun toString(): String {
            return "ShowToast(messageKey=$messageKey)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowToast) return false

            // Two toasts are equal exactly when their message keys match, whatever instance they
            // are.
            if (messageKey != other.messageKey) return false

            return true
        }

        override fun hashCode(): Int {
            // The key itself serves as the hash, so equal keys always hash equally, matching
            // equals.
            return messageKey
        }
    }
    class ShowDialog(val betBuilderBoosterUIConfig: RenbeToUIConfig): BetslipSideEffect() {
        override fun toString(): String {
            return "ShowDialog(betBuilderBoosterUIConfig=$betBuilderBoosterUIConfig)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowDialog) return false

            // Equality falls to RenbeToUIConfig's own equals, so the dialog only compares
            // by value if that type does.
            if (betBuilderBoosterUIConfig != other.betBuilderBoosterUIConfig) return false

            return true
        }

        override fun hashCode(): Int {
            // Delegates to the config's hashCode, staying consistent with the equals check above.
            return betBuilderBoosterUIConfig.hashCode()
        }
    }
}
