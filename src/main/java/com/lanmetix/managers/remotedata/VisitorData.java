/*
 * Decodes a visitor's remote history from JSON. fromJson parses the current visit and then each
 * previous visit through parseVisit, which fills the maps and fields of this one instance. Most
 * entries are stored only while their key or field is still unset, so the current visit takes
 * precedence over previous visits, and within one array the later element wins. markEventsSent
 * then sets the collected events to SENT, which the callback does before merging them into the
 * visitor manager.
 */
package com.lanmetix.managers.remotedata;

import com.lanmetix.configuration.Rule;
import com.lanmetix.configuration.VisitorConfig;
import com.lanmetix.data.ConversionEvent;
import com.lanmetix.data.CustomBinaryData;
import com.lanmetix.data.CustomDataEvent;
import com.lanmetix.data.GeolocationEvent;
import com.lanmetix.data.PersonalizationEvent;
import com.lanmetix.data.StaticDataEvent;
import com.lanmetix.data.TimedEvent;
import com.lanmetix.data.Visit;
import com.lanmetix.data.visitor.AssignedVariation;
import com.lanmetix.data.visitor.VariationAssignment;
import com.lanmetix.logging.Logger2;
import com.lanmetix.network.Sendable;
import com.lanmetix.types.VisitorFilter;
import com.lanmetix.utils.codable.Decodable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VisitorData implements Decodable {

    /**
     * Maps a custom data index to a TimedEvent wrapping a CustomDataEvent; markEventsSent and the
     * callback cast values on that basis.
     */
    public final HashMap customDataEvents;

    /**
     * Set at most once, from the first parsed visit whose last geolocation entry has a data
     * object.
     */
    public TimedEvent geolocationEvent;

    /**
     * Holds the conversions from every parsed visit, appended in visit order and array order, with
     * no deduplication.
     */
    public final ArrayList conversionEvents = new ArrayList();

    /**
     * Maps an experiment id to an AssignedVariation; entries without an id all use key 0, so only
     * one of them is kept.
     */
    public final HashMap experimentEvents = new HashMap();

    /**
     * Maps an experiment id to a PersonalizationEvent, filled with the same first-stored-wins rule
     * as experimentEvents.
     */
    public final HashMap personalizationEvents = new HashMap();
    /**
     * Zero means not yet known, so a later visit can still supply the value.
     */
    public int visitNumber = 0;

    public final VisitorFilter provider;
    /**
     * Built by fromJson from previousVisits; stays null when that array is absent or empty.
     */
    public Visit sessions = null;

    /**
     * Holds the first non-null visitorCode seen, and the current visit is parsed first.
     */
    public String visitorCode = null;

    public VisitorData(VisitorFilter provider) {
        this.customDataEvents = new HashMap();
        this.provider = provider;
    }

    /**
     * Merges one visit object into this instance and ignores a null visit. previous is true for
     * entries of previousVisits and only affects visitNumber.
     */
    public final void parseVisit(JSONObject currentVisit, boolean previous) {
        if (currentVisit != null) {
            if (this.visitorCode == null) {
                this.visitorCode = currentVisit.optString("visitorCode", null);
            }
            JSONArray customDataEventsArray = currentVisit.optJSONArray("customDataEvents");
            if (customDataEventsArray != null && customDataEventsArray.length() != 0) {
                // Walks from the last element to the first, so with the containsKey check the last
                // entry for an index wins. For example, entries for index 3 at positions 0 and 2
                // keep position 2.
                for (int i = customDataEventsArray.length() - 1; i >= 0; i--) {
                    JSONObject item = customDataEventsArray.optJSONObject(i);
                    JSONObject data = item != null ? item.optJSONObject("data") : null;
                    if (data != null) {
                        int index = data.optInt("index", -1);
                        Integer indexKey = Integer.valueOf(index);
                        // Entries without an index are skipped, since -1 is the default returned
                        // for a missing index.
                        if (index != -1) {
                            HashMap<Integer, TimedEvent> hashMap = this.customDataEvents;
                            if (!hashMap.containsKey(indexKey)) {
                                // Only the keys of valuesCountMap become the event's values; the
                                // counts are dropped, and the order follows the JSONObject's key
                                // iteration.
                                JSONObject valuesCountObject = data.optJSONObject("valuesCountMap");
                                List<String> values;
                                if (valuesCountObject != null) {
                                    List<String> keys = new ArrayList<>(valuesCountObject.length());
                                    values = keys;
                                    Iterator<String> keyIterator = valuesCountObject.keys();
                                    while (keyIterator.hasNext()) {
                                        keys.add(keyIterator.next());
                                    }
                                } else {
                                    values = Collections.emptyList();
                                }
                                String[] valuesArray = (String[]) values.toArray(new String[0]);
                                CustomDataEvent customDataEvent = new CustomDataEvent(index, valuesArray);
                                // A missing time defaults to 0, which loses against any positive
                                // last activity time in the callback's visitor code check.
                                long timeSent = item != null ? item.optLong("time", 0L) : 0L;
                                hashMap.put(Integer.valueOf(index), new TimedEvent(customDataEvent, timeSent));
                            }
                        }
                    }
                }
            }
            JSONArray experimentEventsArray = currentVisit.optJSONArray("experimentEvents");
            if (experimentEventsArray != null && experimentEventsArray.length() != 0) {
                // Uses the same last-to-first walk with first-stored-wins as the custom data loop,
                // written as a loop that stops after index 0.
                int i = experimentEventsArray.length() - 1;
                if (i >= 0) {
                    while (true) {
                        JSONObject item = experimentEventsArray.optJSONObject(i);
                        JSONObject data = item != null ? item.optJSONObject("data") : null;
                        if (data != null) {
                            int id = data.optInt("id", 0);
                            if (!this.experimentEvents.containsKey(Integer.valueOf(id))) {
                                int variant = data.optInt("variationId", 0);
                                long timeAssigned = item != null ? item.optLong("time", 0L) : 0L;
                                AssignedVariation assignedVariation = new AssignedVariation();
                                assignedVariation.experimentId = id;
                                assignedVariation.variationId = variant;
                                // No rule type is read from the JSON, so UNKNOWN is used.
                                assignedVariation.ruleType = Rule.Type.UNKNOWN;
                                assignedVariation.assignmentTime = timeAssigned;
                                this.experimentEvents.put(Integer.valueOf(id), assignedVariation);
                            }
                        }
                        if (i - 1 < 0) {
                            break;
                        } else {
                            i--;
                        }
                    }
                }
            }
            JSONArray conversionEventsArray = currentVisit.optJSONArray("conversionEvents");
            if (conversionEventsArray != null && conversionEventsArray.length() != 0) {
                // Runs in forward order with no key check, so every conversion with a data object
                // is kept, using goalId 0 and revenue 0.0 when those are absent.
                for (int i = 0; i < conversionEventsArray.length(); i++) {
                    JSONObject item = conversionEventsArray.optJSONObject(i);
                    JSONObject data = item != null ? item.optJSONObject("data") : null;
                    if (data != null) {
                        int goalId = data.optInt("goalId");
                        Double revenue = data.optDouble("revenue", 0.0d);
                        boolean negative = data.optBoolean("negative", false);
                        float revenueValue = revenue.floatValue();
                        ConversionEvent conversionEvent = new ConversionEvent(revenueValue, negative, goalId);
                        this.conversionEvents.add(conversionEvent);
                    }
                }
            }
            JSONArray geolocationEventsArray = currentVisit.optJSONArray("geolocationEvents");
            if (this.geolocationEvent == null && geolocationEventsArray != null && geolocationEventsArray.length() != 0) {
                // Only the last array element is read; earlier geolocation entries of the same
                // visit are ignored.
                JSONObject item = geolocationEventsArray.optJSONObject(geolocationEventsArray.length() - 1);
                JSONObject data = item != null ? item.optJSONObject("data") : null;
                if (data != null) {
                    String country = data.optString("country", null);
                    String region = data.optString("region", null);
                    String city = data.optString("city", null);
                    long timeSent = item != null ? item.optLong("time", 0L) : 0L;
                    GeolocationEvent geolocationEvent = new GeolocationEvent(country, region, city);
                    this.geolocationEvent = new TimedEvent(geolocationEvent, timeSent);
                }
            }
            JSONObject staticDataObject = currentVisit.optJSONObject("staticDataEvent");
            // A staticDataEvent that yields 0 leaves visitNumber unset, so a following visit may
            // still fill it.
            if (this.visitNumber == 0 && staticDataObject != null) {
                JSONObject data = staticDataObject.optJSONObject("data");
                if (data != null) {
                    int visitNumber = data.optInt("visitNumber", 0);
                    this.visitNumber = visitNumber;
                    // A number taken from a previous visit is raised by one. For example, 4
                    // becomes 5, while 4 from the current visit stays 4.
                    if (previous && visitNumber > 0) {
                        this.visitNumber = visitNumber + 1;
                    }
                }
            }
            JSONArray personalizationEventsArray = currentVisit.optJSONArray("personalizationEvents");
            // Personalization is the last section, so returning here ends parsing of this visit.
            if (personalizationEventsArray == null || personalizationEventsArray.length() == 0) {
                return;
            }
            for (int i = personalizationEventsArray.length() - 1; i >= 0; i--) {
                JSONObject item = personalizationEventsArray.optJSONObject(i);
                JSONObject data = item != null ? item.optJSONObject("data") : null;
                if (data != null) {
                    int id = data.optInt("id", 0);
                    if (!this.personalizationEvents.containsKey(Integer.valueOf(id))) {
                        int variant = data.optInt("variationId", 0);
                        HashMap<Integer, PersonalizationEvent> hashMap = this.personalizationEvents;
                        PersonalizationEvent personalizationEvent = new PersonalizationEvent(0);
                        personalizationEvent.experimentId = id;
                        personalizationEvent.variationId = variant;
                        hashMap.put(Integer.valueOf(id), personalizationEvent);
                    }
                }
            }
        }
    }

    /**
     * Sets SENT on custom data events whose index is not in config.excludedCustomDataIndexes, and
     * on all conversions, experiment assignments and the geolocation event. A null config excludes
     * nothing, and personalization events and sessions are not touched.
     */
    public final void markEventsSent(VisitorConfig config) {
        for (TimedEvent timedEvent : (Collection<TimedEvent>) this.customDataEvents.values()) {
            CustomDataEvent customDataEvent = (CustomDataEvent) timedEvent.data;
            boolean shouldSend = true;
            if (config != null) {
                int index = customDataEvent.index;
                if (config.excludedCustomDataIndexes.contains(index)) {
                    shouldSend = false;
                }
            }
            if (shouldSend) {
                customDataEvent.state = Sendable.State.SENT;
            }
        }
        Iterator it = this.conversionEvents.iterator();
        while (it.hasNext()) {
            Sendable sendable = (ConversionEvent) it.next();
            sendable.state = Sendable.State.SENT;
        }
        for (VariationAssignment variationAssignment : (Collection<VariationAssignment>) this.experimentEvents.values()) {
            variationAssignment.markSent();
        }
        TimedEvent geolocation = this.geolocationEvent;
        if (geolocation != null) {
            ((GeolocationEvent) geolocation.data).state = Sendable.State.SENT;
        }
    }

    /**
     * Parses currentVisit first so its values win under parseVisit's first-stored rules, then each
     * previous visit in array order, and returns this same instance.
     */
    @Override
    public final Object fromJson(JSONObject json) throws JSONException {
        JSONObject currentVisit = json.optJSONObject("currentVisit");
        parseVisit(currentVisit, false);
        JSONArray previousVisits = json.optJSONArray("previousVisits");
        Visit visit;
        if (previousVisits != null && previousVisits.length() != 0) {
            int length = previousVisits.length();
            Visit.Session[] previousSessions = new Visit.Session[length];
            for (int i = 0; i < length; i++) {
                JSONObject previousVisit = previousVisits.optJSONObject(i);
                long timeStarted = previousVisit.optLong("timeStarted", 0L);
                // A missing timeLastEvent falls back to timeStarted, giving a zero-length session.
                long timeLastEvent = previousVisit.optLong("timeLastEvent", timeStarted);
                previousSessions[i] = new Visit.Session(timeStarted, timeLastEvent);
                parseVisit(previousVisit, true);
            }
            // The Visit is built after every previous visit has been parsed, so it gets the final
            // visitNumber, including the raise by one.
            visit = new Visit(Arrays.asList(previousSessions), this.visitNumber);
        } else {
            visit = null;
        }
        this.sessions = visit;
        JSONObject kcs = json.optJSONObject("kcs");
        if (kcs != null) {
            new StaticDataEvent().parse(kcs);
        }
        JSONObject cbs = json.optJSONObject("cbs");
        if (cbs != null) {
            // A JSONException from this block is caught, so fromJson still returns the parsed
            // instance.
            try {
                new CustomBinaryData().parse(cbs);
            } catch (JSONException error) {
                Logger2.logError();
            }
        }
        return this;
    }
}
