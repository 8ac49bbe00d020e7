/*
 * Debounced validation of login id input, invoked with the text and a country prefix. Each call
 * cancels the previous job in the shared validationJob state and launches a new one. The new job
 * waits one second, except under Android instrumentation tests. It then sets the error states and
 * reports the unmasked input, prefix and error flag through onInputValidated. Only the last call
 * within a second reaches that report.
 */
package common.login

import androidx.compose.runtime.MutableState
import com.selrinix.logging.AppLogger
import common.helpers.DebugBuildChecker
import common.login.utils.removeMaskChars
import common.login.utils.validateInput
import common.models.LoginMethodData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginIdValidationLauncher(
    val coroutineScope: CoroutineScope,
    val validationJob: MutableState<Job?>,
    val buildConfigWrapper: DebugBuildChecker,
    val clearError: () -> Unit,
    val onInputValidated: (
        String,
        String,
        Boolean
    ) -> Unit,
    val selectedLoginMethodChanged: MutableState<Boolean>,
    val validationError: MutableState<String?>,
    val hasValidationError: MutableState<Boolean>,
    val selectedLoginMethod: MutableState<LoginMethodData?>
) : (String, String) -> Unit {
    override fun invoke(
        text: String,
        prefix: String
    ) {
        validationJob.value?.cancel()
        validationJob.value =
            coroutineScope.launch {
                if (!buildConfigWrapper.isAndroidTest()) {
                    delay(1000L.toDuration(DurationUnit.MILLISECONDS))
                }

                AppLogger.log(
                    4,
                    "LoginTry",
                    "validation job after delay $text"
                )

                // Empty text right after a method switch is not treated as an error: the switch
                // flag is consumed and errors are cleared once.
                if (text.isEmpty()) {
                    if (selectedLoginMethodChanged.value) {
                        selectedLoginMethodChanged.value = false
                        clearError()
                    } else {
                        // Any later empty input stores this error key and raises the flag.
                        validationError.value = "empty_login_id_error"
                        hasValidationError.setBooleanState(true)
                    }
                } else {
                    validationError.value =
                        validateInput(
                            text = text,
                            prefix = prefix,
                            validations = selectedLoginMethod.value?.validations?.filterNotNull()
                        )
                    hasValidationError.setBooleanState(validationError.value != null)
                }
                // The mask is removed only for reporting; validation above ran on the masked text.
                val cleanInput =
                    if (selectedLoginMethod.value?.extraData?.inputMask != null) {
                        removeMaskChars(text, selectedLoginMethod.value?.extraData?.inputMask!!)
                    } else {
                        text
                    }
                // This runs on both branches, so empty input is reported too, together with the
                // current error flag.
                onInputValidated(
                    cleanInput,
                    prefix,
                    hasValidationError.value
                )
            }
    }
}
