package com.velvetec.core;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Matches an entry against three allow lists, by id, name or tag; one hit in any list is enough.
 */
public final class AllowListMatcher {
    private HashSet<String> allowedNames;
    private HashSet<String> allowedIds;
    private HashSet<String> allowedTags;

    /**
     * Duplicate strings in the JSON array collapse into one entry. A non-string element is
     * converted to its string form by JSONArray.getString.
     */
    private static HashSet<String> toSet(JSONArray arr) throws JSONException {
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < arr.length(); i++) set.add(arr.getString(i));
        return set;
    }

    public final void setAllowedNames(JSONArray arr) throws JSONException { this.allowedNames = toSet(arr); }
    public final void setAllowedIds(JSONArray arr) throws JSONException { this.allowedIds = toSet(arr); }
    public final void setAllowedTags(JSONArray arr) throws JSONException { this.allowedTags = toSet(arr); }

    /**
     * A list that was never set is treated as empty, so it cannot match. With no lists set, every
     * entry is rejected.
     */
    public final boolean isAllowed(String id, String name, String tag) {
        if (allowedIds != null && allowedIds.contains(id)) return true;
        if (allowedNames != null && allowedNames.contains(name)) return true;
        return allowedTags != null && allowedTags.contains(tag);
    }
}
