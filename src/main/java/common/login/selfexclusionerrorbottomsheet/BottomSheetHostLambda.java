/*
 * Builds the themed content of the bottom sheet host. When the composer invokes it, it either
 * skips or wraps a content lambda in KdsTheme.StoryShape with the captured palette. That lambda is
 * built from the captured visibility state, regulatory content, ComposeView, container and both
 * callbacks. All captured values are fixed at construction and are handed on unchanged each time
 * the lambda runs.
 */
package common.login.selfexclusionerrorbottomsheet;

import android.view.ViewGroup;

import androidx.compose.material3.v0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import common.models.RegulatoryBlockContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetHostLambda implements Function2 {
    public final ColorPalette $this_BottomSheetHost;
    public final MutableState $visibilityState;
    public final RegulatoryBlockContent $regulatoryBlockContent;
    public final ComposeView $composeView;
    public final ViewGroup $container;
    public final Function0 $onDismiss;
    public final Function1 $onAction;

    public BottomSheetHostLambda(ColorPalette colorPalette, MutableState visibilityState,
            RegulatoryBlockContent regulatoryBlockContent, ComposeView composeView, ViewGroup container,
            Function0 onDismiss, Function1 onAction) {
        this.$this_BottomSheetHost = colorPalette;
        this.$visibilityState = visibilityState;
        this.$regulatoryBlockContent = regulatoryBlockContent;
        this.$composeView = composeView;
        this.$container = container;
        this.$onDismiss = onDismiss;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Emits content only when the group cannot be skipped; otherwise composer.skipToGroupEnd() skips it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The fixed key -824213255 lets the composer find the same remembered lambda on each
            // recomposition. The trailing 1 is passed to v0 as it stands.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -824213255, true, new v0(this.$visibilityState,
                    this.$regulatoryBlockContent, this.$composeView, this.$container, this.$onDismiss, this.$onAction, 1))
;
            // StoryShape gets false, false and null for its other options and flags 24576 and 14,
            // the same values as variant 5 of BottomSheetContentLambda.
            KdsTheme.StoryShape(this.$this_BottomSheetHost, false, false, null, (Function2) content, composer, 24576,
                    14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
