/*
 * Shows a modal dialog whose content is the alert card. AlertDialog packs a changed flag for each
 * argument into bitmasks and skips when none changed. Otherwise it calls Dialog with onDismiss as
 * the dismiss request and a remembered DialogBodyLambda as the content. After the group ends, it
 * registers an AlertDialogLambda so that a restart calls AlertDialog again with the same
 * arguments.
 */
package common.composables.utils.alertdialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class AlertDialogKt {
    public static final void AlertDialog(
            @Nullable Modifier modifier,
            @Nullable Integer iconRes,
            @Nullable Integer titleRes,
            @Nullable Integer messageRes,
            @Nullable Integer negativeTextRes,
            @Nullable Integer positiveTextRes,
            boolean showNegative,
            boolean showClose,
            @Nullable Function0 onDismiss,
            @Nullable Function0 onNegative,
            @Nullable Function0 onPositive,
            @Nullable Composer composer,
            int changed) {
        Composer restartComposer = composer.startRestartGroup(199460858);
        // Each parameter owns three bits, starting at bit 1, and gets the higher of its two values
        // when it changed. For example, modifier gets 4 or 2 and iconRes gets 32 or 16.
        int dirty = changed | (restartComposer.changed(modifier) ? 4 : 2) | (restartComposer.changed(iconRes) ? 32 : 16)
                | (restartComposer.changed(titleRes) ? 256 : 128) | (restartComposer.changed(messageRes) ? 2048 : 1024)
                | (restartComposer.changed(negativeTextRes) ? 16384 : 8192) | (restartComposer.changed(positiveTextRes) ? 131072 : 65536)
                | (restartComposer.changed(showNegative) ? 1048576 : 524288) | (restartComposer.changed(showClose) ? 8388608 : 4194304);
        // onDismiss is compared only when bits 25 and 26 of the caller's changed mask are clear;
        // otherwise the caller's bits stand.
        int dirtyWithCallbacks = ((changed & 0x6000000) == 0 ? dirty | (restartComposer.changedInstance(onDismiss) ? 67108864 : 33554432) : dirty)
                | (restartComposer.changedInstance(onNegative) ? 536870912 : 268435456);
        // onPositive has no room left in the 32-bit word, so it gets its own value: 4 if changed,
        // 2 if not.
        int dirtyPositive = !restartComposer.changedInstance(onPositive) ? 2 : 4;
        // 0x12492493 keeps bit 0 and the low bit of each slot, and the result equals 0x12492492
        // only when every slot holds 2 and bit 0 is clear. Example: if only titleRes changed, its
        // slot holds 256 instead of 128, bit 7 drops out and the body runs.
        if (restartComposer.shouldExecute((0x12492493 & dirtyWithCallbacks) != 306783378 || (dirtyPositive & 3) != 2, dirtyWithCallbacks & 1)) {
            // Shifting right by 24 and masking with 0xe moves onDismiss's bits into Dialog's first
            // slot, 0x180 fills the third slot, and the defaults mask 2 lets the null second
            // argument take its default.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1412416829, true,
                    new DialogBodyLambda(modifier, showClose, onDismiss, iconRes, titleRes, messageRes, showNegative, negativeTextRes, onNegative, positiveTextRes,
                    onPositive)), restartComposer, dirtyWithCallbacks >> 24 & 0xe | 0x180, 2);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // With a null scope there is nothing to restart, so no lambda is stored.
        if (scope != null) {
            scope.updateScope( new AlertDialogLambda(modifier, iconRes, titleRes, messageRes, negativeTextRes, positiveTextRes, showNegative, showClose, onDismiss, onNegative,
                    onPositive, changed));
        }
    }
}
