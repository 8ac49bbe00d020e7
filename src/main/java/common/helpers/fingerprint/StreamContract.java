package common.helpers.fingerprint;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The fingerprint dialog's sensor helper: listens for a finger through the FingerprintManager while
 * the dialog is shown, writes the sensor's messages to the status view and reports the outcome to
 * its Callback.
 */
@TargetApi(Build.VERSION_CODES.M)
public class StreamContract extends FingerprintManager.AuthenticationCallback {

    public interface Callback {
        void onAuthenticationSucceeded();

        void onAuthenticationError();
    }

    public static class Builder {
        private final FingerprintManager fingerprintManager;

        public Builder(FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }

        public StreamContract build(ImageView icon, TextView status, Callback callback) {
            return new StreamContract(fingerprintManager, icon, status, callback);
        }
    }

    private final FingerprintManager fingerprintManager;
    // The sensor icon beside the status line; the layout gives its look.
    private final ImageView icon;
    private final TextView status;
    private final Callback callback;
    private CancellationSignal cancellationSignal;
    // Set while listening is stopped on purpose: the cancel error that follows is not reported.
    private boolean selfCancelled;

    StreamContract(FingerprintManager fingerprintManager, ImageView icon, TextView status, Callback callback) {
        this.fingerprintManager = fingerprintManager;
        this.icon = icon;
        this.status = status;
        this.callback = callback;
    }

    /** A sensor is present and at least one finger is enrolled. */
    public boolean isAvailable() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        if (!isAvailable()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        selfCancelled = false;
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            selfCancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (selfCancelled) {
            return;
        }
        status.setText(errString);
        callback.onAuthenticationError();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        status.setText(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        cancellationSignal = null;
        callback.onAuthenticationSucceeded();
    }
}
