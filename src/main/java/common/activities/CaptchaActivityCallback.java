/*
 * Single-method callback through which a CaptchaActivity is handed to an implementer.
 */
package common.activities;

public interface CaptchaActivityCallback {
    void attachCaptcha(CaptchaActivity captchaActivity);
}
