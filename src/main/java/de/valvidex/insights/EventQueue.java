/*
 * Buffers analytics events in a shared InsightsStore and drains them as one URL-encoded JSON
 * array. The two recordEvent overloads stamp each event with time data from a UtilsTime instant
 * and hand it to the store. events() serializes what the store lists and then removes exactly that
 * list, so each call returns only events recorded since the previous drain.
 */
package de.valvidex.insights;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class EventQueue {
    private final InsightsStore insightsStore_;

    EventQueue(InsightsStore insightsStore) {
        insightsStore_ = insightsStore;
    }

    /**
     * The events are taken out of the store right after serializing, so the returned string is the
     * only copy. For example, an empty store yields the encoded form of "[]", which is "%5B%5D".
     */
    String events() {
        String res;
        List<Event> events = insightsStore_.eventsList();

        JSONArray eventsArray = new JSONArray();

        for (Event event:events) {
            eventsArray.put(event.toJSON());
        }

        res = eventsArray.toString();
        insightsStore_.removeEvents(events);

        try {
            res = URLEncoder.encode(res, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return res;
    }

    InsightsStore getInsightsStore() {
        return insightsStore_;
    }

    void recordEvent(
        final String key,
        Map<String, String> stringSegments,
        Map<String, Integer> intSegments,
        Map<String, Double> doubleSegments,
        Map<String, Boolean> booleanSegments,
        int count,
        double sum,
        double dur,
        UtilsTime.Instant instant) {
        // A null instant means "now", so callers may omit the time.
        if (instant == null) {
            instant = UtilsTime.getCurrentInstant();
        }

        long timestamp = instant.timestampMs;
        int hour = instant.hour;
        int dow = instant.dow;

        insightsStore_.addEvent(key, stringSegments, intSegments, doubleSegments, booleanSegments, timestamp, hour, dow, count, sum, dur);
    }

    /**
     * Counts the store's events() array, which is separate from the eventsList() read during
     * draining.
     */
    int size() {
        return (insightsStore_.events()).length;
    }
    /**
     * Sets only hour and dow from the current instant; every other field of the event stays as the
     * caller set it.
     */
    void recordEvent(Event event)
    {
        UtilsTime.Instant instant = UtilsTime.getCurrentInstant();
        event.hour = instant.hour;
        event.dow = instant.dow;
        insightsStore_.addEvent(event);
    }
}
