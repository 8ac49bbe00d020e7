/*
 * Holds the arguments of one of two composables and runs it when a Compose host calls invoke with
 * a Composer and an int; the last constructor argument sets classId. Case 0 shows a camera
 * permission screen from the stored modifier, UI config, Accompanist permission state and two
 * callbacks, and returns its result. Any other classId draws an empty-state view and returns Unit,
 * reusing the same five slots for an icon, two strings and a colour set.
 */
package com.bellera.sdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.accompanist.permissions.PermissionState;
import com.bellera.sdk.model.UiConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import braleria.EmptyStatesKt;
import braleria.ErrorColors;

public final class PermissionScreenLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int classId;
    public final Object config;
    public final Modifier modifier;
    public final Object onDenied;
    public final Object onGranted;
    public final int changedFlags;
    public final int flags;
    public final Object permission;

    /**
     * The slots are untyped so that both cases fit one constructor, so the caller must match their
     * types to classId: invoke casts each slot, and a mismatch throws ClassCastException there
     * rather than here.
     */
    public PermissionScreenLambda(Modifier modifier, Object uiConfig, Object permissionState, Object function0, Object function02, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.config = uiConfig;
        this.permission = permissionState;
        this.onGranted = function0;
        this.onDenied = function02;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return CameraPermissionKt.CameraPermissionScreen(this.modifier, (UiConfig) this.config, (PermissionState) this.permission, (Function0) this.onGranted, (Function0) this.onDenied, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags is ORed with 1 and passed through updateChangedFlags before the call, while case 0
                // forwards flags unchanged and hands over the composer's own int.
                EmptyStatesKt.EmptyStateContent(this.modifier, (androidx.compose.ui.graphics.vector.ImageVector) this.config, (String) this.permission, (String) this.onGranted, (ErrorColors) this.onDenied, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
