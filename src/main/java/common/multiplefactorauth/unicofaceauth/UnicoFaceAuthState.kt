/*
 * Holds the face auth screen's immutable UI state. Every field has a default, so
 * UnicoFaceAuthState() is the Info screen with nothing loading and no error. Reducers derive new
 * states through copy.
 */
package common.multiplefactorauth.unicofaceauth

import com.selrinix.mvi.MviEffect
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData
import common.multiplefactorauth.unicofaceauth.uimodels.UnicoFaceAuthScreenType

data class UnicoFaceAuthState(
    val isLoading: Boolean = false,
    val screenType: UnicoFaceAuthScreenType = UnicoFaceAuthScreenType.Info,
    val url: String? = null,
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val fromTryAnotherWay: Boolean = false,
    val isBottomSheetVisible: Boolean = false,
    val alternativeMethods: List<TwoFactorAuthOptionData> = emptyList()
) : MviEffect {
    /**
     * Prints the prefix State rather than the class name, followed by all eight fields.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, screenType=$screenType, url=$url, hasError=$hasError, " +
            "errorMessage=$errorMessage, fromTryAnotherWay=$fromTryAnotherWay, " +
            "isBottomSheetVisible=$isBottomSheetVisible, alternativeMethods=$alternativeMethods)"
}
