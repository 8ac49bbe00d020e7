/*
 * A sealed set of user actions on the create-alias screen, covering back and close clicks, terms
 * links and acceptance, alias input and field focus. Because it is sealed, a `when` over these
 * actions can be exhaustive.
 */
package social.onboarding.presentation.createAlias

import com.selrinix.mvi.MviState

sealed class CreateAliasEvent : MviState {
    /**
     * Each data object overrides toString with a fixed label, which need not match its class name.
     */
    data object OnBackClick : CreateAliasEvent() {
        override fun toString() = "OnCLickBack"
    }

    data object OnOpenTermsAndConditions : CreateAliasEvent() {
        override fun toString() = "OnOpenTermsAndConditions"
    }

    data object OnOpenPrivacyPolicy : CreateAliasEvent() {
        override fun toString() = "OnOpenPrivacyPolicy"
    }

    data object OnCloseTc : CreateAliasEvent() {
        override fun toString() = "OnCloseTC"
    }

    data object OnCloseOnboardingClick : CreateAliasEvent() {
        override fun toString() = "OnClickCloseOnboarding"
    }

    data class OnTermsAcceptanceChanged(val accepted: Boolean) : CreateAliasEvent()
    /**
     * The label includes the entered alias, so an alias of abc prints as OnClickNext(alias=abc).
     */
    data class OnNextClick(val alias: String) : CreateAliasEvent() {
        override fun toString() = "OnClickNext(alias=$alias)"
    }


    data class OnAliasChanged(val alias: String) : CreateAliasEvent()
    data object OnTextFieldFocus : CreateAliasEvent(){
        override fun toString() = "OnTextfieldFocus"
    }
}
