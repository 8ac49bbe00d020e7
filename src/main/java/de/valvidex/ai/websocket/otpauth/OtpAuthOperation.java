/*
 * The two actions an EnterOtpRequest payload can ask for.
 */
package de.valvidex.ai.websocket.otpauth;

public enum OtpAuthOperation {

    OTP_CONFIRM,
    OTP_RESEND

}
