/*
 * Renders through AndroidView_androidKt using Compose's restart-and-skip protocol written out by
 * hand. render reads each argument's three-bit state from changedFlags, or asks the composer when
 * that state is unknown, and gathers the results in a dirty mask. When the mask shows a change or
 * a forced run, it fills in defaults, restores a saveable int state, remembers a view factory and
 * an update function and passes them on; otherwise it skips. On both paths it closes the restart
 * group and registers an AndroidViewContent so render can be called again.
 */
package copilot.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class AndroidViewHost {

    public static final void render(int id, @Nullable Modifier modifier, @Nullable androidx.compose.ui.layout.ContentScale layoutHolder,
            boolean isVisible, float weight, boolean isEnabled, int gravity, boolean isExpanded,
            @Nullable Function0 onRender, @Nullable Composer composer, int changedFlags, int defaultFlags) {
        // startRestartGroup must be paired with the endRestartGroup at the end on both the execute
        // and the skip path, or the composer's group structure breaks.
        Composer startRestartGroup = composer.startRestartGroup(-1213030136);
        int dirty;
        // A slot reading 0 means the caller does not know the state, so the composer is asked.
        // Example: a new id gives 4 (different) in bits 1 to 3, an equal one gives 2 (same).
        if ((changedFlags & 6) == 0) {
            dirty = (startRestartGroup.changed(id) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        int layoutDefault = defaultFlags & 4;
        androidx.compose.ui.layout.ContentScale layout;
        // A set bit in defaultFlags means the argument was omitted; its slot is marked static (384
        // here), so it never triggers execution, and the real default is substituted only inside
        // the execute branch.
        if (layoutDefault != 0) {
            dirty |= 384;
            layout = layoutHolder;
        } else if ((changedFlags & 384) == 0) {
            layout = layoutHolder;
            dirty |= startRestartGroup.changed(layoutHolder) ? 256 : 128;
        } else {
            layout = layoutHolder;
        }
        // 0x6c00 marks the slots at bits 10 to 12 and 13 to 15 static without any comparison; the
        // weight state is then read from the slot under 0x30000.
        int dirtyUpper = dirty | 0x6c00;
        int weightDefault = defaultFlags & 0x20;
        if (weightDefault != 0) {
            dirtyUpper = 0x36c00 | dirty;
        } else if ((0x30000 & changedFlags) == 0) {
            dirtyUpper |= startRestartGroup.changed(weight) ? 131072 : 65536;
        }
        int enabledDefault = defaultFlags & 0x40;
        if (enabledDefault != 0) {
            dirtyUpper |= 0x180000;
        } else if ((0x180000 & changedFlags) == 0) {
            dirtyUpper |= startRestartGroup.changed(isEnabled) ? 1048576 : 524288;
        }
        int dirtyFull = dirtyUpper | 0x6c00000;
        int onRenderDefault = defaultFlags & 0x200;
        Function0 renderCallback;
        if (onRenderDefault != 0) {
            dirtyFull = dirtyUpper | 0x36c00000;
            renderCallback = onRender;
        } else if ((0x30000000 & changedFlags) == 0) {
            renderCallback = onRender;
            dirtyFull |= startRestartGroup.changedInstance(onRender) ? 536870912 : 268435456;
        } else {
            renderCallback = onRender;
        }
        // The mask keeps the low bit of each slot plus bit 0. Different (for example 4 for id)
        // clears that bit, so any changed argument or the force bit makes the comparison true and
        // the body runs.
        if (startRestartGroup.shouldExecute((dirtyFull & 0x12492493) != 306783378, dirtyFull & 1)) {
            // Defaults apply only here: layout becomes ContentScale.Crop, weight 1.0 and isEnabled
            // true; on the skip path the incoming values pass through as given.
            if (layoutDefault != 0) {
                layout = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            }
            weight = weightDefault != 0 ? 1.0F : weight;
            if (enabledDefault != 0) {
                isEnabled = true;
            }
            Object empty = Composer.Companion.getEmpty();
            // An omitted onRender is replaced by a callback made on first composition and read
            // back from the slot table afterwards, so recompositions reuse one instance.
            if (onRenderDefault != 0) {
                ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1785809398, "");
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new androidx.compose.foundation.gestures.u(22);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                renderCallback = (Function0) rememberedValue;
                ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            }
            Object[] inputs = new Object[0];
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1785805568, "");
            Object rememberedInit = startRestartGroup.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new ag.obraria.virtualstadium.datasdk.network.models.y(22);
                startRestartGroup.updateRememberedValue(rememberedInit);
            }
            Function0 initialState = (Function0) rememberedInit;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // rememberSaveable with no inputs keeps one MutableIntState for this call site, built
            // by the remembered initializer on first use and restored from saved state afterwards.
            MutableIntState savedState = (MutableIntState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, initialState, startRestartGroup, 48);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1785801410, "");
            int enabledBits = 0x380000 & dirtyFull;
            int gravityBits = 0x1c00000 & dirtyFull;
            int weightBits = dirtyFull & 0x70000;
            // The factory is rebuilt only when a listed slot reads different, such as 131072 under
            // 0x70000, or savedState is a new object; same or static slots never force a rebuild.
            boolean factoryChanged = weightBits == 131072 | ((dirtyFull & 0xe) == 4 | enabledBits == 1048576 | gravityBits == 8388608)
                    | (0xe000000 & dirtyFull) == 67108864 | (dirtyFull & 0x380) == 256 | (dirtyFull & 0x1c00) == 2048
                    | (0x70000000 & dirtyFull) == 536870912 | startRestartGroup.changed(savedState);
            Object rememberedFactory = startRestartGroup.rememberedValue();
            if (factoryChanged || rememberedFactory == empty) {
                rememberedFactory = new AndroidViewFactory(id, isEnabled, -1, weight, layout, renderCallback, savedState);
                startRestartGroup.updateRememberedValue(rememberedFactory);
            }
            Function1 factory = (Function1) rememberedFactory;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1785731342, "");
            // The update function is rebuilt on a narrower set of slot changes than the factory,
            // since it takes only weight and isEnabled.
            int updateChanged = (weightBits == 131072 ? 1 : 0) | (enabledBits == 1048576 ? 1 : 0) | (gravityBits == 8388608 ? 1 : 0)
                    | ((0xe000 & dirtyFull) == 16384 ? 1 : 0);
            Object rememberedUpdate = startRestartGroup.rememberedValue();
            if (updateChanged != 0 || rememberedUpdate == empty) {
                rememberedUpdate = new AndroidViewUpdate(weight, isEnabled, -1);
                startRestartGroup.updateRememberedValue(rememberedUpdate);
            }
            Function1 update = (Function1) rememberedUpdate;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Only the modifier's slot bits (0x70) are forwarded as changed flags, with no default
            // bits.
            AndroidView_androidKt.a(factory, modifier, update, startRestartGroup, dirtyFull & 0x70, 0);
            // These reassignments run only on the execute path, and the restart lambda below
            // captures them, so a later restart passes -1 and true instead of the caller's values.
            gravity = -1;
            isVisible = true;
            isExpanded = true;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // When the group can be invalidated, the scope gets an AndroidViewContent with the
        // original changedFlags and defaultFlags, so defaults are resolved again on restart.
        androidx.compose.runtime.ScopeUpdateScope slot = startRestartGroup.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new AndroidViewContent(id, modifier, layout, isVisible, weight, isEnabled, gravity, isExpanded,
                    renderCallback, changedFlags, defaultFlags));
        }
    }
}
