/*
 * Declares six named constants with no fields or methods.
 */
package de.valvidex.ai.websocket;

public enum DeviceFeature {
    NFC,
    LIVENESS_RECORDING,
    SECURITY_FEATURE_RECORDING,
    EMIRATES_NFC,
    OTP_AUTH,
    BELLERA_LIVENESS
}
