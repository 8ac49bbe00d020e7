package com.selrinix.android_utils.parsers.xml

import java.io.ByteArrayInputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Implementation of [XmlParser] that uses the Android XML Pull Parser
 * to search elements, text, or attributes in an XML document.
 */
public class XmlParserHelper : XmlParser {

    public data class SearchRule(
        public val searchType: SearchType
    )

    public enum class SearchType {
        Text, AttributeValue, Skip
    }

    /**
     * Custom exception used to wrap failures during XML parsing.
     */
    public class XmlParseException(cause: Exception? = null) : Exception("", cause)

    public data class ParseResult(val value: String)

    /**
     * Parses the given raw XML string and extracts the text of the first `<clientip>` element.
     *
     * @param xml the XML content to parse.
     * @return a list of [ParseResult] values found in the document.
     * @throws XmlParseException if an error occurs while parsing.
     */
    @Throws(XmlParseException::class)
    public override fun parseXml(xml: String?): List<ParseResult> {
        /**
         * Null or empty input returns an empty list without creating a parser.
         */
        if (xml.isNullOrEmpty()) return emptyList()
        return try {
            parseElements(xml, listOf(SearchRule(SearchType.Text)))
        } catch (e: Exception) {
            // Any parser or I/O failure is rethrown wrapped, so callers catch a single exception
            // type.
            throw XmlParseException(e)
        }
    }

    /**
     * Iterates through the XML document using the given rules and extracts a value
     * from the first matching element according to the search type: text, attribute, or skip.
     *
     * @param xmlInput the XML content to process.
     * @param rules the list of rules to apply while parsing.
     * @return a list of [ParseResult] objects based on the configured search rules.
     */
    public fun parseElements(
        xmlInput: String,
        rules: List<SearchRule>
    ): ArrayList<ParseResult> {
        // Parsing stops at the first match, so this list holds at most one item.
        val result: ArrayList<ParseResult> = ArrayList()
        val xpp: XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()

        val xmlDecoded = xmlInput.toByteArray().inputStream()

        xpp.apply {
            // Namespace processing is off, so prefixed names must match in full: "ns:clientip"
            // does not match "clientip".
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // A null encoding leaves detection to the parser. The bytes come from toByteArray,
            // which encodes as UTF-8.
            setInput(xmlDecoded, null)
        }

        var eventType = xpp.eventType
        parsing@ while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                // Only clientip elements are matched, and they always use the first rule. An empty
                // rules list finds nothing.
                val searchRule = when (xpp.name) {
                    "clientip" -> rules.firstOrNull()
                    else -> null
                }
                if (searchRule != null) {
                    when (searchRule.searchType) {
                        SearchType.Text -> {
                            result.add(
                                ParseResult(
                                    if (xpp.next() == XmlPullParser.TEXT) xpp.text ?: "" else ""
                                )
                            )
                            break@parsing
                        }
                        SearchType.AttributeValue -> {
                            result.add(
                                ParseResult(
                                    if (xpp.attributeCount > 0) xpp.getAttributeValue(0) ?: "" else ""
                                )
                            )
                            break@parsing
                        }
                        SearchType.Skip -> {
                            // The parser is still on the matched start tag, so depth starts at 1
                            // and the loop ends on its matching end tag.
                            check(xpp.eventType == XmlPullParser.START_TAG)
                            var nestingLevel = 1
                            while (nestingLevel != 0) {
                                when (xpp.next()) {
                                    XmlPullParser.START_TAG -> nestingLevel++
                                    XmlPullParser.END_TAG -> nestingLevel--
                                }
                            }
                            break@parsing
                        }
                    }
                }
            }
            eventType = xpp.next()
        }
        return result
    }

}
