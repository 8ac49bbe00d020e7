/*
 * Immutable snapshot of the alias editor: current and initial alias, validation results, an alias
 * range and a generic error flag.
 */
package social.profileSettings.presentation.actions.editAlias

import com.selrinix.mvi.MviEffect
import kotlin.ranges.IntRange
import social.onboarding.domain.models.ValidateAliasModel

/**
 * Defaults are an empty alias, no errors and a range of 4..20, both ends inclusive.
 */
data class EditAliasState(
    val alias: String = "",
    val initialAlias: String = "",
    val aliasValidationErrors: List<ValidateAliasModel> = emptyList(),
    val aliasRange: IntRange = IntRange(start = 4, endInclusive = 20),
    val hasGenericValidationError: Boolean = false
) : MviEffect {

    /**
     * Prints every field under the label State instead of EditAliasState.
     */
    override fun toString(): String =
        "State(alias=$alias, initialAlias=$initialAlias, aliasValidationErrors=$aliasValidationErrors, " +
            "aliasRange=$aliasRange, hasGenericValidationError=$hasGenericValidationError)"
}
