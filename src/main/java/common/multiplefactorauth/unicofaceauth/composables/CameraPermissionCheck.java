/*
 * Function0 that builds a Compose state holder seeded with whether camera permission is currently
 * granted.
 */
package common.multiplefactorauth.unicofaceauth.composables;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

public final class CameraPermissionCheck implements Function0 {
    public final Context context;
    public final int variant;

    public CameraPermissionCheck(Context context2, int i2) {
        this.variant = i2;
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        // Every variant gives the same result: checkSelfPermission returns 0 (PERMISSION_GRANTED)
        // when granted, so the state starts true only then. Structural equality means that writing
        // an equal Boolean does not trigger recomposition.
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
