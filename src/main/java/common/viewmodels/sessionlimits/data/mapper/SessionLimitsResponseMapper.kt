/*
 * Turns a parsed submit response into a domain SubmitResult by looking only at its error code.
 */
package common.viewmodels.sessionlimits.data.mapper

import common.viewmodels.sessionlimits.data.dto.SessionLimitsErrorCode
import common.viewmodels.sessionlimits.data.dto.SessionLimitsResponseDto
import common.viewmodels.sessionlimits.domain.model.SubmitResult

object SessionLimitsResponseMapper {

    fun map(dto: SessionLimitsResponseDto): SubmitResult {
        // The when covers every enum constant plus null, so a new error code will not compile
        // until it gets a branch.
        return when (dto.errorCode) {
            SessionLimitsErrorCode.ValidationError -> SubmitResult.InvalidLossLimit.instance
            SessionLimitsErrorCode.GenericError    -> SubmitResult.GenericError.instance
            // A missing error code counts as success.
            null                                   -> SubmitResult.Success.instance
        }
    }
}
