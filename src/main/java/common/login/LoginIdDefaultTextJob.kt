/*
 * Debounced validation of the pre-filled default login text. Each run cancels the job held in the
 * shared validationJob state and launches a new one, so only the latest call completes. After a
 * one-second wait it either validates the text or clears errors, then writes the results into the
 * shared error states.
 */
package common.login

import androidx.compose.runtime.MutableState
import common.helpers.DebugBuildChecker
import common.login.utils.validateInput
import common.models.CountryCodeData
import common.models.LoginMethodData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginIdDefaultTextJob(
    private val validationScope: CoroutineScope,
    private val validationJob: MutableState<Job?>,
    private val buildConfigWrapper: DebugBuildChecker,
    private val countryCodesList: List<CountryCodeData>?,
    private val clearError: () -> Unit,
    private val isError: Boolean,
    private val displayedDefaultText: MutableState<String>,
    private val selectedLoginIdMethod: MutableState<LoginMethodData?>,
    private val validationError: MutableState<String?>,
    private val hasValidationError: MutableState<Boolean>
) {
    fun run() {
        // Cancelling first means that of two runs within one second, only the second one
        // validates.
        validationJob.value?.cancel()
        validationJob.value =
            validationScope.launch {
                // The wait is skipped under Android instrumentation tests so that checks do not
                // sleep.
                if (!buildConfigWrapper.isAndroidTest()) {
                    delay(1000L.toDuration(DurationUnit.MILLISECONDS))
                }

                // Validation needs both non-empty text and a chosen method; otherwise any earlier
                // error is cleared.
                if (displayedDefaultText.value.isNotEmpty() && selectedLoginIdMethod.value != null) {
                    validationError.value =
                        validateInput(
                            text = displayedDefaultText.value,
                            prefix = countryCodesList?.find { it.isDefault }?.prefix,
                            validations = selectedLoginIdMethod.value?.validations?.filterNotNull()
                        )

                    // validateInput yields null when the text passes, so a null error leaves the
                    // flag off.
                    hasValidationError.setBooleanState(validationError.value != null)
                } else {
                    clearError()
                }

                // An error passed in from outside overrides the outcome above and forces the flag
                // on.
                if (isError) {
                    hasValidationError.setBooleanState(true)
                }
            }
    }
}
