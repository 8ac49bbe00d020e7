/*
 * Builds the KYC progress wizard model by counting which profile steps the backend reported and
 * how many of them are done. Each nullable status adds one to the total when present and one to
 * completed when true, or, for kycStatus, when its code maps to Completed. When every reported
 * step is done and terms are accepted, the default model is returned. Otherwise the title, the
 * remaining-steps text and the counts are filled in, with bonus wording when the bonus is
 * eligible.
 */
package common.mappers.kyc

import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import common.mappers.DtoMapper
import common.models.KycProgressStatusResultDto
import common.models.balance.KycProgressWizardModel

class KycProgressStatusMapper(private val resourceProvider: StringResources) : DtoMapper<KycProgressStatusResultDto, KycProgressWizardModel> {
    override fun map(dto: KycProgressStatusResultDto): KycProgressWizardModel {
        // Only the steps the backend reports count towards the total
        var completedSteps = 0
        var totalSteps = 0

        dto.mobileStatus?.let {
            totalSteps++
            if (it) completedSteps++
        }

        dto.nationalityStatus?.let {
            totalSteps++
            if (it) completedSteps++
        }

        dto.addressStatus?.let {
            totalSteps++
            if (it) completedSteps++
        }

        dto.kycStatus?.let {
            totalSteps++
            if (KycStatus.map[it] == KycStatus.Completed) completedSteps++
        }

        // Example: mobile true, address false and kycStatus 1 give total 3, completed 1 and
        // remaining 2, so the plural string gets 2.
        val remainingSteps = totalSteps - completedSteps

        // With no statuses reported, total and completed are both 0, so this is true.
        val completedAllSteps = remainingSteps == 0
        val hasTermsAccepted = dto.termsAccepted ?: false
        val bonusIsEligible = dto.bonus?.isEligible ?: false

        return if (completedAllSteps && hasTermsAccepted) {
            KycProgressWizardModel()
        } else {
            KycProgressWizardModel(
                resourceProvider.getString(R.string.kyc_progress_wizard___complete_your_profile),
                when {
                    // Reached when all steps are done but terms aren't accepted, so there is no
                    // remaining-steps text.
                    completedAllSteps -> ""
                    remainingSteps == 1 -> resourceProvider.getString(
                        if (bonusIsEligible) R.string.kyc_progress_wizard___remaining_step_bonus
                        else R.string.kyc_progress_wizard___remaining_step_no_bonus
                    )
                    else -> resourceProvider.getFormattedString(
                        if (bonusIsEligible) R.string.kyc_progress_wizard___remaining_steps_bonus
                        else R.string.kyc_progress_wizard___remaining_steps_no_bonus,
                        remainingSteps
                    )
                },
                completedSteps,
                totalSteps,
                bonusIsEligible,
                R.drawable.ic_bonus_gift
            )
        }
    }

    enum class KycStatus(val value: Int) {
        NotStarted(0),
        InProgress(1),
        Completed(2),
        ManuallyUpload(3),
        Error(4);

        companion object {
            /**
             * Lookup from backend integer code to status, built once from entries.
             */
            val map: Map<Int, KycStatus> = entries.associateBy { it.value }
        }
    }
}
