package common.services.responsible_gaming.age_warning.ui

import com.betano.sportsbook.R
import common.services.responsible_gaming.age_warning.model.AgeWarningConfiguration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AgeWarningDialogViewTest {

    @Test
    fun withoutTranslationsTheTitleNamesTheAppAndTheMinimumAge() {
        val context = RuntimeEnvironment.getApplication()
        val view = AgeWarningDialogView(context)
        view.setup(
            AgeWarningConfiguration(
                true, 21, 30, false, false, false, false, AgeWarningConfiguration.Layout.PlainWhite, false,
                AgeWarningConfiguration.AgeWarningContent.NotApplicable,
            )
        )

        val title = view.binding.titleText.text.toString()
        assertTrue(title, title.contains(context.getString(R.string.app_name)) && title.contains("21"))
    }
}
