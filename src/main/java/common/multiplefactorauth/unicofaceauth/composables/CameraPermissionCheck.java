package common.multiplefactorauth.unicofaceauth.composables;

import android.content.Context;

import androidx.compose.runtime.a3;

import kotlin.jvm.functions.Function0;

/**
 * Reports whether the camera permission is currently granted, wrapped in a state value.
 */
public final class CameraPermissionCheck implements Function0 {
    public final Context context;
    public final int variant;

    public CameraPermissionCheck(Context context2, int i2) {
        this.variant = i2;
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same check, so every variant gives the same result.
        switch (this.variant) {
            case 0:
                return a3.f(androidx.core.content.a_2.a(this.context, "android.permission.CAMERA") == 0);
            default:
                return a3.f(androidx.core.content.a_2.a(this.context, "android.permission.CAMERA") == 0);
        }
    }
}
