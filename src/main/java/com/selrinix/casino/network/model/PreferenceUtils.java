/*
 * Static helpers that build preference names and keys by appending to a StringBuilder supplied by
 * the caller. Every helper mutates that builder, so reusing one builder across calls carries the
 * earlier text into later names and keys.
 */
package com.selrinix.casino.network.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceUtils {

    /**
     * Appends the identifier to the given name, then opens the preferences file under the combined
     * name in the given mode.
     */
    public static SharedPreferences openPreferences(StringBuilder preferenceName, String identifier, Context context, int mode){
        preferenceName.append(identifier);
        return context.getSharedPreferences(preferenceName.toString(),mode);
    }

    /**
     * Appends the parts in the order sport, isShown, identifier, ss, then returns the whole
     * builder text; for example, "a", "b", 3, "c" on an empty builder give "ab3c", and a null
     * identifier is written as "null".
     */
    public static String buildKey(Integer identifier, String sport,String isShown,String ss,  StringBuilder key){
        key.append(sport);
        key.append(isShown);
        key.append(identifier).append(ss);
        return key.toString();
    }

    /**
     * Appends the position, values, flag and suffix in that order and returns nothing, so the
     * caller reads the result from the builder.
     */
    public static void appendValues(Boolean translateMenuEvent, Integer menuSelectedPosition,String values,String sas, StringBuilder key){
        key.append(menuSelectedPosition).append(values).append(translateMenuEvent).append(sas);
    }

    /**
     * Each map is written through its toString form, which places its entries between the
     * separators a and b.
     */
    public static void appendMapValues(StringBuilder builder, Map hash, String a, Map value, String b) {
        builder.append(hash).append(a).append(value).append(b);
    }

}
