package common.mappers.login

import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import common.composables.buttons.action.ActionButtonModel
import common.composables.buttons.action.ActionButtonStatus
import common.models.social.SocialProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class SocialProviderMapperTest {

    private val mapper = SocialProviderMapper(object : StringResources {
        override fun getString(resId: Int) = "#$resId"
        override fun getFormattedString(resId: Int, vararg formatArgs: Any) =
            if (resId == R.string.login___with_provider) "With ${formatArgs.single()}" else "#$resId"
        override fun getLanguageTag() = "en"
    })

    private fun map(name: String?) = mapper.map(SocialProvider(name = name))

    @Test
    fun theIdentityProvidersReadTheirOwnNamesAndTheOthersTheBackendsName() {
        assertEquals(
            listOf(
                ActionButtonModel(text = "With Bank Id", status = ActionButtonStatus.BANK_ID),
                ActionButtonModel(text = "With Bank Id Test", status = ActionButtonStatus.BANK_ID_TEST),
                ActionButtonModel(text = "With Freja eID", status = ActionButtonStatus.FREJA),
                ActionButtonModel(text = "With Freja eID Test", status = ActionButtonStatus.FREJA_TEST),
                ActionButtonModel(text = "With MitId", status = ActionButtonStatus.MIT_ID),
                ActionButtonModel(text = "With KlarnaTest", status = ActionButtonStatus.KLARNA_TEST),
            ),
            listOf("SwedishBankID", "SwedishBankIDTest", "FrejaeID", "FrejaeIDTest", "MitId", "KlarnaTest").map(::map),
        )
    }

    @Test
    fun anUnknownProviderHasNoStatusAndAMissingNameAnEmptyOne() {
        assertEquals(ActionButtonModel(text = "With Google", status = ActionButtonStatus.NONE), map("Google"))
        assertEquals(ActionButtonModel(text = "With ", status = ActionButtonStatus.NONE), map(null))
    }
}
