package common.mappers.kyc

import com.selrinix.android_utils.resources.StringResources
import common.models.KycProgressStatusResultBonusDto
import common.models.KycProgressStatusResultDto
import common.models.balance.KycProgressWizardModel
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test

class KycProgressStatusMapperTest {

    private val strings = object : StringResources {
        override fun getString(resId: Int) = "s$resId"
        override fun getFormattedString(resId: Int, vararg formatArgs: Any) = "f$resId:${formatArgs.joinToString()}"
        override fun getLanguageTag() = "en"
    }
    private val mapper = KycProgressStatusMapper(strings)

    @Test
    fun onlyReportedStepsCountAndTheRemainingOnesPickTheSubtitle() {
        val model = mapper.map(
            KycProgressStatusResultDto(
                mobileStatus = true, nationalityStatus = false, addressStatus = false, kycStatus = 2,
                bonus = KycProgressStatusResultBonusDto(isEligible = true),
            )
        )
        assertEquals(
            KycProgressWizardModel(
                "s${R.string.kyc_progress_wizard___complete_your_profile}",
                "f${R.string.kyc_progress_wizard___remaining_steps_bonus}:2",
                2, 4, true, R.drawable.ic_bonus_gift,
            ),
            model,
        )
        // an unknown kyc code counts as not done; one step left reads the single-step text
        val one = mapper.map(KycProgressStatusResultDto(mobileStatus = true, kycStatus = 9))
        assertEquals("s${R.string.kyc_progress_wizard___remaining_step_no_bonus}", one.subtitle)
        assertEquals(1 to 2, one.stepsCompleted to one.stepsOverall)
    }

    @Test
    fun allDoneShowsNothingOnlyOnceTheTermsAreAccepted() {
        assertEquals(KycProgressWizardModel(), mapper.map(KycProgressStatusResultDto(mobileStatus = true, termsAccepted = true)))
        val termsLeft = mapper.map(KycProgressStatusResultDto(mobileStatus = true))
        assertEquals("", termsLeft.subtitle)
        assertEquals("s${R.string.kyc_progress_wizard___complete_your_profile}", termsLeft.title)
    }
}
