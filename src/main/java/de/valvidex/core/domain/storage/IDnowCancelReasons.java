package de.valvidex.core.domain.storage;

import android.text.TextUtils;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.dto.api.IDnowCancelReason;
import de.valvidex.core.data.dto.api.IDnowCustomizations;

import java.util.ArrayList;

/**
 * Holds cancel reasons in static lists shared across the process: one generic list plus one per
 * flow category, all loaded together by storeReasons from a customizations object. getReasons
 * builds the list offered for a session state, with the matching category's reasons first and the
 * generic ones after. getReasonFromAll and getReasonFromContextual look a reason up by its code.
 * Until storeReasons runs every list is null, so the lookups return null.
 */
public abstract class IDnowCancelReasons {
    private static ArrayList<IDnowCancelReason> genericCancelReasons;
    /**
     * A scratch list replaced by each getReasons call with a non-null state. The list returned is
     * this same object.
     */
    private static ArrayList<IDnowCancelReason> stateBasedCancelReasons;
    private static ArrayList<IDnowCancelReason> ocrCancelReasons;
    private static ArrayList<IDnowCancelReason> securityCancelReasons;
    private static ArrayList<IDnowCancelReason> livenessCancelReasons;
    private static ArrayList<IDnowCancelReason> utilitybillCancelReasons;
    private static ArrayList<IDnowCancelReason> nfcCancelReasons;
    private static ArrayList<IDnowCancelReason> esigningCancelReasons;
    private static ArrayList<IDnowCancelReason> banktransferCancelReasons;
    private static ArrayList<IDnowCancelReason> otpauthCancelReasons;
    private static ArrayList<IDnowCancelReason> contextualCancelReasons;

    /**
     * Searches the lists in a fixed order, generic first and contextual last, and returns the
     * first reason whose code equals the given one. If two lists share a code, the earlier list
     * wins. The state-based scratch list is not searched. Returns null when no stored list holds
     * the code.
     */
    public static IDnowCancelReason getReasonFromAll(String code) {
        IDnowCancelReason reason = getReasonFromOne(genericCancelReasons, code);

        if (reason != null) return reason;

        reason = getReasonFromOne(ocrCancelReasons, code);

        if (reason != null) return reason;

        reason = getReasonFromOne(securityCancelReasons, code);

        if (reason != null) return reason;

        reason = getReasonFromOne(livenessCancelReasons, code);

        if (reason != null) return reason;

        reason = getReasonFromOne(utilitybillCancelReasons, code);

        if (reason != null) return reason;

        reason = getReasonFromOne(nfcCancelReasons, code);

        if (reason != null) return reason;

        reason = getReasonFromOne(esigningCancelReasons, code);

        if (reason != null) return reason;

        reason = getReasonFromOne(banktransferCancelReasons, code);

        if (reason != null) return reason;

        reason = getReasonFromOne(otpauthCancelReasons, code);

        if (reason != null) return reason;

        reason = getReasonFromOne(contextualCancelReasons, code);

        if (reason != null) return reason;

        return null;
    }

    /**
     * Looks only in the contextual list. Returns null when that list is null or holds no reason
     * with this code.
     */
    public static IDnowCancelReason getReasonFromContextual(String code) {
        IDnowCancelReason reason = getReasonFromOne(contextualCancelReasons, code);

        if (reason != null) return reason;

        return null;
    }

    /**
     * A linear scan in list order, so the first of several equal codes wins. Reasons with a null
     * or empty code are skipped, which keeps equals from being called on null. A null code
     * argument matches nothing and gives null.
     */
    private static IDnowCancelReason getReasonFromOne(ArrayList<IDnowCancelReason> reasons, String code) {
        if (reasons == null) return null;

        for (int i = 0; i < reasons.size(); i++) {
            IDnowCancelReason reason = reasons.get(i);
            if (TextUtils.isEmpty(reason.getCode())) continue;
            if (reason.getCode().equals(code)) {
                return reason;
            }
        }

        return null;
    }

