/*
 * Renders one row of a lazy list: from the item scope, row index, composer and change flags it
 * decides whether to recompose, then emits a layout node with top-start Box alignment that hosts
 * the caller's itemContent. Only the row whose index equals selectedIndex gets an
 * onGloballyPositioned modifier, driven by a LazyListWidthCalculator that is remembered and
 * rebuilt when its inputs change. The composer calls must happen in the same order on every pass,
 * because groups and remembered values are matched by position.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.LayoutGroups;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemContentLambda implements Function4 {
    public final /* synthetic */ List items;
    /**
     * Null means no row is selected, so every row takes the plain branch.
     */
    public final /* synthetic */ Integer selectedIndex;
    public final /* synthetic */ MutableState state;
    public final /* synthetic */ LazyListState listState;
    public final /* synthetic */ androidx.compose.foundation.layout.Arrangement.Vertical arrangement;
    public final /* synthetic */ Density density;
    public final /* synthetic */ ComposableLambdaImpl itemContent;

    public /* synthetic */ LazyItemContentLambda(List items, Integer selectedIndex, MutableState state, LazyListState listState, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Density density, ComposableLambdaImpl itemContent) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.listState = listState;
        this.arrangement = arrangement;
        this.density = density;
        this.itemContent = itemContent;
    }

    /**
     * Arguments arrive untyped and are cast, so a wrong type fails here with ClassCastException.
     */
    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Mask 6 holds the scope's change state; when the caller left it unset, the composer is
        // asked, giving 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x30 does the same for the index: 32 means changed, 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Serves as the "index changed" result in the remember check below when the index bits do
        // not already settle it.
        boolean indexDirty = true;
        // Skipping needs (dirty & 0x93) to equal 146, i.e. bits 0x80, 0x10 and 0x02 set and 0x01
        // clear; dirty 0x92 skips, while 0x12 executes.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object itemValue = this.items.get(index);
            // Each branch opens a group with its own key, so rows switching between selected and
            // unselected replace their groups instead of mismatching slots.
            composer.startReplaceGroup(442861976);
            Modifier modifier = Modifier.Companion;
            Integer selected = this.selectedIndex;
            if (selected == null || index != selected.intValue()) {
                // Unselected rows still open and close an empty group, keeping the group sequence
                // balanced.
                composer.startReplaceGroup(443141936);
                composer.endReplaceGroup();
            } else {
                // Only the selected item gets a remembered layout callback.
                composer.startReplaceGroup(442922828);
                ComposerKt.sourceInformationMarkerStart(composer, 984120872, "");
                MutableState currentState = this.state;
                // The index counts as changed when its bits are 32; when (dirty & 0x70) ^ 0x30
                // exceeds 32 (e.g. bits 0 give 48) the composer is asked; with bits 16 it counts
                // as unchanged.
                boolean stateOrListChanged = composer.changed(currentState) | composer.changed(this.listState)
                        | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.changed(index)) && (dirty & 0x30) != 32 ? false : indexDirty);
                androidx.compose.foundation.layout.Arrangement.Vertical currentArrangement = this.arrangement;
                boolean invalid = stateOrListChanged | composer.changed(currentArrangement) | composer.changed(this.density);
                Object remembered = composer.rememberedValue();
                // Empty marks the first composition; any changed input also forces a fresh
                // calculator, so the callback never keeps a stale index or density.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new LazyListWidthCalculator(this.listState, index, currentArrangement, this.density, currentState);
                    composer.updateRememberedValue(remembered);
                }
                Function1 layoutCallback = (Function1) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                modifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, layoutCallback);
                composer.endReplaceGroup();
            }
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Top-start alignment with propagateMinConstraints false, so the content is not forced
            // to the row's minimum size.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // invalidApplier reports the error; if it ever returns, throw null still stops this
            // path.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Inserting means this position has no node yet, so one is created; otherwise the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each node property is written through the updater, and the modifier is set last,
            // after the reconcile step.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1695043669, "");
            Integer boxedIndex = index;
            // Keeps bits 0x02 to 0x40 and drops bit 0x01, so dirty 0x25 passes 0x24 to
            // itemContent.
            Integer itemChanged = dirty & 0x7e;
            this.itemContent.invoke(item, boxedIndex, itemValue, composer, itemChanged);
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // All inputs are unchanged, so the whole group is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
