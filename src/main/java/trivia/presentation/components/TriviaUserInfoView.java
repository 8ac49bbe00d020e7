/*
 * Composable that lays out four nested rows: a full-width outer row, two equally weighted inner
 * groups split by a thin divider, and an extra row inside the points group that draws behind its
 * content. Two remembered states tie the parts together. One is the points number that is
 * displayed; the other is a shadow flag that drives a 1.2 scale and a 0-to-1 shadow animation.
 * Both states are handed to an effect that relaunches whenever score changes. Every layout node is
 * opened, configured and filled, then closed innermost first.
 */
package trivia.presentation.components;

import BranoLio.ui.LayoutOutlines;
import androidx.compose.animation.core.AnimateAsStateKt;
import BranoLio.ui.MarkerOutlines;
import BranoLio.ui.NodeOutlines;
import BranoLio.ui.TextOutlines;
import BranoLio.ui.models.RememberOutlines;
import BranoLio.ui.models.StringOutlines;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.c$d;
import androidx.compose.foundation.layout.c$k;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.betting_common.presentation.common.StateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class TriviaUserInfoView {

    /**
     * Row with the question counter, a divider and the points counter, which scales up and shows a shadow
     * while the points change.
     */
    public static final void TriviaUserInfo(int questionIndex, int totalQuestions, int score, int level,
            int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // Everything up to endRestartGroup runs inside this group, which lets the runtime skip the
        // body or restart it on its own.
        Composer restartComposer = composer.startRestartGroup(1041462190);
        int dirty;
        // Each int parameter takes a 3-bit slot: bits 1-3, 4-6, 7-9 and 10-12. A slot the caller
        // left at zero is filled by comparing the value with the slot table, using 4/32/256/2048
        // for changed and 2/16/128/1024 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(questionIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(totalQuestions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(score) ? 256 : 128;
        }
        // Besides filling the level slot, OR-ing in 0x6000 sets the unchanged bit 0x2000 of the
        // modifier slot. The modifier therefore never causes the body to run by itself.
        int flags = ((changed & 0xc00) == 0 ? dirty | (restartComposer.changed(level) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier usedModifier;
        // 0x2493 keeps bit 0 plus the unchanged bit of all five slots, and 9362 is 0x2492, every
        // slot unchanged with no forced run. Worked example: if only score changed, its slot holds
        // 256 instead of 128, the masked value becomes 0x2412, and the body runs.
        if (restartComposer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            ComposerKt.sourceInformationMarkerStart(restartComposer, 117792209, "");
            // The points state is created once, on the first composition, seeded with that
            // composition's score. Later score values do not reset it here; only the effect below
            // receives them.
            Object pointsSlot = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pointsSlot == empty) {
                pointsSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(score, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(pointsSlot);
            }
            androidx.compose.runtime.MutableState pointsState = (androidx.compose.runtime.MutableState) pointsSlot;
            // The shadow flag likewise survives recompositions and starts as false, so the first
            // frame draws at scale 1.0 with no shadow.
            Object shadowSlot = RememberOutlines.rememberedInGroup(117795632, restartComposer, restartComposer, "");
            if (shadowSlot == empty) {
                shadowSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(shadowSlot);
            }
            androidx.compose.runtime.MutableState showShadowState = (androidx.compose.runtime.MutableState) shadowSlot;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Integer pointsKey = score;
            ComposerKt.sourceInformationMarkerStart(restartComposer, 117800058, "");
            // (flags & 0x380) == 256 is true when the score slot reports changed. In that case a
            // fresh effect lambda is built and captures the new score; otherwise the remembered
            // one is reused.
            int pointsChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object effectSlot = restartComposer.rememberedValue();
            if (pointsChanged != 0 || effectSlot == empty) {
                effectSlot = new TriviaUserInfoKt$TriviaUserInfo$1$1(score, pointsState, showShadowState, null);
                restartComposer.updateRememberedValue(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // Keyed on score, so a new score cancels the running coroutine and starts the effect
            // again with the lambda built above.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(pointsKey, effect, restartComposer, 0);
            // The scale target follows the shadow flag: 1.2 while it is on, 1.0 while it is off.
            float targetScale = ((Boolean) showShadowState.getValue()).booleanValue() ? 1.2F : 1.0F;
            // 500 ms, no delay, fast-out-slow-in easing. The shadow animation below uses the same
            // timing, so scale and shadow move in step.
            TweenSpec scaleSpec = androidx.compose.animation.core.AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
            // The number on screen comes from pointsState, which the effect writes, and not
            // directly from the score argument.
            State displayedPoints = pointsState;
            // Stops animating once the value is within 0.01 of its target; "PointsScale" is the
            // animation's label.
            State scaleState = AnimateAsStateKt.animateFloatAsState(targetScale, scaleSpec, 0.01F, "PointsScale", null,
                    restartComposer, 3120, 20);
            // The shadow value moves toward 1.0 while the flag is on and back to 0.0 when it turns
            // off.
            State shadowState = AnimateAsStateKt.animateFloatAsState(
                    ((Boolean) showShadowState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    androidx.compose.animation.core.AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, "PointsShadow", null, restartComposer, 3120, 20);
            // One size is shared by the outer row's height and both icons, so the icons fill the
            // row vertically.
            float iconSize = 16;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(JavaComposeBridge.height(emptyModifier, iconSize), 1.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The outer row's arrangement is built from a gap of 10 and horizontal centering.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = androidx.compose.foundation.layout.c.h(10,
                    androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, restartComposer, 54);
            // The returned int becomes the node's composite key hash, which is set on the node a
            // few steps later.
            int rowKeyHash = LayoutOutlines.startLayoutMarker(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // The locals are read and the modifier materialized before the node starts, because
            // both are pushed into the node by the updaters that follow.
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // This single factory is reused for all four nodes in the method.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // invalidApplier throws, so the throw null that follows is never reached; it only ends
            // the branch.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A new node is created only while inserting; on recomposition the existing node at
            // this position is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The order here is measure policy, locals, key hash, reconcile, then modifier. The
            // inner nodes repeat the same order, folding the key-hash and reconcile steps into one
            // NodeOutlines call.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartComposer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartComposer, rowLocals, setLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartComposer, rowKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartComposer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartComposer, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -613752513, "");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Question counter: icon and "Q: x/y" text
            Modifier questionModifier = rowScope.weight(emptyModifier, 1.0F, true);
            // End arrangement pushes the question icon and text toward the divider.
            c$d questionArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            MeasurePolicy questionPolicy = RowKt.rowMeasurePolicy(questionArrangement, verticalAlignment, restartComposer, 54);
            int questionKeyHash = LayoutOutlines.startLayoutMarker(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap questionLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier questionMaterialized = ComposedModifierKt.materializeModifier(restartComposer, questionModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, questionPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, questionLocals, setLocals);
            NodeOutlines.setCompositeKeyHash(questionKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            JavaComposeBridge.updaterSet(restartComposer, questionMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -4884172, "");
            // The question icon gets the shared icon size and no stated description.
            androidx.compose.foundation.x0.b(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, R.drawable.ic_trivia_question_mark,
                    restartComposer, 6), "", JavaComposeBridge.size(emptyModifier, iconSize), null, null, null, restartComposer, 432,
                    120);
            // Built from questionIndex and totalQuestions with the prefix "Q: " and the separator
            // "/".
            String questionText = StringOutlines.formatPair(questionIndex, totalQuestions, "Q: ", "/");
            androidx.compose.ui.text.TextStyle questionStyle = KdsTheme.getSemanticsLocalB(restartComposer).textStyles.body;
            JavaComposeBridge.text(questionText, null, KdsTheme.getColorScheme(restartComposer).getText().getPrimary().main, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, questionStyle, restartComposer, 0, 0,
                    131066);
            // Closes the question row before the divider is emitted as its sibling.
            MarkerOutlines.endLayout(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
            // Vertical divider between the counters
            long dividerColor = KdsTheme.getColorScheme(restartComposer).getBorder().getSubtle().getBase();
            float dividerWidth = 1;
            // The divider is 1 wide and 6 high, both in the theme's dimension units as the bridge
            // applies them.
            JavaComposeBridge.verticalDivider(JavaComposeBridge.height(JavaComposeBridge.width(emptyModifier, dividerWidth), 6), dividerWidth, dividerColor,
                    restartComposer, 54, 0);
            // Points counter: icon, animated points and "/max" text
            Modifier pointsModifier = rowScope.weight(emptyModifier, 1.0F, true);
            // Start arrangement keeps the points content against the divider, mirroring the
            // question group.
            c$k pointsArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            MeasurePolicy pointsPolicy = RowKt.rowMeasurePolicy(pointsArrangement, verticalAlignment, restartComposer, 54);
            int pointsKeyHash = LayoutOutlines.startLayoutMarker(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap pointsLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier pointsMaterialized = ComposedModifierKt.materializeModifier(restartComposer, pointsModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, pointsPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, pointsLocals, setLocals);
            NodeOutlines.setCompositeKeyHash(pointsKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            JavaComposeBridge.updaterSet(restartComposer, pointsMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1542714386, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1335709541, "");
            // The draw lambda is rebuilt only when the shadow State object itself changes. It is
            // given the State rather than a value read here, so this composition does not read the
            // shadow amount.
            boolean shadowChanged = restartComposer.changed(shadowState);
            Object drawSlot = restartComposer.rememberedValue();
            if (shadowChanged || drawSlot == empty) {
                drawSlot = new StateLambda(shadowState, 3);
                restartComposer.updateRememberedValue(drawSlot);
            }
            Function1 drawShadow = (Function1) drawSlot;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The shadow is drawn behind the row that holds the icon and both texts, so it sits
            // under the whole points group.
            Modifier shadowModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(emptyModifier, drawShadow);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            MeasurePolicy shadowPolicy = RowKt.rowMeasurePolicy(pointsArrangement, verticalAlignment, restartComposer, 54);
            int shadowKeyHash = LayoutOutlines.startLayoutMarker(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap shadowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier shadowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, shadowModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, shadowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, shadowLocals, setLocals);
            NodeOutlines.setCompositeKeyHash(shadowKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            JavaComposeBridge.updaterSet(restartComposer, shadowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1648233115, "");
            // Unlike the question icon, the points icon has a content description from the
            // trivia___points_desc string resource.
            androidx.compose.foundation.x0.b(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, R.drawable.ic_trivia_points, restartComposer,
                    6), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.trivia___points_desc, restartComposer, 0),
                    JavaComposeBridge.size(emptyModifier, iconSize), null, null, null, restartComposer, 384, 120);
            // Reads pointsState, so this text recomposes whenever the effect writes a new value.
            String pointsText = String.valueOf(((Number) displayedPoints.getValue()).intValue());
            androidx.compose.ui.text.TextStyle pointsStyle = KdsTheme.getSemanticsLocalB(restartComposer).textStyles.body;
            long pointsColor = KdsTheme.getColorScheme(restartComposer).getText().getPrimary().main;
            // The animated scale value is read twice and passed with a fixed width of 32. The
            // fixed width keeps neighbouring items from shifting as the digits or the scale
            // change.
            JavaComposeBridge.text(pointsText, androidx.compose.ui.graphics.s0.c(JavaComposeBridge.width(emptyModifier, 32),
                    ((Number) scaleState.getValue()).floatValue(), ((Number) scaleState.getValue()).floatValue(), 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 524284),
                    pointsColor, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0,
                    false, 0, 0, null, pointsStyle, restartComposer, 0, 0, 130040);
            // Built from level and "/" and shown right after the animated points text.
            String maxPointsText = TextOutlines.prefixed(level, "/");
            androidx.compose.ui.text.TextStyle maxPointsStyle = KdsTheme.getSemanticsLocalB(restartComposer).textStyles.body;
            JavaComposeBridge.text(maxPointsText, null, KdsTheme.getColorScheme(restartComposer).getText().getPrimary().main, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, maxPointsStyle, restartComposer, 0, 0,
                    131066);
            // Three closes in a row end the shadow row, then the points row, then the outer row,
            // in reverse of the order they were opened.
            MarkerOutlines.endLayout(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
            MarkerOutlines.endLayout(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
            MarkerOutlines.endLayout(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
            // After a run, the restart lambda is handed Modifier.Companion rather than the
            // argument, and the skipped branch below keeps the argument.
            usedModifier = emptyModifier;
        } else {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A non-null scope lets the runtime re-run this function later. TriviaPartLambda captures
        // the four ints, changed and the modifier chosen above.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new TriviaPartLambda(questionIndex, totalQuestions, score, level, changed, usedModifier));
        }
    }
}
