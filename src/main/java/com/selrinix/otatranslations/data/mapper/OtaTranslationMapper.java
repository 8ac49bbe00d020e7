/*
 * Turns a list of translation records into a Translations object holding two maps: one from key to
 * cleaned text, and one from key to a map of cleaned variation texts. Cleaning strips CDATA
 * markers first and then reverses XML entity escapes through unescapeXml. Both maps keep
 * first-seen key order, and a null list yields two empty maps.
 */
package com.selrinix.otatranslations.data.mapper;

import com.selrinix.otatranslations.data.model.TranslationDto;
import com.selrinix.otatranslations.domain.model.Translations;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtaTranslationMapper {

    @NotNull
    public static Translations toDomain(@Nullable List list) {
        Map defaultMap;
        if (list != null) {
            Iterable items = list;
            // Capacity is derived from the list size with a floor of 16, so the map can hold every
            // key without resizing.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
            if (capacity < 16) capacity = 16;
            LinkedHashMap valuesByKey = new LinkedHashMap(capacity);
            for (Object element : items) {
                TranslationDto translation = (TranslationDto) element;
                Pair pair = new Pair(translation.getKey(), translation.getValue());
                // For a duplicate key the later value wins, but the key keeps its first position;
                // for example, [a=1, b=2, a=3] gives {a=3, b=2}.
                valuesByKey.put(pair.getFirst(), pair.getSecond());
            }
            defaultMap = new LinkedHashMap(MapsKt.mapCapacity(valuesByKey.size()));
            for (Object o : valuesByKey.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // CDATA markers are stripped before unescaping, so a wrapped value such as
                // "<![CDATA[a &amp; b]]>" becomes "a & b".
                defaultMap.put(entry.getKey(), OtaTranslationMapper.unescapeXml(StringsKt.replace(StringsKt.replace((String) entry.getValue(), "<![CDATA[", "", false), "]]>", "", false)));
            }
        } else {
            defaultMap = MapsKt.emptyMap();
        }
        Map pluralMap;
        if (list != null) {
            Iterable items = list;
            ArrayList withPlurals = new ArrayList();
            for (Object item : items) {
                // Only records with at least one variation enter the plural map, so a key whose
                // variations are empty appears in the text map but not in this one.
                if (!((TranslationDto) item).getVariations().isEmpty()) {
                    withPlurals.add(item);
                }
            }
            Iterable pluralItems = (List) withPlurals;
            int pluralCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pluralItems, 10));
            if (pluralCapacity < 16) pluralCapacity = 16;
            LinkedHashMap pluralsByKey = new LinkedHashMap(pluralCapacity);
            for (Object element : pluralItems) {
                TranslationDto translation = (TranslationDto) element;
                Pair pair = new Pair(translation.getKey(), translation.getVariations());
                pluralsByKey.put(pair.getFirst(), pair.getSecond());
            }
            pluralMap = new LinkedHashMap(MapsKt.mapCapacity(pluralsByKey.size()));
            for (Object o : pluralsByKey.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Map plurals = (Map) entry.getValue();
                Map unescapedPlurals = new LinkedHashMap(MapsKt.mapCapacity(plurals.size()));
                for (Object p : plurals.entrySet()) {
                    Map.Entry pluralEntry = (Map.Entry) p;
                    unescapedPlurals.put(pluralEntry.getKey(), OtaTranslationMapper.unescapeXml(StringsKt.replace(StringsKt.replace((String) pluralEntry.getValue(), "<![CDATA[", "", false), "]]>", "", false)));
                }
                // Variation keys are copied unchanged; only their values are cleaned, using the
                // same two steps as the plain texts.
                pluralMap.put(entry.getKey(), unescapedPlurals);
            }
        } else {
            pluralMap = MapsKt.emptyMap();
        }
        return new Translations(defaultMap, pluralMap);
    }

    /**
     * Replacements are case sensitive and run in a fixed order with &amp; last, so a
     * double-escaped "&amp;lt;" becomes "&lt;" rather than "<". A backslash followed by n becomes
     * a real newline, and the literal backslash-u22EE sequence becomes the vertical ellipsis
     * character.
     */
    public static String unescapeXml(String text) {
        String it = StringsKt.replace(text, "&lt;", "<", false);
        it = StringsKt.replace(it, "&gt;", ">", false);
        it = StringsKt.replace(it, "&apos;", "'", false);
        it = StringsKt.replace(it, "&quot;", "\"", false);
        it = StringsKt.replace(it, "&amp;", "&", false);
        it = StringsKt.replace(it, "\\n", "\n", false);
        it = StringsKt.replace(it, "\\u22EE", "⋮", false);
        return it;
    }
}