    public static ArrayList<IDnowCancelReason> getReasons(SessionState currentState) {
        if (currentState == null) {
            // With no state, the stored generic list itself is returned, not a copy, and it may be
            // null. The scratch list is left untouched.
            return genericCancelReasons;
        }

        // Starts empty, so a state with no case below, or a category whose list is null, ends up
        // with only the generic reasons.
        stateBasedCancelReasons = new ArrayList<>();

        // For example, FRONT_OCR with two OCR reasons and three generic ones gives a list of five,
        // with the two OCR reasons first.
        switch (currentState) {
            case SHOW_FRONT_OCR_INSTRUCTION:
            case SHOW_BACK_OCR_INSTRUCTION:
            case FRONT_SEGMENTATION:
            case FRONT_CLASSIFICATION:
            case FRONT_SUB_CLASSIFICATION:
            case FRONT_MANUAL_CLASSIFICATION:
            case FRONT_TRACKING_CONFIRMATION:
            case FRONT_DOCUMENT_IMAGE_CAPTURE:
            case FRONT_OCR:
            case BACK_SEGMENTATION:
            case BACK_CLASSIFICATION:
            case BACK_SUB_CLASSIFICATION:
            case BACK_TRACKING_CONFIRMATION:
            case BACK_DOCUMENT_IMAGE_CAPTURE:
            case BACK_OCR:
            case OCR_CONFIRMATION:
                if (IDnowCancelReasons.ocrCancelReasons != null)
                    stateBasedCancelReasons = (ArrayList<IDnowCancelReason>) IDnowCancelReasons.ocrCancelReasons.clone();
                break;
            case SHOW_FRONT_SECURITY_INSTRUCTION:
            case FRONT_SECURITY_FEATURE:
            case BACK_SECURITY_FEATURE:
                if (IDnowCancelReasons.securityCancelReasons != null)
                    stateBasedCancelReasons = (ArrayList<IDnowCancelReason>) IDnowCancelReasons.securityCancelReasons.clone();
                break;
            case SHOW_LIVENESS_INSTRUCTION:
            case SHOW_JALVOLIA_INSTRUCTION:
            case SHOW_FACE_COMPARISON_INSTRUCTION:
            case FACE_FRONTAL_IMAGE_VERIFICATION:
            case FACE_COMPARISON:
            case FACE_LOOKLEFT_IMAGE_VERIFICATION:
            case FACE_LOOKRIGHT_IMAGE_VERIFICATION:
            case FACE_LIVENESS:
            case JALVOLIA_LIVENESS:
                if (IDnowCancelReasons.livenessCancelReasons != null)
                    stateBasedCancelReasons = (ArrayList<IDnowCancelReason>) IDnowCancelReasons.livenessCancelReasons.clone();
                break;
            case SHOW_DOCUMENT_INSTRUCTION:
            case START_DOCUMENT_COMPONENT:
            case SHOW_DOCUMENT_DATA_INPUT:
            case SUBMIT_DOCUMENT_DATA_INPUT:
            case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE:
            case DOCUMENT_IMAGE_CONFIRMATION:
            case FINISH_DOCUMENT_COMPONENT:
                if (IDnowCancelReasons.utilitybillCancelReasons != null)
                    stateBasedCancelReasons = (ArrayList<IDnowCancelReason>) IDnowCancelReasons.utilitybillCancelReasons.clone();
                break;
            case START_NFC_COMPONENT:
            case NFC_MRZ_SCANNING:
            case DOCUMENT_SUPPORTS_NFC:
            case GENERATE_OAUTH_TOKEN:
            case NFC_DATA_VERIFICATION:
                if (IDnowCancelReasons.nfcCancelReasons != null)
                    stateBasedCancelReasons = (ArrayList<IDnowCancelReason>) IDnowCancelReasons.nfcCancelReasons.clone();
                break;
            case ESIGNING_INPUT_MOBILE_NUMBER:
            case ESIGNING_GET_APPROVAL_PHRASES:
            case ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS:
            case ESIGNING_ENTER_OTP:
            case ESIGNING_SIGNING_SUBMITTED:
                if (IDnowCancelReasons.esigningCancelReasons != null)
                    stateBasedCancelReasons = (ArrayList<IDnowCancelReason>) IDnowCancelReasons.esigningCancelReasons.clone();
                break;
            case BANKTRANSFER_START:
            case BANKTRANSFER_END:
                if (IDnowCancelReasons.banktransferCancelReasons != null)
                    stateBasedCancelReasons = (ArrayList<IDnowCancelReason>) IDnowCancelReasons.banktransferCancelReasons.clone();
                break;
            case ENTER_OTP:
                if (IDnowCancelReasons.otpauthCancelReasons != null)
                    stateBasedCancelReasons = (ArrayList<IDnowCancelReason>) IDnowCancelReasons.otpauthCancelReasons.clone();
                break;
        }

        // Skipped if the generic reasons are null, which storeReasons leaves them as when the
        // customizations carry none.
        if (IDnowCancelReasons.genericCancelReasons != null)
            stateBasedCancelReasons.addAll(IDnowCancelReasons.genericCancelReasons);
        // Changing the returned list does not touch the stored category or generic lists.
        return stateBasedCancelReasons;
    }

    /**
     * Sets every stored list except the scratch list to a new empty list.
     */
    private static void resetReasons() {
        genericCancelReasons = new ArrayList<>();
        ocrCancelReasons = new ArrayList<>();
        securityCancelReasons = new ArrayList<>();
        livenessCancelReasons = new ArrayList<>();
        utilitybillCancelReasons = new ArrayList<>();
        nfcCancelReasons = new ArrayList<>();
        esigningCancelReasons = new ArrayList<>();
        banktransferCancelReasons = new ArrayList<>();
        otpauthCancelReasons = new ArrayList<>();
        contextualCancelReasons = new ArrayList<>();

    }

    /**
     * Replaces all stored lists at once with those from the customizations, which must be non-null
     * or the first getter throws NullPointerException. Each getter's result is stored as returned,
     * so the empty lists from resetReasons do not survive. A category returned as null stays null
     * and is then skipped by lookups and getReasons.
     */
    public static void storeReasons(IDnowCustomizations customizations) {
        resetReasons();
        genericCancelReasons = customizations.getGenericCancelReasons();
        ocrCancelReasons = customizations.getOcrCancelReasons();
        securityCancelReasons = customizations.getSecurityCancelReasons();
        livenessCancelReasons = customizations.getLivenessCancelReasons();
        utilitybillCancelReasons = customizations.getUtilitybillCancelReasons();
        nfcCancelReasons = customizations.getNfcCancelReasons();
        esigningCancelReasons = customizations.getEsigningCancelReasons();
        banktransferCancelReasons = customizations.getBanktransferCancelReasons();
        otpauthCancelReasons = customizations.getOtpauthCancelReasons();
        contextualCancelReasons = customizations.getContextualCancelReasons();
    }

}
