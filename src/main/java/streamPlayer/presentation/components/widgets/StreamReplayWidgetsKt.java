/*
 * Holds two replay composables. StreamReplayItem draws one replay inside a bordered, rounded
 * surface whose border color follows the selection. StreamReplayList lays replays out in a lazy
 * list whose item builder is remembered until the list or a callback changes. Each computes a
 * dirty mask, may skip its body when the masked bits show no change, and registers a wrapper so it
 * can be run again with the same arguments.
 */
package streamPlayer.presentation.components.widgets;

import BranoLio.ui.models.CardSurfaceHandler;

import renlaFen.presentation.screens.ComposableContentLambda;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import arch.compose.JavaComposeBridge;

import casino.viewholders.DispatchingFunction;

import com.raltefen.kds.KdsTheme;

import java.util.List;

import kotlin.jvm.functions.Function1;

import streamPlayer.domain.models.StreamPlayerReplay;

public final class StreamReplayWidgetsKt {
    public static final void StreamReplayItem(Modifier modifier, StreamPlayerReplay item, boolean selected, Shape background, BorderStroke border, long contentColor, PaddingValues padding, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-229703603);
        // Only modifier, item and selected are compared: they add 4, 32 or 256 when changed and 2,
        // 16 or 128 when not. The other four arguments are never passed to changed(), and the
        // constant 0x192400 supplies their bits.
        int dirty = changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2) | (composerStartRestartGroup.changed(item) ? 32 : 16) | (composerStartRestartGroup.changed(selected) ? 256 : 128) | 0x192400;
        Shape resolvedBackground;
        BorderStroke resolvedBorder;
        PaddingValues resolvedPadding;
        // 599186 is 0x92492. Example: changed 0 with nothing changed gives 2|16|128|0x192400,
        // which masks to 0x92492, so the body may skip. A changed item adds 32 instead of 16, the
        // mask then gives 0x92482, and the body runs.
        if (composerStartRestartGroup.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // Bit 0 of changed is set by the restart wrapper. A restarted call therefore keeps the
            // resolved values it was handed instead of recomputing defaults, unless the runtime
            // has marked the defaults invalid.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                resolvedBackground = background;
                resolvedBorder = border;
                resolvedPadding = padding;
            } else {
                // Defaults: rounded shape, border by selection state, theme color and padding
                androidx.compose.foundation.shape.RoundedCornerShape roundedShape = JavaComposeBridge.roundedCornerShape(8);
                float borderWidth = 1;
                long borderColor;
                if (selected) {
                    borderColor = CardSurfaceHandler.currentKdsTheme(composerStartRestartGroup, -1701820014, composerStartRestartGroup).borders.selected;
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    borderColor = CardSurfaceHandler.currentKdsTheme(composerStartRestartGroup, -1701818287, composerStartRestartGroup).borders.unselected;
                    composerStartRestartGroup.endReplaceGroup();
                }
                resolvedBorder = t.a(borderColor, borderWidth);
                contentColor = KdsTheme.current(composerStartRestartGroup).surfaces().primary.base.background;
                float paddingSize = 8;
                resolvedPadding = arch.compose.JavaComposeBridge.paddingValues(paddingSize, paddingSize, paddingSize, paddingSize);
                resolvedBackground = roundedShape;
            }
            composerStartRestartGroup.endDefaults();
            // The caller's modifier and the padding reach the content lambda, not the surface
            // call, whose first argument is null.
            androidx.compose.material.a_2.a(null, resolvedBackground, contentColor, resolvedBorder, 0, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1365368246, true, new ComposableContentLambda(modifier, 15, resolvedPadding, item)), composerStartRestartGroup, 1769472, 9);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            resolvedBackground = background;
            resolvedBorder = border;
            resolvedPadding = padding;
        }
        // Recompose with the same arguments
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        // A null scope means the runtime will not restart this group on its own. Otherwise the
        // wrapper receives the resolved values, so the rerun keeps the defaults from this call.
        if (restartScope != null) {
            restartScope.updateScope(new StreamReplayItemWrapper(modifier, item, selected, resolvedBackground, resolvedBorder, contentColor, resolvedPadding, changed));
        }
    }

    public static final void StreamReplayList(Modifier modifier, float spacing, LazyListState lazyListState, List replays, Function1 onItemClick, Function1 onScroll, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1472431478);
        // The modifier slot is fixed at 6 and never compared. The two callbacks are compared by
        // instance with changedInstance.
        int dirty = changed | 6 | (composerStartRestartGroup.changed(spacing) ? 32 : 16) | (composerStartRestartGroup.changed(lazyListState) ? 256 : 128) | (composerStartRestartGroup.changed(replays) ? 2048 : 1024) | (composerStartRestartGroup.changedInstance(onItemClick) ? 16384 : 8192) | (composerStartRestartGroup.changedInstance(onScroll) ? 131072 : 65536);
        Modifier restartModifier;
        // 74898 is 0x12492. With nothing changed, dirty is 6|16|128|1024|8192|65536, which masks
        // to 0x12492 and allows a skip. A new replays list adds 2048 instead of 1024, and the body
        // runs.
        if (composerStartRestartGroup.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The spacing argument sets the list width. The test tag stream_replay_list is applied
            // before it, and the caller's modifier is not part of this chain.
            Modifier sizedModifier = JavaComposeBridge.width(TestTagKt.testTag(companion, "stream_replay_list"), spacing);
            float gap = 6;
            Modifier listModifier = arch.compose.JavaComposeBridge.padding(sizedModifier, 0.0F, gap).then(companion);
            androidx.compose.foundation.layout.PaddingValues contentPadding = arch.compose.JavaComposeBridge.paddingValues(gap, 0.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical defaultSpacing = JavaComposeBridge.arrangementSpacedBy(gap);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1962387875, "");
            // Rebuild the item content when the list or a callback changed
            int itemsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            // Empty marks the first composition, so the builder is always created once, even when
            // nothing changed.
            if (itemsChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchingFunction(replays, 8, onScroll, onItemClick);
                composerStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 itemsContent = (Function1) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // dirty >> 3 & 0x70 moves the list-state bits from 0x380 down to 0x70, the slot of
            // lazyListState as the second argument of this call.
            androidx.compose.foundation.lazy.d.b(listModifier, lazyListState, contentPadding, defaultSpacing, null, null, false, null, itemsContent, composerStartRestartGroup, dirty >> 3 & 0x70 | 0x6180, 488);
            restartModifier = companion;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            restartModifier = modifier;
        }
        // Recompose with the same arguments
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StreamReplayListWrapper(restartModifier, spacing, lazyListState, replays, onItemClick, onScroll, changed));
        }
    }
}
