/*
 * Outcomes an EnterOtpResponse payload reports, split between confirm and resend.
 */
package de.valvidex.ai.websocket.otpauth;

public enum OtpAuthResult {

    OTP_DONE,
    RESEND_DONE,
    OTP_FAILED,
    RESEND_FAILED,
    OTP_MAX_TRIES,
    RESEND_MAX_TRIES

}
