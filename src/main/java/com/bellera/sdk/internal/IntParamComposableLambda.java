/*
 * Routes a Compose invocation, a Composer plus an int, to one of three preview composables chosen
 * by classId. The stored value goes first, the caller's int is passed on unchanged, and the
 * composable's return value is returned as is.
 */
package com.bellera.sdk.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IntParamComposableLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int classId;
    public final int value;

    /**
     * The first argument becomes value and the second classId; classId 1 picks the compact phone
     * preview, and anything other than 0 or 1 falls through to the overlay preview.
     */
    public IntParamComposableLambda(int i, int i2) {
        this.classId = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return CameraPermissionKt.PreviewTabletPortrait(this.value, composer, intValue);
            case 1:
                return FaceInstructionScreensKt.PhoneCompactPreviewWrapper(this.value, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return CaptureOverlayComposables.overlayPreviewWrapper(this.value, composer2, intValue);
        }
    }
}
