/*
 * Supplies the content of each lazy list item, and the kind field picks how. Both kinds read the
 * item scope, index, composer and changed flags from the four invoke arguments. Each then notes
 * whether the scope and index differ from the last composition, and either emits content or skips
 * the group. Kind 0 looks up the item, emits a full-width top-start box node and runs the stored
 * composable lambda inside it with the item and index. Any other kind reads the items as bet items
 * and the content as a set, and draws a bet card with a remembered no-op callback.
 */
package renlaFen.presentation.helpers.autoVerticalPager;

import BranoLio.ui.LayoutGroups;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetItem;
import gr.valdelor.sportsbook.foryou.ui.bets.BetItemsKt;
import gr.valdelor.sportsbook.foryou.ui.bets.NoOpBooleanAction;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy-list item content: kind 0 wraps each item in a full-width box and
 * delegates to a composable lambda, the other kind renders a bet item.
 */
public final class LazyItemComposable implements Function4 {
    /**
     * Selects the branch in invoke: 0 for the boxed lambda content, any other value for the bet
     * card.
     */
    public final int kind;
    public final List items;
    /**
     * Holds a ComposableLambdaImpl when kind is 0 and a Set for any other kind; invoke casts it to
     * match, so a mismatched pair throws ClassCastException.
     */
    public final Object content;

    public LazyItemComposable(final int kind, List items, Object content) {
        this.kind = kind;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                int index = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int changed = ((Number) o4).intValue();
                int flags;
                // When the caller left the scope's bits (mask 6) at zero, the scope is compared
                // with its stored value: 4 marks it changed, 2 unchanged, and the caller's bits
                // are merged in.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // The index's bits live under mask 0x30 and are filled in only when the caller did
                // not supply them, as 32 for changed and 16 for unchanged.
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146, that is bits 2, 16 and
                // 128 set and bit 1 clear. Example: changed 0 with scope and index both unchanged
                // gives flags 18, and 18 & 0x93 is 18, so the body still runs.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // The index comes from the lazy layout and must lie within items; an
                    // out-of-range index makes List.get throw.
                    Object item = this.items.get(index);
                    composer.startReplaceGroup(-948313841);
                    Modifier fillWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap parentLocals = composer.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, fillWidthModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // No node can be emitted without an applier; invalidApplier raises the error,
                    // and the trailing throw only ends the branch for Java's flow rules.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is built from the factory; on
                    // recomposition the node already in this slot is reused, so the setters below
                    // only update it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each call pairs a value with the ComposeUiNode setter that applies it:
                    // measure policy, resolved composition locals and key hash first, then the
                    // deactivated-node check and the materialized full-width modifier last.
                    JavaComposeBridge.updaterSet(composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, parentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, layoutModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                    // The lambda gets the item, the index and only the index's bits (flags &
                    // 0x70); the item's slot is left zero because the item was never compared
                    // here.
                    ComposerKt.sourceInformationMarkerStart(composer, 1168077866, "");
                    ((ComposableLambdaImpl) content)
                            .invoke(item, Integer.valueOf(index), composer, Integer.valueOf(flags & 0x70));
                    LayoutHelpers.endGroupsAndRelease(composer, composer, composer, composer, composer);
                } else {
                    // Neither scope nor index calls for a rerun, so the previously composed
                    // content of this group is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scope2 = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                int index2 = ((Number) o2).intValue();
                Composer composer3 = (Composer) o3;
                int changed2 = ((Number) o4).intValue();
                int flags2;
                if ((changed2 & 6) == 0) {
                    flags2 = (composer3.changed(scope2) ? 4 : 2) | changed2;
                } else {
                    flags2 = changed2;
                }
                if ((changed2 & 0x30) == 0) {
                    flags2 |= composer3.changed(index2) ? 32 : 16;
                }
                if (composer3.shouldExecute((flags2 & 0x93) != 146, flags2 & 1)) {
                    // In this branch items must hold ForYouBetItem values; another element type
                    // fails the cast.
                    ForYouBetItem itemData = (ForYouBetItem) this.items.get(index2);
                    composer3.startReplaceGroup(-1823971807);
                    Set selectedIds = (Set) content;
                    ComposerKt.sourceInformationMarkerStart(composer3, -1859947346, "");
                    // The first composition finds the Empty sentinel and stores the shared no-op
                    // action. Later recompositions get that same stored instance back, so the card
                    // receives an identical callback each time.
                    Object callbackCandidate = composer3.rememberedValue();
                    if (callbackCandidate == Composer.Companion.getEmpty()) {
                        callbackCandidate = NoOpBooleanAction.instance;
                        composer3.updateRememberedValue(callbackCandidate);
                    }
                    Function1 intentDispatch = (Function1) callbackCandidate;
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                    // The card gets the item, the selected-id set, two true flags, the no-op
                    // callback and a full-width modifier; the two trailing integers are passed as
                    // given.
                    BetItemsKt.BetItemCard(itemData, selectedIds, true, true, intentDispatch,
                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer3, 224640, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
