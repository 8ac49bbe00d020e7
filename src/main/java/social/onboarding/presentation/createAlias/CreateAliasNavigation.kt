/*
 * One-off outcomes the create-alias screen asks the UI to carry out: going back, opening privacy
 * or presets, opening a sheet, or showing an error.
 */
package social.onboarding.presentation.createAlias

import com.selrinix.mvi.MviIntent

sealed class CreateAliasNavigation : MviIntent {
    /**
     * This is the only case that carries data, namely the kind of error to display.
     */
    data class ShowErrorMessage(val errorType: CreateAliasContract.ErrorType): CreateAliasNavigation()
    data object GoBack : CreateAliasNavigation(){
        override fun toString() = "GoBack"
    }
    data object GoToPrivacy : CreateAliasNavigation(){
        override fun toString() = "GoToPrivacy"
    }
    data object GoToPresets : CreateAliasNavigation(){
        override fun toString() = "GoToPresets"
    }

    data object OpenSheet : CreateAliasNavigation(){
        override fun toString() = "OpenSheet"
    }


}
