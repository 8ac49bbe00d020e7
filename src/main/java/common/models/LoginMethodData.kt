/*
 * Bundles one login method with its chip, input hints and validation rules; only chipItem is
 * non-nullable.
 */
package common.models

import common.login.chip.models.ChipItem

data class LoginMethodData(
    val method: LoginIdMethod?,
    val chipItem: ChipItem,
    val placeholder: String?,
    val validations: List<LoginMethodValidations?>?,
    val extraData: LoginMethodExtraData?,
    val helpingText: String? = null,
)
