/*
 * Draws the end-session confirmation card in Compose. The card is a full-width rounded column in
 * the theme's secondary surface colour, holding a spacer, an inner centred column with a title and
 * description from string resources, another spacer, a divider and the LoginButtons pair.
 * EndSessionConfirmationDialog opens a restart group and uses the change bits of its two callbacks
 * to decide whether to emit again or skip. On exit it registers an EndSessionContentLambda so the
 * runtime can call it again with the same callbacks. Both columns build their layout node by hand,
 * so every group and node opened inside must be closed in the same nested order.
 */
package common.login.endsessionconfirmationcontent;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import common.login.composables.LoginButtonModel;
import common.login.composables.LoginButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class EndSessionConfirmationContent {
    /**
     * The Compose change bitmask comes first. The modifier and text arguments are not read when
     * the body runs, because the layout builds its own modifiers and loads both strings from
     * resources.
     */
    public static final void EndSessionConfirmationDialog(int changed, @Nullable Composer composer, @Nullable Modifier modifier,
            @Nullable String str, @Nullable Function0 onCancel, @Nullable Function0 onConfirm) {
        Composer startRestartGroup = composer.startRestartGroup(-1362072619);
        // Each parameter owns a group of change bits. onCancel sets 32 when its instance differs
        // from the last composition and 16 otherwise, onConfirm sets 256 or 128, and the constants
        // 6 and 0xc00 fill the other two groups with fixed values. With changed = 0 and both
        // callbacks unchanged, dirty = 6|16|128|0xc00 = 0xC96.
        int dirty = changed | 6 | (startRestartGroup.changedInstance(onCancel) ? 32 : 16) | (startRestartGroup.changedInstance(onConfirm) ? 256 : 128) | 0xc00;
        Modifier finalModifier;
        String finalText;
        // Masking 0xC96 with 0x493 gives 0x492 (1170), so that case skips. If onCancel changes, 32
        // replaces 16, the mask yields 0x482 and the body runs. Bit 0 of dirty, which comes only
        // from changed, is handed over as the second argument.
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The container is full width and clipped to a rounded shape whose radius is the theme
            // spacing, then filled with the secondary surface colour; clipping first keeps the
            // fill inside the rounded corners.
            Modifier containerModifier = TestTagKt.testTag(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F), JavaComposeBridge.roundedCornerShape(KdsTheme.dimensions(startRestartGroup).spacing)),
                    KdsTheme.colors(startRestartGroup).surface().secondary, RectangleShapeKt.getRectangleShape()), "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            // The key hash and the current composition locals are read before the node exists, so
            // they can be written onto it below.
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            // Resolves any composed modifiers against this composer before the node receives them.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, containerModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // invalidApplier throws, so the throw after it is never reached.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition the node is created with the shared constructor; on later
            // passes the existing node is reused and the setters below write the new values onto
            // it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Applies the measure policy, locals, key hash, reconcile hook and finally the
            // modifier in that order. The setter functions are kept in locals so the inner column
            // can reuse them.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(startRestartGroup, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, setLocals);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, materializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 290254276, "");
            SpacerKt.Spacer(JavaComposeBridge.height(SizeKt.fillMaxWidth(companion, 1.0F), KdsTheme.dimensions(startRestartGroup).spacerHeight), startRestartGroup, 0);
            Modifier contentModifier = arch.compose.JavaComposeBridge.padding(companion, KdsTheme.dimensions(startRestartGroup).horizontalPadding, 0.0F);
            Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.dimensions(startRestartGroup).spacing);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // The inner column centres its children horizontally and separates them by the theme
            // spacing, which is why only the title needs its own top padding.
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), startRestartGroup, 48);
            int innerKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap innerLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier innerMaterializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, contentModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                // The inner column reuses the outer column's node constructor and setter
                // functions, since both are plain layout nodes.
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, innerColumnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, innerLocalMap, setLocals);
            // SerializerHelpers.setComposeContent is handed the key hash, its setter and the init
            // hook, which the outer column applies through separate calls.
            SerializerHelpers.setComposeContent(innerKeyHash, startRestartGroup, setCompositeKeyHash, startRestartGroup, initNode);
            JavaComposeBridge.updaterSet(startRestartGroup, innerMaterializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1609847639, "");
            Modifier titleModifier = arch.compose.JavaComposeBridge.padding(companion, 0.0F, KdsTheme.dimensions(startRestartGroup).topPadding, 0.0F, 0.0F);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.end_session_confirmation_dialog___title, startRestartGroup, 0);
            long titleColor = KdsTheme.colors(startRestartGroup).getText().onSurface.getPrimary();
            TextStyle titleStyle = KdsTheme.typography(startRestartGroup).headline.small;
            JavaComposeBridge.text(title, titleModifier, titleColor, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L,
                    0, false, 0, 0, null, titleStyle, startRestartGroup, 0, 0, 130040);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.end_session_confirmation_dialog___description, startRestartGroup, 0);
            long descriptionColor = KdsTheme.colors(startRestartGroup).getText().onSurface.getSecondary();
            TextStyle descriptionStyle = KdsTheme.typography(startRestartGroup).body.medium;
            JavaComposeBridge.text(description, null, descriptionColor, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0,
                    false, 0, 0, null, descriptionStyle, startRestartGroup, 0, 0, 130042);
            // Closes the groups opened for the inner column, so the spacer, divider and buttons
            // that follow become children of the outer column.
            SerializerHelpers.endLayoutGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.height(SizeKt.fillMaxWidth(companion, 1.0F), KdsTheme.dimensions(startRestartGroup).spacerHeight), startRestartGroup, 0);
            JavaComposeBridge.horizontalDivider(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, KdsTheme.colors(startRestartGroup).border().divider.primary, startRestartGroup, 6, 2);
            // LoginButtons runs its last action (here onCancel) from the first button, "Yes", and
            // onConfirm from "No"; the mask below routes the two lambdas' change bits to the same slots.
            LoginButtonsKt.LoginButtons(true, null, LoginButtonModel.LoginButtonModelFactory.create(R.string.generic___yes_caps, startRestartGroup),
                    LoginButtonModel.LoginButtonModelFactory.create(R.string.generic___no_caps, startRestartGroup), onConfirm, onCancel,
                    startRestartGroup, dirty << 6 & 0xe000 | 6 | dirty << 12 & 0x70000, 2);
            // Closes the outer column's groups. This must pair with the start calls above, or
            // later groups would nest inside this one.
            SerializerHelpers.endLayoutGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            // After a full run, the restart lambda receives the plain Modifier and an empty text
            // rather than the arguments; after a skip, the arguments pass through unchanged.
            finalModifier = companion;
            finalText = "";
        } else {
            // Skipping leaves the previously emitted nodes in place and jumps past this group.
            startRestartGroup.skipToGroupEnd();
            finalModifier = modifier;
            finalText = str;
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the scope gets a
        // lambda that calls this method again on recomposition.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // The kind-0 constructor does not keep the changed value it is given; invoke passes
            // updateChangedFlags(1) instead, so the re-run call always has bit 0 set.
            scope.updateScope( new EndSessionContentLambda(changed, finalModifier, finalText, onCancel, onConfirm));
        }
    }
}
