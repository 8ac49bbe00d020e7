/*
 * Radio-button click handler with the same effect as the row click: it writes its option into the
 * shared selection state, replacing any earlier choice.
 */
package common.multiplefactorauth.twofactorauth.composables.try_another_way

import androidx.compose.runtime.MutableState
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData

internal class SelectOptionOnRadioClick(
    private val option: TwoFactorAuthOptionData,
    private val selectedMethod: MutableState<TwoFactorAuthOptionData?>
) : () -> Unit {
    override fun invoke() {
        selectedMethod.value = option
    }


}
