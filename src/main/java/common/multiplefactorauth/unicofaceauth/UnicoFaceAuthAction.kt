/*
 * Defines the user intents for the face auth screen as a sealed set: four argument-free events are
 * singleton objects, while closing and picking another method carry their data, so a `when` over
 * an action can be exhaustive.
 */
package common.multiplefactorauth.unicofaceauth

import com.selrinix.mvi.MviState
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData

sealed interface UnicoFaceAuthAction : MviState {
    data object OnAuthenticateButtonClicked : UnicoFaceAuthAction
    data object OnNeedHelpClicked : UnicoFaceAuthAction
    data object OnContactSupportClicked : UnicoFaceAuthAction
    data object CloseBottomSheet : UnicoFaceAuthAction
    data class OnCloseClicked(val shouldKillLastFragment: Boolean, val isTryAnotherWay: Boolean) :
        UnicoFaceAuthAction

    data class OnNewMethodSelected(val selectedOption: TwoFactorAuthOptionData) : UnicoFaceAuthAction
}
