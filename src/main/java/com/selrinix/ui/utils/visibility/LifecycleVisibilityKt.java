package com.selrinix.ui.utils.visibility;

import androidx.compose.animation.core.s1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.p;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

public final class LifecycleVisibilityKt {
    public static final boolean isLifecycleStarted(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -128659307, "");
        LifecycleOwner lifecycleOwner = (LifecycleOwner) CompositeHelpers.rememberValue(composer, 2023513938, "", p.a, composer);
        ComposerKt.sourceInformationMarkerStart(composer, 912461382, "");
        Object stateSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (stateSlot == empty) {
            // The state is seeded from the current lifecycle so the first frame is already correct
            // before the observer reports.
            stateSlot = SnapshotStateKt.mutableStateOf(lifecycleOwner.getLifecycle().b().isAtLeast(Lifecycle.State.STARTED), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(stateSlot);
        }
        State startedState = (MutableState) stateSlot;
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerStart(composer, 912466692, "");
        boolean ownerChanged = composer.changedInstance(lifecycleOwner);
        Object effectSlot = composer.rememberedValue();
        // The observer is set up again when the owner changes, so it follows the current lifecycle
        // owner.
        if (ownerChanged || effectSlot == empty) {
            effectSlot = new s1(lifecycleOwner, startedState, 6);
            composer.updateRememberedValue(effectSlot);
        }
        Function1 effect = (Function1) effectSlot;
        ComposerKt.sourceInformationMarkerEnd(composer);
        // The effect is keyed on the owner, so the old observer is disposed before one is added
        // for a new owner.
        e0.c(lifecycleOwner, effect, composer);
        boolean started = (Boolean) startedState.getValue();
        ComposerKt.sourceInformationMarkerEnd(composer);
        return started;
    }
}
