package de.valvidex.core.util;

import android.text.TextUtils;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.insights.Insights;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Facility methods for tracking/reporting usage statistics
 * when
 * - traverse through screens
 * - buttons are pressed etc.
 */

public abstract class AnalyticsTracker {

    /**
     * Gates every Insights call in this class; while false each tracking method returns without
     * touching the SDK.
     */
    public static final AtomicBoolean insightsActive = new AtomicBoolean(false);
    public static boolean insightsEnabled = false;


    /**
     * Maps a session state to the name of its cancel-button event. Returns an empty string for
     * null or for states without a cancel event, and the record methods skip empty names.
     */
    public static String getCancelEventName(SessionState state) {
        if (state == null) {
            return "";
        }
        switch (state) {
            case SHOW_FRONT_OCR_INSTRUCTION:    // Front_OCR Instruction screen
                return "Front_ocr_Cancel button";
            case SHOW_BACK_OCR_INSTRUCTION:    // Back OCR Instruction screen
                return "Back_ocr_Cancel button";
            case SHOW_FRONT_SECURITY_INSTRUCTION:   // Security feature Instruction screen
                return "SF_Cancel button";
            case SHOW_DOCUMENT_INSTRUCTION: // Additional Document Instruction screen
                return "Additional_Document_Instruction_Cancel button";
            case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE: // Additional Document image capture screen
                return "Additional_Document_Cancel button";
            case DOCUMENT_IMAGE_CONFIRMATION:   //Additional Document image preview screen
                return "Additional_Document_Image Preview _Cancel button";
        }
        return "";
    }

    /**
     * Get the name of the screen event.
     *
     * @param state Session State.
     * @param code  0 or 1 if state is segmentation, 3 if state is Security feature.
     * @return the screen event name.
     */
    public static String getScreenEventName(SessionState state, int code) {

        if (state == null) {
            return "";
        }
        String eventName = "";

        switch (state) {

            //SF Image and OCR Image preview screen
            case FRONT_SEGMENTATION:
            case BACK_SEGMENTATION:
                // Code 2 leaves the name empty for segmentation states, and any code other than 0,
                // 1 or 3 does the same.
                if (code == 0) { // Manual OCR capture
                    eventName = "TS_Manual_OCR capture Screen";
                } else if (code == 1) {  // OCR image review
                    eventName = "TS_Manual_OCR Image review Screen";
                }
                // falls through to the security feature check

            case FRONT_SECURITY_FEATURE:   // Security Feature front
            case BACK_SECURITY_FEATURE:    // Security Feature Back
                if (code == 3) {  // During SF verification process
                    eventName = "TS_Security feature verifying results screen";
                }
                break;

            case SHOW_FRONT_OCR_INSTRUCTION:    // Front_OCR Instruction screen
                eventName = "TS_Front OCR instruction Screen";
                break;
            case SHOW_BACK_OCR_INSTRUCTION:    // Back OCR Instruction screen
                eventName = "TS_Back OCR instruction Screen";
                break;
            case SHOW_FRONT_SECURITY_INSTRUCTION:   // Security feature Instruction screen
                eventName = "TS_SF instruction Screen";
                break;
            case SHOW_DOCUMENT_INSTRUCTION: // Additional Document Instruction screen
                eventName = "Additional_Document_Instruction screen shown";
                break;
            case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE: // Additional Document image capture screen
                eventName = "TS_Additional_Document screen";
                break;
            case DOCUMENT_IMAGE_CONFIRMATION:   //Additional Document image preview screen
                eventName = "TS_Additional_Document_Image Preview  screen";
                break;
        }
        return eventName;
    }

    /**
     * The IllegalStateException raised by the Insights SDK is swallowed so that analytics can
     * never stop the calling screen.
     */
    public static void stopInsights() {
        try {
            if (insightsActive.get()) {
                Insights.sharedInstance().onStop();
            }
        } catch (IllegalStateException ise) {
        }
    }

    /**
     * Does nothing while insightsActive is false, so Insights must be marked active before the
     * first screen starts.
     */
    public static void startInsights(IDnowBaseActivity activity) {
        try {
            if (insightsActive.get()) {
                Insights.sharedInstance().onStart(activity);
            }
        } catch (IllegalStateException ise) {
            // omit any Exceptions
        }
    }

    public static void endEvent2(final String eventName) {
        try {
            if (insightsActive.get()) {
                if (!TextUtils.isEmpty(eventName)) {
                    Insights.sharedInstance().events().endEvent(eventName);
                }
            }
        } catch (IllegalStateException ise) {
        }
    }

    /**
     * The message goes in as segmentation under the key "message" and may be null. An empty or
     * null event name records nothing.
     */
    public static void recordEventWithMessage(final String eventName, final String message) {
        try {
            if (insightsActive.get()) {
                if (!TextUtils.isEmpty(eventName)) {
                    Map<String, Object> segmentation = new HashMap<>();
                    segmentation.put("message", message);
                    Insights.sharedInstance().events().recordEvent(eventName, segmentation);
                }
            }
        } catch (IllegalStateException ise) {
            // omit any Exceptions
        }
    }

    /**
     * The segmentation map is handed to Insights as is, without being copied.
     */
    public static void recordEventWithParams(final String eventName, Map segmentation) {
        try {
            if (insightsActive.get()) {
                if (!TextUtils.isEmpty(eventName)) {
                    Insights.sharedInstance().events().recordEvent(eventName, segmentation);
                }
            }
        } catch (IllegalStateException ise) {
        }
    }

    public static void recordSimpleEvent(final String eventName) {
        try {
            if (insightsActive.get()) {
                if (!TextUtils.isEmpty(eventName)) {
                    Insights.sharedInstance().events().recordEvent(eventName);
                }
            }
        } catch (IllegalStateException ise) {
            // omit any Exceptions
        }
    }

    public static void startEvent2(final String eventName) {
        try {
            if (insightsActive.get()) {
                if (!TextUtils.isEmpty(eventName)) {
                    Insights.sharedInstance().events().startEvent(eventName);
                }
            }
        } catch (IllegalStateException ise) {
            // omit any Exceptions
        }

    }
}
