/*
 * Custom Gson deserializer that turns a flat JSON object of dotted keys into a customizations
 * object. It walks every entry once. The ten reason-category keys are parsed into cancel-reason
 * lists. The components key is decoded to a list of strings and passed to a shared singleton
 * config. Any other non-array value is kept as text, and arrays under unknown keys are dropped.
 * The string map is attached only after the loop, so it holds every kept entry.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.valvidex.core.domain.storage.IDnowCustomerConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IDnowCustomizationsDeserializer implements JsonDeserializer<IDnowCustomizations> {

    /**
     * Builds one cancel reason per array element, in order. An empty array gives an empty list,
     * not null.
     */
    private ArrayList<IDnowCancelReason> parseAbortArray(JsonArray array) {

        ArrayList<IDnowCancelReason> list = new ArrayList<>();


        for (JsonElement item : array) {
            // Every element must be a JSON object, because getAsJsonObject throws otherwise and
            // the whole decode fails.
            JsonObject jListItem = item.getAsJsonObject();

            // Each of the four texts defaults to an empty string when its key is absent. For
            // example, an element with only userAbortCode "X" gives code "X" and three empty
            // texts.
            String code = "";
            if (jListItem.has("userAbortCode")) {
                code = jListItem.get("userAbortCode").getAsString();
            }

            String label = "";
            if (jListItem.has("userAbortLabel")) {
                label = jListItem.get("userAbortLabel").getAsString();
            }

            String confirmationMessage = "";
            if (jListItem.has("userAbortConfirmationMessage")) {
                confirmationMessage = jListItem.get("userAbortConfirmationMessage").getAsString();
            }

            String ackMessage = "";
            if (jListItem.has("userAbortAckMessage")) {
                ackMessage = jListItem.get("userAbortAckMessage").getAsString();
            }

            list.add(new IDnowCancelReason(code, label, confirmationMessage, ackMessage));
        }
        return list;
    }

    @Override
    public IDnowCustomizations deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Requires the top-level element to be an object. Entries are visited in JSON order,
        // because Gson's object map keeps insertion order.
        Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();

        Iterator<Map.Entry<String, JsonElement>> entriesItr = entries.iterator();

        IDnowCustomizations iDnowCustomizations = new IDnowCustomizations();

        Map<String, String> stringMap = new HashMap<>();
        while (entriesItr.hasNext()) {
            Map.Entry<String, JsonElement> thisCard = entriesItr.next();
            String key = thisCard.getKey();
            JsonElement value = thisCard.getValue();

            // Keys must match exactly, case included. Each match replaces the corresponding list
            // through its setter.
            if (key.equals("public.idnow.platform.userAbort.reasons.list.GENERIC")) {
                iDnowCustomizations.setGenericCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (key.equals("public.idnow.platform.userAbort.reasons.list.OCR")) {
                iDnowCustomizations.setOcrCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (key.equals("public.idnow.platform.userAbort.reasons.list.SECURITY_FEATURE")) {
                iDnowCustomizations.setSecurityCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (key.equals("public.idnow.platform.userAbort.reasons.list.LIVENESS")) {
                iDnowCustomizations.setLivenessCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (key.equals("public.idnow.platform.userAbort.reasons.list.UTILITY_BILL")) {
                iDnowCustomizations.setUtilitybillCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (key.equals("public.idnow.platform.userAbort.reasons.list.NFC")) {
                iDnowCustomizations.setNfcCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (key.equals("public.idnow.platform.userAbort.reasons.list.ESIGNING")) {
                iDnowCustomizations.setEsigningCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (key.equals("public.idnow.platform.userAbort.reasons.list.BANKTRANSFER")) {
                iDnowCustomizations.setBanktransferCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (key.equals("public.idnow.platform.userAbort.reasons.list.OTP_AUTH")) {
                iDnowCustomizations.setOtpauthCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (key.equals("public.idnow.platform.userAbort.reasons.list.CONTEXTUAL")) {
                iDnowCustomizations.setContextualCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (key.equals("idnow.platform.components")){
                // Components JSON array

                JsonArray componentsJson = value.getAsJsonArray();
                // A plain Gson instance is enough because the target is a list of strings; for
                // example, ["a","b"] becomes a two-element list.
                Gson gson = new Gson();
                Type listType = new TypeToken<List<String>>() {}.getType();

                List<String> myList = gson.fromJson(componentsJson, listType);

                // The components list goes to the shared singleton, not into the returned object,
                // so decoding also changes global state.
                IDnowCustomerConfig.getInstance().setIdentComponents(myList);


            } else {
                // Keep as strings
                if (!value.isJsonArray()) {
                    // Only non-array values reach this point, converted to text, so a JSON true is
                    // stored as "true".
                    stringMap.put(key, value.getAsString());
                }
            }


        }


        // Set even when empty, so a decoded object's string map is never null.
        iDnowCustomizations.setStringMap(stringMap);

        return iDnowCustomizations;
    }
}
