/*
 * Declares parsing of possibly null XML text into a raw List, throwing XmlParseException on
 * failure.
 */
package com.selrinix.android_utils.parsers.xml;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface XmlParser {

    @NotNull
    List parseXml(@Nullable String xmlContent) throws XmlParserHelper.XmlParseException;
}
