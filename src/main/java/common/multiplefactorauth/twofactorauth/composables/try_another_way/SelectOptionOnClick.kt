/*
 * Click handler that makes its option the current value of the shared selection state, marking
 * that row selected and clearing any earlier choice.
 */
package common.multiplefactorauth.twofactorauth.composables.try_another_way

import androidx.compose.runtime.MutableState
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData

internal class SelectOptionOnClick(
    private val option: TwoFactorAuthOptionData,
    private val selectedMethod: MutableState<TwoFactorAuthOptionData?>
) : () -> Unit {
    override fun invoke() {
        selectedMethod.value = option
    }


}
