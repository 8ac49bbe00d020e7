/*
 * Handles each edit of the login id text. When the text contains '@' while another method is
 * selected, it switches the shared selection state to the email method. It always forwards the
 * text to onTextChanged.
 */
package common.login

import androidx.compose.runtime.MutableState
import common.login.chip.models.ChipItem
import common.models.LoginIdMethod
import common.models.LoginMethodData

class LoginIdInputChangeHandler(
    val onClearError: () -> Unit,
    val loginMethods: MutableState<List<LoginMethodData>>,
    val onTextChanged: (String) -> Unit,
    val methodChanged: MutableState<Boolean>,
    val selectedLoginMethod: MutableState<LoginMethodData?>,
    val onMethodSelected: (LoginIdMethod, Boolean) -> Unit,
    val selectedChip: MutableState<ChipItem?>,
    val inputText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        // The flag is only read here, never reset, so errors clear on every edit while it stays
        // true.
        if (methodChanged.value) {
            onClearError.invoke()
        }

        // For example, typing "a@b" while a phone method is selected marks only the email chip as
        // selected.
        if (newText.contains('@') && selectedLoginMethod.value?.method != LoginIdMethod.EMAIL) {
            loginMethods.value =
                loginMethods.value.map { method ->
                    if (method.method == LoginIdMethod.EMAIL) {
                        method.copy(chipItem = method.chipItem.copy(isSelected = true))
                    } else {
                        method.copy(chipItem = method.chipItem.copy(isSelected = false))
                    }
                }

            // If the list holds no email method, every chip stays deselected and the selection is
            // left unchanged.
            loginMethods.value.find { it.method == LoginIdMethod.EMAIL }?.let { emailMethod ->
                selectedLoginMethod.value = emailMethod
                selectedChip.value = emailMethod.chipItem
                onMethodSelected.invoke(LoginIdMethod.EMAIL, true)
                inputText.value = newText
                onClearError.invoke()
            }
        }
        onTextChanged.invoke(newText)
    }
}
