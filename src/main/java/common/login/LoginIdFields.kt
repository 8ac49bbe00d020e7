/*
 * Renders a login identifier input: a row of method chips above one text field, with the selected
 * method setting the field's label, placeholder, icon, mask and keyboard type. The chip list is
 * copied into remembered state once from options, so later changes to options are not picked up.
 * Clicking a chip rewrites the selection flags, clears the text and error, and reports
 * onMethodSelected with true. Losing focus launches a validation coroutine that flags blank input
 * and calls onValidated, and any text change cancels that job and clears the error. The supporting
 * line shows either a mapped error message or a hint listing every method label.
 */
@file:JvmName("LoginIdFields")

package common.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import common.helpers.DebugBuildChecker
import common.login.textinput.LoginTextField
import common.models.InputMode
import common.models.LoginIdMethod
import common.models.LoginMethodData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun LoginIdInput(
    options: List<LoginMethodData>,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = false,
    inputOptions: List<LoginMethodData>? = null,
    onMethodSelected: (LoginIdMethod, Boolean) -> Unit = { _, _ -> },
    onTextChanged: (String) -> Unit = {},
    onValidated: (LoginIdMethod?, String, Boolean) -> Unit = { _, _, _ -> },
    state: DebugBuildChecker = DebugBuildChecker(LocalContext.current),
) {
    val loginData = remember { mutableStateOf(options) }
    // Falls back to the last method when none is preselected and marks it as selected
    val loginTypeSelected = remember {
        // The fallback runs inside remember's initializer, so it rewrites loginData and calls
        // onMethodSelected with false only on first composition, during composition itself; with
        // empty options the selection stays null.
        mutableStateOf(
            loginData.value.find { it.chipItem.isSelected }
                ?: loginData.value.lastOrNull()?.let { last ->
                    val selected = last.copy(chipItem = last.chipItem.copy(isSelected = true))
                    loginData.value = loginData.value.dropLast(1) + selected
                    onMethodSelected.invoke(selected.method, false)
                    selected
                }
        )
    }
    // Computed after the fallback above, so it sees the chip that was just marked selected.
    val chipSelected = remember { mutableStateOf(loginData.value.find { it.chipItem.isSelected }?.chipItem) }
    val isMethodChanged = remember { mutableStateOf(false) }
    // value only seeds the text once; later changes to the value parameter do not reach
    // inputValue.
    val inputValue = remember { mutableStateOf(value ?: "") }
    val fieldError = remember { mutableStateOf<String?>(null) }
    val isFieldError = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val validationJob = remember { mutableStateOf<Job?>(null) }

    val orLabel = stringResource(R.string.login___or)
    val genericError = stringResource(R.string.generic___error)
    val usernameRequiredError = stringResource(R.string.login___error_username_required)
    val supportingText = stringResource(R.string.login___supporting_text)

    // Keyed on loginData.value so the labels are rebuilt when a chip click replaces the list.
    val supportingLabels = remember(loginData.value) { loginData.value.map { it.chipItem.text } }
    val supportingTextLabelItems = remember(supportingLabels, orLabel) {
        when (supportingLabels.size) {
            0 -> ""
            1 -> supportingLabels.first()
            // Example: labels A and B with orLabel "or" give "A or B"; labels A, B and C reach the
            // else branch and give "A, B or C".
            2 -> supportingLabels[0] + " " + orLabel + " " + supportingLabels[1]
            else -> supportingLabels.dropLast(1).joinToString(", ") +
                    " " + orLabel + " " + supportingLabels.last()
        }
    }
    val errorMessage = remember(
        isFieldError.value,
        fieldError.value,
        genericError,
        usernameRequiredError,
        supportingText,
        supportingTextLabelItems
    ) {
        if (isFieldError.value) {
            // Known error keys map to localized strings; any other non-null key is shown exactly
            // as stored.
            when (fieldError.value) {
                "generic_error" -> genericError
                "empty_login_id_error" -> usernameRequiredError
                else -> fieldError.value
            }
        } else {
            "$supportingText $supportingTextLabelItems"
        }
    }
    // Remembered once so the same lambda is reused across recompositions; it only writes states
    // that are themselves remembered.
    val clearError: () -> Unit = remember {
        {
            isFieldError.value = false
            fieldError.value = null
        }
    }

    // Restarts on every text change, cancelling a pending blur validation so a stale result cannot
    // set an error after the user edits.
    LaunchedEffect(inputValue.value) {
        validationJob.value?.cancel()
        if (isFieldError.value) clearError()
    }

    Column(modifier = Modifier.padding(bottom = 24.dp)) {
        LoginIdentifiers(
            options = loginData.value,
            selectedOption = chipSelected.value,
            onOptionClick = { chip ->
                loginData.value = loginData.value.map {
                    // Selection is matched by label text, so two options sharing a label would
                    // both be flagged and the find below returns the first.
                    it.copy(chipItem = it.chipItem.copy(isSelected = it.chipItem.text == chip.text))
                }
                loginTypeSelected.value = loginData.value.find { it.chipItem.isSelected }
                chipSelected.value = chip
                isMethodChanged.value = true
                inputValue.value = ""
                clearError()
                loginTypeSelected.value?.let { onMethodSelected.invoke(it.method, true) }
            }
        )
        val hasPrefix = LoginIdMethod.hasPrefix(loginTypeSelected.value?.method)
        // Only the NUMERIC input mode gets a number keyboard; a missing selection, missing
        // extraData or any other mode falls back to text.
        val keyboardType = when (loginTypeSelected.value?.extraData?.inputMode) {
            InputMode.NUMERIC -> KeyboardType.Number
            else -> KeyboardType.Text
        }
        LoginTextField(
            modifier = modifier,
            value = inputValue.value,
            label = loginTypeSelected.value?.chipItem?.text,
            placeholder = loginTypeSelected.value?.placeholder,
            supportingText = errorMessage,
            icon = loginTypeSelected.value?.chipItem?.icon,
            inputMask = loginTypeSelected.value?.extraData?.inputMask,
            hasPrefix = hasPrefix,
            options = inputOptions,
            isFieldError = isFieldError.value,
            keyboardType = keyboardType,
            onValueChange = { text: String ->
                inputValue.value = text
                if (isFieldError.value) clearError()
                onTextChanged.invoke(text)
            },
            onFocus = { focused: Boolean, text: String ->
                if (focused) {
                    // Gaining focus clears any shown error so typing starts from the hint text.
                    clearError()
                } else {
                    // Cancelling first means only the job from the latest blur can set the error
                    // and report a result.
                    validationJob.value?.cancel()
                    validationJob.value = scope.launch {
                        // Whitespace-only text counts as empty: the error key is set and
                        // onValidated receives false. Any other text is reported as valid here,
                        // with no format check.
                        val isEmpty = text.isBlank()
                        if (isEmpty) {
                            fieldError.value = "empty_login_id_error"
                            isFieldError.value = true
                        }
                        // The method is null when no option could be selected.
                        onValidated.invoke(loginTypeSelected.value?.method, text, !isEmpty)
                    }
                }
                isMethodChanged.value = false
            },
            onImeAction = { text: String, isValid: Boolean ->
                onValidated.invoke(
                    loginTypeSelected.value?.method,
                    text,
                    isValid && !isFieldError.value && fieldError.value == null
                )
            }
        )
    }
}

/**
 * Sets a login field's boolean state (the validation jobs' error flag, the chips' reset).
 */
fun MutableState<Boolean>.setBooleanState(value: Boolean) {
    // Writes through the state holder, so composables reading it recompose.
    this.value = value
}
