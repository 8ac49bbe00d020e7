/*
 * Resubmits the capture configuration of the session's current SessionConfig each time a capture
 * completes.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.SessionConfig;

import java.util.Collections;

public final class r2 extends CameraCaptureSession.CaptureCallback {
    public final CaptureSession a;

    public r2(CaptureSession captureSession) {
        this.a = captureSession;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        CaptureSession captureSession = this.a;
        // Holding the session's lock keeps f_3 from changing between the null check and the
        // submit; when no config is set, the completion is ignored.
        synchronized (captureSession.a) {
            SessionConfig sessionConfig = captureSession.f_3;
            if (sessionConfig != null) {
                androidx.camera.core.impl.p0 captureConfig = sessionConfig.g;
                androidx.camera.core.a1.a("CaptureSession");
                // The config goes through the workaround helper u.a and is then sent through e as
                // a one-element list.
                captureSession.e(Collections.singletonList(androidx.camera.camera2.internal.compat.workaround.u.a(captureConfig)));
            }
        }
    }
}
