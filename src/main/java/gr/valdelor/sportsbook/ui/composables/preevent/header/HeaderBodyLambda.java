/*
 * Composable lambda with two roles, chosen by kind. For kind 0 it is the header body: invoked with
 * a composer and a changed mask, it emits a column. The column holds a row with the market filter
 * row and a padded inner row, and the secondary filters below that row when they are present. The
 * inner row holds the expand/collapse button and, for the inline flavor, the bet builder switch.
 * For kind 1 it is a restart lambda that re-calls the activity item with its captured values and
 * ignores its second argument. Six shared fields hold each role's values, and invoke casts them
 * back according to kind.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.c$k;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import gr.valdelor.sportsbook.ui.composables.preevent.header.model.BetBuilderUiModel;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.SecondaryFiltersUiModel;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import social.core.presentation.models.activity.UserActivity;
import social.ui.components.activity.ActivityItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderBodyLambda implements Function2 { 
    // 0: pre-event header body, 1: activity item
    public final int kind;
    /**
     * Each field holds either a kind-0 value or a kind-1 value. The constructor that ran fixes
     * kind, and invoke casts every field back to the type that constructor stored.
     */
    public final Object secondaryFiltersOrActivity;
    public final Object mainFiltersOrHideAction;
    public final Object callbacksOrReadAction;
    public final Object listStateOrUpdateAction;
    /**
     * Expanded state of the header button for kind 0. For kind 1 it is passed as ActivityItem's
     * second argument.
     */
    public final boolean flag;
    public final Object betBuilderOrModifier;

    /**
     * Restart constructor for the activity item. The changed argument is accepted but not stored,
     * so invoke forces the call using bit 0 alone.
     */
    public HeaderBodyLambda(UserActivity userActivity, boolean flag, Function1 hideEventListItemAction, Function1 markEventListItemAsRead, Function1 onUpdateAction, Modifier modifier, int changed) {
        this.kind = 1;
        this.secondaryFiltersOrActivity = userActivity;
        this.flag = flag;
        this.mainFiltersOrHideAction = hideEventListItemAction;
        this.callbacksOrReadAction = markEventListItemAsRead;
        this.listStateOrUpdateAction = onUpdateAction;
        this.betBuilderOrModifier = modifier;
    }

    /**
     * Content constructor. It takes no changed mask because the caller supplies one as the second
     * invoke argument each time the body runs. betBuilderUiModel and preEventHeaderCallbacks must
     * be non-null because invoke dereferences both; secondaryFiltersUiModel may be null.
     */
    public HeaderBodyLambda(SecondaryFiltersUiModel secondaryFiltersUiModel, MainFiltersUiModel mainFiltersUiModel, PreEventHeaderCallbacks preEventHeaderCallbacks, LazyListState lazyListState, boolean expanded, BetBuilderUiModel betBuilderUiModel) {
        this.kind = 0;
        this.secondaryFiltersOrActivity = secondaryFiltersUiModel;
        this.mainFiltersOrHideAction = mainFiltersUiModel;
        this.callbacksOrReadAction = preEventHeaderCallbacks;
        this.listStateOrUpdateAction = lazyListState;
        this.flag = expanded;
        this.betBuilderOrModifier = betBuilderUiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SecondaryFiltersUiModel secondaryFiltersUiModel = (SecondaryFiltersUiModel) this.secondaryFiltersOrActivity;
                MainFiltersUiModel mainFiltersUiModel = (MainFiltersUiModel) this.mainFiltersOrHideAction;
                PreEventHeaderCallbacks preEventHeaderCallbacks = (PreEventHeaderCallbacks) this.callbacksOrReadAction;
                LazyListState lazyListState = (LazyListState) this.listStateOrUpdateAction;
                boolean expanded = this.flag;
                BetBuilderUiModel betBuilderUiModel = (BetBuilderUiModel) this.betBuilderOrModifier;
                Composer composer = (Composer) obj;
                // The second argument carries the parent's changed mask; the cast and unboxing
                // require it to be a non-null Integer.
                int intValue = (Integer) obj2;
                // Bit 0 of the incoming int forces execution. Otherwise the body runs unless bits
                // 0–1 equal 2, which means nothing changed. A skipped body calls composer.skipToGroupEnd() so
                // the slot table advances past its group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    // Outer column: children are stacked from the top and aligned to the start
                    // edge.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The column and both rows use the same group key and source string; each node
                    // receives its own returned hash, through setKeyHash here and through
                    // setComposeContent for the rows.
                    int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The column materializes the bare Modifier, so it has no size or padding of
                    // its own.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    // The column and both rows are created from this one node factory.
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // invalidApplier throws, so the throw null after it is never reached; without
                    // an applier no node can be built.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While the group is being inserted for the first time a new node is created;
                    // on recomposition the node already in this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are set in a fixed order: measure policy, composition
                    // locals, key hash, deactivation check, then modifier. Both rows below repeat
                    // this order.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(composer, columnMeasure, setMeasurePolicy);
                    Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer, columnLocals, setLocals);
                    Integer boxedKeyHash = columnKeyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer, boxedKeyHash, setKeyHash);
                    Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    // The deactivation check has no value to compare, so it goes through
                    // updaterReconcile instead of updaterSet.
                    JavaComposeBridge.updaterReconcile(composer, nodeCheck);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer, columnModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 882937988, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    // Header row: children are placed from the start edge and centered vertically.
                    // The inner row reuses both of these settings.
                    c$k horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                    int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, rowMeasure, setMeasurePolicy);
                    JavaComposeBridge.updaterSet(composer, rowLocals, setLocals);
                    // Receives the same key-hash setter and deactivation check that the column
                    // applies with two separate calls.
                    SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
                    JavaComposeBridge.updaterSet(composer, rowModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -1041912611, "");
                    Function1<String, Unit> onMainFilterClicked = preEventHeaderCallbacks.onMainFilterClicked;
                    // inlined weight validation
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the filter row all the width left after the
                    // unweighted inner row is measured. The buttons therefore keep their size and
                    // the filters take the rest.
                    BetBuilderHeaderComponents.MarketFilterRow(mainFiltersUiModel, onMainFilterClicked, new LayoutWeightElement(1.0F, true), lazyListState, 0L, false, composer, 0, 48);
                    // Padding for the inner row that holds the buttons; it is materialized into
                    // that row's node below and does not affect the filter row.
                    Modifier paddingModifier = JavaComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, 11, 0.0F);
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    androidx.compose.ui.layout.MeasurePolicy innerRowMeasure = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                    int innerRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    androidx.compose.runtime.CompositionLocalMap innerRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerRowModifier = ComposedModifierKt.materializeModifier(composer, paddingModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, innerRowMeasure, setMeasurePolicy);
                    JavaComposeBridge.updaterSet(composer, innerRowLocals, setLocals);
                    SerializerHelpers.setComposeContent(innerRowKeyHash, composer, setKeyHash, composer, nodeCheck);
                    JavaComposeBridge.updaterSet(composer, innerRowModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -167861158, "");
                    Function0<Unit> onExpandCollapseAllClicked = preEventHeaderCallbacks.onExpandCollapseAllClicked;
                    // The test tag lets UI tests find the button by the string
                    // pre_event_expand_collapse_button.
                    Modifier expandCollapseModifier = TestTagKt.testTag(modifierCompanion, "pre_event_expand_collapse_button");
                    ExpandCollapseButtonKt.ExpandCollapseButton(expanded, onExpandCollapseAllClicked, expandCollapseModifier, 0.0F, composer, 384, 8);
                    // Only the Inline flavor puts the switch in the header row; any other flavor
                    // emits an empty group. The two branches use different group keys, so when the
                    // flavor changes the composer discards the switch's slots instead of matching
                    // them to other content.
                    BetBuilderUiModel.Flavor flavor = betBuilderUiModel.getFlavor();
                    BetBuilderUiModel.Flavor inlineFlavor = BetBuilderUiModel.Flavor.Inline;
                    if (flavor == inlineFlavor) {
                        composer.startReplaceGroup(-167510394);
                        BetBuilderHeaderComponents.BetBuilderInlineSwitch(betBuilderUiModel, preEventHeaderCallbacks.onBetBuilderToggle, null, composer, 0);
                    } else {
                        composer.startReplaceGroup(-177186269);
                    }
                    composer.endReplaceGroup();
                    // The three endLayoutGroups calls balance the three nodes started above. These
                    // two pair with the inner row and the header row, and the one after the
                    // secondary filters pairs with the column.
                    InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
                    InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
                    // Secondary filters sit below the header row inside the column, and only when
                    // the model is non-null. Each branch opens its own replace group, so adding or
                    // removing them does not shift the slots that follow.
                    if (secondaryFiltersUiModel == null) {
                        composer.startReplaceGroup(884152690);
                    } else {
                        composer.startReplaceGroup(884152691);
                        BetBuilderHeaderComponents.SubTabFilters(secondaryFiltersUiModel, TestTagKt.testTag(modifierCompanion, "pre_event_secondary_filters"), composer, 48, 0);
                    }
                    composer.endReplaceGroup();
                    InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 passes the captured values back to ActivityItem in order, with the
                // changed mask reduced to the force bit. The composer comes from the first
                // argument and the second argument is ignored.
                UserActivity userActivity = (UserActivity) this.secondaryFiltersOrActivity;
                Function1 hideEventListItemAction = (Function1) this.mainFiltersOrHideAction;
                Function1 markEventListItemAsRead = (Function1) this.callbacksOrReadAction;
                Function1 onUpdateAction = (Function1) this.listStateOrUpdateAction;
                Modifier restModifier = (Modifier) this.betBuilderOrModifier;
                Composer composer = (Composer) obj;
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ActivityItem.ActivityItem(userActivity, this.flag, hideEventListItemAction, markEventListItemAsRead, onUpdateAction, restModifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
