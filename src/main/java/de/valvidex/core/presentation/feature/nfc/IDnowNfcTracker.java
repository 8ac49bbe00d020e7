/*
 * Sends document analytics events. The two track methods build parameter maps in which identifying
 * values are masked character by character. trackEvent records every event name with a fixed
 * prefix, and for known names it also starts or ends a matching timed event. A timer is only
 * closed when the matching finished name arrives after its started name.
 */
package de.valvidex.core.presentation.feature.nfc;

import de.valvidex.core.util.AnalyticsTracker;

import java.util.HashMap;

public abstract class IDnowNfcTracker {

    /**
     * Personal document data such as number and birth date is masked before it goes into the
     * analytics event.
     */
    public static void trackDocChipSupport(String type, String code, String number, String issuingCountry, String dateOfBirth, String nfcChipSupported) {
        // Type, code, issuing country and the chip flag go into the map unchanged. Only the number
        // and the birth date are masked.
        HashMap<String, Object> nfcDocEvent = new HashMap<>();
        nfcDocEvent.put("documentType", type);
        nfcDocEvent.put("documentCode", code);
        // The masked value keeps its length but not its content. For example, a 9-character
        // document number is sent as nine asterisks.
        nfcDocEvent.put("documentNumber", mask(number));
        nfcDocEvent.put("issuingCountry", issuingCountry);
        nfcDocEvent.put("birthday", mask(dateOfBirth));
        nfcDocEvent.put("NFCChipSupported", nfcChipSupported);

        AnalyticsTracker.recordEventWithParams("ReadID Document Info", nfcDocEvent);
    }

    /**
     * The full MRZ string is masked before it is sent as an event parameter.
     */
    public static void trackMrzChipSupport(String fullMRZ, String nfcChipSupported) {
        HashMap<String, Object> mrzDocEvent = new HashMap<>();
        mrzDocEvent.put("FullMRZ", mask(fullMRZ));
        mrzDocEvent.put("NFCChipSupported", nfcChipSupported);
        AnalyticsTracker.recordEventWithParams("ReadID MRZ Document Info", mrzDocEvent);
    }

    /**
     * Replaces every character with an asterisk. The (?s) flag makes the dot also match line
     * breaks, so "AB\nC" becomes "****". A null value stays null and is put into the map as null.
     */
    private static String mask(String value) {
        return value == null ? null : value.replaceAll("(?s).", "*");
    }

    public static void trackEvent(String event) {
        // Every event is recorded, including names that match none of the branches below. The
        // event must not be null, because the comparisons call equalsIgnoreCase on it.
        AnalyticsTracker.recordSimpleEvent("ReadID " + event);

        // "_started" events start a timed event, "_finished" events end it
        if (event.equalsIgnoreCase("document_selection_started")) {
            AnalyticsTracker.startEvent2("TS_ReadID document_Selection");
        } else if(event.equalsIgnoreCase("document_selection_finished")) {
            AnalyticsTracker.endEvent2("TS_ReadID document_Selection");
        } else if (event.equalsIgnoreCase("mrz_process_started")) {
            AnalyticsTracker.startEvent2("TS_ReadID mrz_Process");
        } else if(event.equalsIgnoreCase("mrz_process_finished")) {
            AnalyticsTracker.endEvent2("TS_ReadID mrz_Process");
        } else if (event.equalsIgnoreCase("nfc_process_started")) {
            AnalyticsTracker.startEvent2("TS_ReadID nfc_Process");
        } else if (event.equalsIgnoreCase("nfc_process_finished")) {
            AnalyticsTracker.endEvent2("TS_ReadID nfc_Process");
        } else if (event.equalsIgnoreCase("mrz_started")) {
            AnalyticsTracker.startEvent2("TS_ReadID mrz scan screen");
        } else if (event.equalsIgnoreCase("mrz_finished")) {
            AnalyticsTracker.endEvent2("TS_ReadID mrz scan screen");
        } else if (event.equalsIgnoreCase("mrz_result_started")) {
            AnalyticsTracker.startEvent2("TS_ReadID mrz_Result");
        } else if (event.equalsIgnoreCase("mrz_result_finished")) {
            AnalyticsTracker.endEvent2("TS_ReadID mrz_Result");
        } else if (event.equalsIgnoreCase("nfc_started")) {
            AnalyticsTracker.startEvent2("TS_ReadID nfc scan screen");
        } else if (event.equalsIgnoreCase("nfc_finished")) {
            AnalyticsTracker.endEvent2("TS_ReadID nfc scan screen");
        } else if (event.equalsIgnoreCase("nfc_read_process_started")) {
            AnalyticsTracker.startEvent2("TS_ReadID nfc_Read_Process");
        } else if (event.equalsIgnoreCase("nfc_read_process_finished")) {
            AnalyticsTracker.endEvent2("TS_ReadID nfc_Read_Process");
        } else if (event.equalsIgnoreCase("nfc_verification_started")) {
            AnalyticsTracker.startEvent2("TS_ReadID nfc_Verification");
        } else if (event.equalsIgnoreCase("nfc_verification_finished")) {
            AnalyticsTracker.endEvent2("TS_ReadID nfc_Verification");
        } else if (event.equalsIgnoreCase("nfc_result_started")) {
            AnalyticsTracker.startEvent2("TS_ReadID nfc_Result");
        } else if (event.equalsIgnoreCase("nfc_result_finished")) {
            AnalyticsTracker.endEvent2("TS_ReadID nfc_Result");
        }
    }
}
