/*
 * Holds one of three composable bodies, chosen by kind and fed by the first, second and flag
 * fields that each constructor fills. Kind 0 emits the calendar skeleton node by node: a column
 * whose first child is a row of pulsing placeholder shapes, followed by six bordered cells that
 * each show EventsSurface with flag. Kind 1 hands its item, flag and click callback to
 * IncidentFilterItem. Every other kind hands its modifier, callback and flag to showMoreButton.
 * The composer and the boxed changed flags always arrive as the two invoke arguments.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import gr.valdelor.sportsbook.models.IncidentFilterItemUI;
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableShowMoreButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// kind 0: calendar skeleton content, kind 1: incident filter item, kind 2: table show-more button
public final class CalendarSkeletonLambda implements Function2 {

    /**
     * Selects the branch of invoke. The three constructors set it to 0, 1 or 2, and being final it
     * never changes afterwards.
     */
    public final int kind;

    /**
     * Kind 0 stores the column modifier here, kind 1 the filter item, and kind 2 the button
     * modifier.
     */
    public final Object first;

    /**
     * Kind 0 stores the pulse state here, which the three colour suppliers read. Kind 1 stores the
     * item click callback, and kind 2 the button event.
     */
    public final Object second;

    /**
     * Kind 0 passes this on to every cell's EventsSurface, kind 1 to IncidentFilterItem, and kind
     * 2 as showMoreButton's last argument.
     */
    public final boolean flag;

    /**
     * Kind 0 constructor; invoke casts the pulse argument to State and reads colours from it.
     */
    public CalendarSkeletonLambda(Modifier modifier, InfiniteTransition.TransitionAnimationState pulse, boolean selected) {
        this.kind = 0;
        this.first = modifier;
        this.second = pulse;
        this.flag = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields are copied to locals once, and each branch then casts them back to the types
        // its constructor stored; a mismatched kind and constructor would fail on these casts.
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) first;
                State state2 = (State) second;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // The first argument is true unless the low two bits of changedArg equal 2, and
                // the low bit goes in as the second. For example, changedArg 2 gives false and 0,
                // so skipToGroupEnd keeps the nodes from the last run.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    // The column stacks its children from the top and aligns them to the start
                    // edge. It is laid out with the modifier that renderSkeleton built, not with a
                    // fresh one.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    // The current locals and the materialized modifier are read before the node is
                    // started, and are written into that node further down.
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    // This one node constructor is reused for the column, the row and the box;
                    // each cell fetches its own copy inside the loop.
                    Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Emitting layout nodes needs an applier. invalidApplier reports its absence,
                    // and throw null keeps this branch from falling through to the node calls.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new node is created here. On recomposition the node
                    // already at this position is reused and only its properties are set again.
                    if (composer.getInserting()) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    // The four setters fetched here are reused for the row and the box, so every
                    // node in this branch receives its measure policy, locals, key hash and
                    // modifier in the same order.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer, columnLocalMap, setLocalMap);
                    Integer boxedColumnKeyHash = columnKeyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer, boxedColumnKeyHash, setKeyHash);
                    Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(composer, initNode);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer, columnModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -1968951723, "");
                    Modifier.Companion companion = Modifier.Companion;
                    // The row fills the full width and has verticalGap as its fourth padding
                    // value, with zeros for the other three.
                    Modifier modifierJ = JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, com.raltefen.kds.KdsTheme.getSemanticsLocal(composer).verticalGap);
                    // Row children are spaced apart by horizontalGap and aligned to the top; these
                    // two values make up rowPolicy.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(com.raltefen.kds.KdsTheme.getSemanticsLocal(composer).horizontalGap);
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierJ);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
                    JavaComposeBridge.updaterSet(composer, rowLocalMap, setLocalMap);
                    // Where the column applied the key hash and initNode in two separate calls,
                    // the row passes both, along with the key-hash setter, to a single helper.
                    SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, initNode);
                    JavaComposeBridge.updaterSet(composer, rowModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -828506755, "");
                    // First placeholder: a circle whose width and height both equal the theme's
                    // text line height.
                    Modifier modifierO = JavaComposeBridge.size(companion, com.raltefen.kds.KdsTheme.getTextSemantics(composer).lineHeight);
                    androidx.compose.foundation.shape.RoundedCornerShape cornerShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                    ComposerKt.sourceInformationMarkerStart(composer, -1689291673, "");
                    // The colour supplier is remembered. It is rebuilt only when state2 differs
                    // from the last run or the slot still holds the Empty sentinel, so SkeletonBox
                    // receives the same object across recompositions.
                    boolean stateChanged = composer.changed(state2);
                    Object cached = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (stateChanged || cached == emptyMarker) {
                        // Three remembered slots are read in a fixed order, one for each
                        // placeholder. Adding, removing or reordering a SkeletonBox here would
                        // shift which slot each later call reads.
                        cached = new SkeletonColorOne(state2);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 function0 = (Function0) cached;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(modifierO, null, null, cornerShape, function0, composer, 0, 6);
                    // Second placeholder: a bar 241 wide and one text line tall.
                    Modifier modifierG = JavaComposeBridge.height(JavaComposeBridge.width(companion, 241), com.raltefen.kds.KdsTheme.getTextSemantics(composer).lineHeight);
                    // This radius of 12 serves both the bar's corners and each cell's shape in the
                    // loop below.
                    float cornerRadius = 12;
                    androidx.compose.foundation.shape.RoundedCornerShape cornerShape2 = JavaComposeBridge.roundedCornerShape(cornerRadius);
                    ComposerKt.sourceInformationMarkerStart(composer, -1689283577, "");
                    boolean stateChanged2 = composer.changed(state2);
                    Object cached2 = composer.rememberedValue();
                    if (stateChanged2 || cached2 == emptyMarker) {
                        cached2 = new SkeletonColorTwo(state2);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 function02 = (Function0) cached2;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(modifierG, null, null, cornerShape2, function02, composer, 0, 6);
                    // The weight literal is 1.0, which passes this check. The spacer then takes
                    // the row's leftover width, which pushes the box that follows to the end of
                    // the row.
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                    // The box gets zero for its first two padding values and horizontalGap and
                    // verticalGap for the last two.
                    Modifier modifierJ2 = JavaComposeBridge.padding(companion, 0.0F, 0.0F, com.raltefen.kds.KdsTheme.getSemanticsLocal(composer).horizontalGap,
                            com.raltefen.kds.KdsTheme.getSemanticsLocal(composer).verticalGap);
                    ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                    androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                    // The box uses top-start alignment, so its one child sits in the box's
                    // top-start corner.
                    MeasurePolicy measurePolicyD = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierJ2);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, measurePolicyD, setMeasurePolicy);
                    JavaComposeBridge.updaterSet(composer, boxLocalMap, setLocalMap);
                    SerializerHelpers.setComposeContent(boxKeyHash, composer, setKeyHash, composer, initNode);
                    JavaComposeBridge.updaterSet(composer, boxModifier, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -843028761, "");
                    // Third placeholder: a square one text line high with corners of radius 4,
                    // placed inside the padded box.
                    Modifier modifierO2 = JavaComposeBridge.size(companion, com.raltefen.kds.KdsTheme.getTextSemantics(composer).lineHeight);
                    androidx.compose.foundation.shape.RoundedCornerShape cornerShape3 = JavaComposeBridge.roundedCornerShape(4);
                    ComposerKt.sourceInformationMarkerStart(composer, 249903469, "");
                    boolean stateChanged3 = composer.changed(state2);
                    Object cached3 = composer.rememberedValue();
                    if (stateChanged3 || cached3 == emptyMarker) {
                        cached3 = new SkeletonColorThree(state2);
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 function03 = (Function0) cached3;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(modifierO2, null, null, cornerShape3, function03, composer, 0, 6);
                    InsetsPaddingListener.endLayoutMarkers(composer, composer, composer, composer, composer);
                    InsetsPaddingListener.endLayoutMarkers(composer, composer, composer, composer, composer);
                    // The loop runs exactly six times on every pass, so the cells always occupy
                    // the same six positions; the count does not come from any data.
                    composer.startReplaceGroup(1876184596);
                    for (int cell = 0; cell < 6; cell++) {
                        Modifier modifierJ3 = JavaComposeBridge.padding(companion, 0.0F, 0.0F, com.raltefen.kds.KdsTheme.getSemanticsLocal(composer).horizontalGap,
                                com.raltefen.kds.KdsTheme.getSemanticsLocal(composer).verticalGap);
                        // Theme values are read again on each iteration, so all six cells receive
                        // identical border width, colour and padding.
                        float borderWidth = com.raltefen.kds.KdsTheme.getTextSemantics(composer).borderWidth;
                        // The subtle border colour and borderWidth go into t.a. Its two parts,
                        // together with the padded modifier and the radius-12 shape, then go into
                        // l.b to form the cell modifier.
                        BorderStroke border = t.a(com.raltefen.kds.KdsTheme.getColorScheme(composer).borders().subtle.color, borderWidth);
                        androidx.compose.foundation.shape.RoundedCornerShape cellShape = JavaComposeBridge.roundedCornerShape(cornerRadius);
                        Modifier modifierB = androidx.compose.foundation.l.b(border.a, modifierJ3, border.b, cellShape);
                        ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                        MeasurePolicy measurePolicyD2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int cellKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        androidx.compose.runtime.CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier cellModifier = ComposedModifierKt.materializeModifier(composer, modifierB);
                        Function0<ComposeUiNode> createCellNode = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // Each cell repeats the create-or-reuse step, so a recomposition updates
                        // the same six nodes rather than adding new ones.
                        if (composer.getInserting()) {
                            composer.createNode(createCellNode);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, measurePolicyD2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet(composer, cellLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet(composer, cellKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet(composer, cellModifier, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -1068738448, "");
                        // Each cell's content is EventsSurface, given the flag stored at
                        // construction; the other arguments are fixed literals.
                        gr.valdelor.sportsbook.foryou.ui.events.EventsComponents.EventsSurface(0, 1, composer, null, flag);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // endNode closes the cell node before the next iteration starts another
                        // one.
                        composer.endNode();
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                    }
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer);
                    ComposerKt.sourceInformationMarkerEnd(composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 only forwards its values. The changed flags it passes are built from the
                // literal 3073, not from changedArg.
                IncidentFilterItemUI incidentFilterItemUI = (IncidentFilterItemUI) first;
                Function1 onItemClick = (Function1) second;
                Composer composer2 = (Composer) composerArg;
                gr.valdelor.sportsbook.incidents.IncidentFilterContent2.IncidentFilterItem(incidentFilterItemUI, flag, onItemClick, composer2,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                // Kind 2, and any kind value other than 0 and 1, lands here. The changed flags
                // come from updateChangedFlags(1), and changedArg is ignored.
                Function0 event = (Function0) second;
                Modifier buttonModifier = (Modifier) first;
                Composer composer3 = (Composer) composerArg;
                TableShowMoreButton.showMoreButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer3, buttonModifier, event, flag);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind 1 lambda, where first is the filter item and second the click callback; the
     * trailing int is not stored.
     */
    public CalendarSkeletonLambda(IncidentFilterItemUI incidentFilterItemUI, boolean flag, Function1 function1, int unused) {
        this.kind = 1;
        this.first = incidentFilterItemUI;
        this.flag = flag;
        this.second = function1;
    }

    /**
     * Builds a kind 2 lambda, where first is the button modifier and second the event callback;
     * the trailing int is not stored.
     */
    public CalendarSkeletonLambda(boolean flag, Function0 function0, Modifier modifier, int unused) {
        this.kind = 2;
        this.flag = flag;
        this.second = function0;
        this.first = modifier;
    }
}
