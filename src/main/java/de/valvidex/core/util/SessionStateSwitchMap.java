/*
 * Holds a lookup table that turns a SessionState into a small integer, so a switch over session
 * states can jump on fixed labels. The static initializer fills one slot per listed state, using
 * the state's ordinal as index and a label from 1 to 18 as value. States not listed keep the
 * default 0.
 */
package de.valvidex.core.util;

import de.valvidex.ai.websocket.SessionState;

// Maps SessionState ordinals to switch case labels
public abstract class SessionStateSwitchMap {
    /**
     * Sized to the number of SessionState constants present at runtime, so every ordinal is a
     * valid index. A lookup reads table[state.ordinal()]; for example, FRONT_OCR yields 13.
     */
    public static final int[] $SwitchMap$de$idnow$ai$websocket$SessionState = new int[SessionState.values().length];

    static {
        // Each assignment has its own try, so a constant missing from SessionState at runtime
        // throws NoSuchFieldError only for its entry. That slot stays 0 and the other entries are
        // still filled, instead of class initialization failing.
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.SHOW_FRONT_OCR_INSTRUCTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.SHOW_BACK_OCR_INSTRUCTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.SHOW_FRONT_SECURITY_INSTRUCTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.SHOW_DOCUMENT_INSTRUCTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.DOCUMENT_IMAGE_CONFIRMATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.FRONT_SEGMENTATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.BACK_SEGMENTATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.FRONT_SECURITY_FEATURE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.BACK_SECURITY_FEATURE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.FRONT_CLASSIFICATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.BACK_CLASSIFICATION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.FRONT_OCR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.BACK_OCR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.FRONT_DOCUMENT_IMAGE_CAPTURE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.BACK_DOCUMENT_IMAGE_CAPTURE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.FRONT_TRACKING_CONFIRMATION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // Labels run consecutively from 1 through 18 in the order written; a state without its
            // own block here reads 0.
            $SwitchMap$de$idnow$ai$websocket$SessionState[SessionState.BACK_TRACKING_CONFIRMATION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
