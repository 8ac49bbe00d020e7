/*
 * Builds two lookup tables from SportType's entries once, when the class loads: one keyed by each
 * sport's Ariadne id and one keyed by its legacy string id. Both are LinkedHashMaps, so iteration
 * follows entry order. If two sports share an id, put keeps the later one.
 */
package com.selrinix.sportsbook.model.sport;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class SportIdMaps {

    @NotNull
    public static final LinkedHashMap<Integer, SportType> ariadneSportMap;

    @NotNull
    public static final LinkedHashMap<String, SportType> legacySportMap;

    static {
        Iterable entries = SportType.getEntries();
        // Sizes the table so all entries fit without a rehash. For example, 10 entries give a
        // mapCapacity of 14, which the next line raises to 16.
        int size1 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (size1 < 16) {
            size1 = 16;
        }
        LinkedHashMap map = new LinkedHashMap(size1);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            SportType sport = (SportType) it.next();
            map.put(sport.getAriadneSportId(), sport);
        }
        ariadneSportMap = map;
        Iterable entries1 = SportType.getEntries();
        int size2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries1, 10));
        if (size2 < 16) {
            size2 = 16;
        }
        LinkedHashMap map1 = new LinkedHashMap(size2);
        Iterator it2 = entries1.iterator();
        while (it2.hasNext()) {
            SportType sport2 = (SportType) it2.next();
            map1.put(sport2.getLegacySportId(), sport2);
        }
        legacySportMap = map1;
    }
}
