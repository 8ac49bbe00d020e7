package com.selrinix.android_utils.parsers.xml

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XmlParserHelperTest {

    private val parser = XmlParserHelper()

    @Test
    fun theFirstClientIpTextIsTheResult() {
        val xml = "<geo><country>GR</country><clientip>10.1.2.3</clientip><clientip>other</clientip></geo>"
        assertEquals(listOf(XmlParserHelper.ParseResult("10.1.2.3")), parser.parseXml(xml))
        assertEquals(listOf(XmlParserHelper.ParseResult("")), parser.parseXml("<geo><clientip/></geo>"))
        assertTrue(parser.parseXml("<geo><ip>1</ip></geo>").isEmpty())
        assertTrue(parser.parseXml(null).isEmpty())
    }

    @Test(expected = XmlParserHelper.XmlParseException::class)
    fun brokenXmlIsWrappedInTheParseException() {
        parser.parseXml("<geo><clientip")
    }

    @Test
    fun anAttributeRuleReadsTheClientIpAttribute() {
        val rules = listOf(XmlParserHelper.SearchRule(XmlParserHelper.SearchType.AttributeValue))
        assertEquals(
            listOf(XmlParserHelper.ParseResult("10.1.2.3")),
            parser.parseElements("<geo><clientip value=\"10.1.2.3\"/></geo>", rules),
        )
    }
}
