package com.lansano.otpublishers.headless.cmp.ui.uiproperty

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiConfigParserTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun parserFor(storedJson: String?): UiConfigParser {
        context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
            Context.MODE_PRIVATE,
        ).edit().putString("OTT_UX_PARAMS_JSON", storedJson).commit()
        return UiConfigParser(context)
    }

    @Test
    fun theStoredVendorDetailsThemeIsReadWithItsNestedSummaryAndLink() {
        val parser = parserFor(
            """{"UIConfig":{"vendorDetailsTheme":{
                "backgroundColor":"#FFFFFF","toggleThumbColorOn":"#00FF00",
                "title":{"fontName":"Inter","fontSize":"18","fontTextStyle":1,"textColor":"#111111"},
                "detailsSummary":{"title":{"textAlignment":"center"},"description":{"textColor":"#222222"}},
                "links":{"privacyNotice":{"textColor":"#0000FF","typeFaceKey":"link"}}
            }}}""",
        )

        val theme = parser.vendorDetailsTheme!!

        assertEquals("#FFFFFF", theme.backgroundColor)
        assertEquals("#00FF00", theme.toggleThumbColorOn)
        assertNull(theme.toggleThumbColorOff)
        assertEquals("Inter", theme.title.fontProperty.fontName)
        assertEquals("18", theme.title.fontProperty.fontSize)
        assertEquals(1, theme.title.fontProperty.fontTextStyle)
        assertEquals("#111111", theme.title.textColor)
        assertEquals("center", theme.detailsSummaryTitle.textAlignment)
        assertEquals("#222222", theme.detailsSummaryDescription.textColor)
        assertEquals("#0000FF", theme.privacyNotice.textProperty.textColor)
        assertEquals("link", theme.privacyNotice.textProperty.fontProperty.typeFaceKey)
    }

    @Test
    fun linksAreUnderlinedUnlessTheLowerCaseKeySaysOtherwise() {
        val byDefault = parserFor("""{"UIConfig":{"globalTheme":{"linkColor":"#3366FF"}}}""").globalTheme!!
        assertTrue(byDefault.shouldShowLinkUnderline)
        assertEquals("#3366FF", byDefault.linkColor)

        assertFalse(parserFor("""{"UIConfig":{"globalTheme":{"shouldShowlinkUnderline":false}}}""").globalTheme!!.shouldShowLinkUnderline)
    }

    @Test
    fun withoutAStoredConfigOrItsUiConfigPartNoThemeIsGiven() {
        val empty = parserFor(null)
        assertNull(empty.globalTheme)
        assertNull(empty.vendorDetailsTheme)

        val noUiConfig = parserFor("""{"globalTheme":{"linkColor":"#3366FF"}}""")
        assertNull(noUiConfig.globalTheme)
        assertNull(noUiConfig.vendorDetailsTheme)
    }

    @Test
    fun buttonAndSearchBarStylesTakeTheirFontKeysFromTheSameObject() {
        val button = UiConfigParser.parseButtonProperty(
            JSONObject("""{"backgroundColor":"#000000","borderWidth":"2","borderRadius":"8","fontName":"Inter","fontTextStyle":2}"""),
        )
        assertEquals("#000000", button.backgroundColor)
        assertEquals("2", button.borderWidth)
        assertEquals("8", button.borderRadius)
        assertEquals("Inter", button.fontProperty.fontName)
        assertEquals(2, button.fontProperty.fontTextStyle)

        val input = UiConfigParser.parseInputProperty(
            JSONObject("""{"placeholderTextColor":"#999999","iconColor":"#777777","typeFaceKey":"search"}"""),
        )
        assertEquals("#999999", input.placeholderTextColor)
        assertEquals("#777777", input.iconColor)
        assertEquals("search", input.textProperty.fontProperty.typeFaceKey)
    }
}
