/*
 * Builds a Compose panel: a column on the panel background colour holding an illustration, a
 * title, two description texts and a full-width button that runs the supplied callback.
 * drawContent opens a restart group and checks whether the callback changed to decide whether it
 * must redraw. It then emits one column layout node with its children. Finally it registers a
 * SharePanelLambda of kind 0, so Compose can rerun drawContent with the same callback when the
 * scope is invalidated. Each group and marker start call must stay paired with its end call, in
 * the same nesting order.
 */
package renlaFen.presentation.components.share;

import BranoLio.ui.ComposeLayoutEnd;
import BranoLio.ui.ComposeLayoutStart;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.common.button.ButtonKt;
import social.ui.components.common.button.ButtonStyle;

public final class ShareCreationPanel {
    /**
     * Emits the share creation panel for one callback; i carries the caller's change flags and is
     * merged into the dirty mask below.
     */
    public static final void drawContent(@Nullable Function0 callback, @Nullable Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(1547927148);
        // Marks the callback slot as changed (4) or unchanged (2) by comparing its instance with
        // the one from the last composition. For example, with i = 0 and a new callback instance,
        // dirty is 4, so dirty & 3 is 0.
        int dirty = (startRestartGroup.changedInstance(callback) ? 4 : 2) | i;
        // Runs the body unless the callback is unchanged and the composer allows skipping. With i
        // = 0 and the same callback, dirty is 2 and dirty & 3 is 2, so the group may be skipped
        // and its earlier output kept.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long j = KdsTheme.getColorScheme(startRestartGroup).getBackground().panel;
            Modifier.Companion companion = Modifier.Companion;
            // The background is a rectangle in the panel colour. The padding call receives content
            // padding, zero, content padding and section padding, all read from the theme
            // semantics.
            Modifier modifierJ = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(companion, j, RectangleShapeKt.getRectangleShape()), KdsTheme.getSemanticsLocal(startRestartGroup).getContentPadding(), 0.0F, KdsTheme.getSemanticsLocal(startRestartGroup).getContentPadding(), KdsTheme.getSemanticsLocal(startRestartGroup).getSectionPadding());
            // Column holding the illustration, the texts and the call to action
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), startRestartGroup, 48);
            int compositeKeyHash = ComposeLayoutStart.startLayout(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(startRestartGroup, modifierJ);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // Emitting a node needs an applier; without one the composer reports an invalid
            // applier and the method throws instead of continuing.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is built from the constructor; on
            // recomposition the node already in place is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            // Measure policy, resolved composition locals, key hash and modifier are pushed onto
            // the node, so it lays out with the current policy and locals.
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, modifierC, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 855234709, "");
            // The illustration is drawn 127 wide and 100 high, with a null content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_renlafen_social_share, startRestartGroup, 0), null, JavaComposeBridge.height(JavaComposeBridge.width(companion, 127), 100), null, null,
                    0.0F, null, startRestartGroup, Painter.$stable | 0x1b0, 120);
            // The title string is loaded through a helper that also receives the modifier and the
            // theme's title padding; the two descriptions below pass content padding instead.
            String title = SerializerHelpers.loadStringResource(companion, KdsTheme.getSemanticsLocal(startRestartGroup).titlePadding, startRestartGroup, R.string.ai_cards_social_creation_title, startRestartGroup);
            TextStyle titleStyle = KdsTheme.getSemanticsLocalB(startRestartGroup).getHeading().strong;
            // The title and both descriptions share the on-panel primary text colour. The title
            // uses the strong heading style and a different alignment value from the body texts.
            JavaComposeBridge.text(title, null, KdsTheme.getColorScheme(startRestartGroup).getText().onPanel.primary, null, 0L, null, null, null, 0L, null,
                    JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, 0, 0, 130042);
            String descriptionOne = SerializerHelpers.loadStringResource(companion, KdsTheme.getSemanticsLocal(startRestartGroup).getContentPadding(), startRestartGroup, R.string.ai_cards_social_creation_desc_one, startRestartGroup);
            TextStyle bodyStyle = KdsTheme.getSemanticsLocalB(startRestartGroup).body.regular;
            JavaComposeBridge.text(descriptionOne, null, KdsTheme.getColorScheme(startRestartGroup).getText().onPanel.primary, null, 0L, null, null, null, 0L, null,
                    JavaComposeBridge.textAlign(5), 0L, 0, false, 0, 0, null, bodyStyle, startRestartGroup, 0, 0, 130042);
            String descriptionTwo = SerializerHelpers.loadStringResource(companion, KdsTheme.getSemanticsLocal(startRestartGroup).getContentPadding(), startRestartGroup, R.string.ai_cards_social_creation_desc_two, startRestartGroup);
            TextStyle bodyStyle2 = KdsTheme.getSemanticsLocalB(startRestartGroup).body.regular;
            JavaComposeBridge.text(descriptionTwo, null, KdsTheme.getColorScheme(startRestartGroup).getText().onPanel.primary, null, 0L, null, null, null, 0L, null,
                    JavaComposeBridge.textAlign(5), 0L, 0, false, 0, 0, null, bodyStyle2, startRestartGroup, 0, 0, 130042);
            // A height modifier equal to the section padding is passed just ahead of the button.
            a3.a(startRestartGroup, JavaComposeBridge.height(companion, KdsTheme.getSemanticsLocal(startRestartGroup).getSectionPadding()));
            ButtonStyle.ContrastStyle.ContrastWhite contrastWhite = ButtonStyle.ContrastStyle.ContrastWhite.INSTANCE;
            String strD = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.ai_cards_social_creation_desc_button, startRestartGroup, 0);
            // The button fills the width and invokes callback directly. dirty << 3 & 0x70 moves
            // the callback's change bits into the button's second parameter slot: dirty 4 becomes
            // 0x20.
            ButtonKt.CommonButton(contrastWhite, callback, SizeKt.fillMaxWidth(companion, 1.0F), strD, false, null, null, false, false,
                    false, startRestartGroup, dirty << 3 & 0x70 | 0x30000186, 496);
            // Closes the node and the groups opened above, in matching order.
            ComposeLayoutEnd.endLayout(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            // Nothing forced a redraw, so the content emitted earlier is kept as is.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this composition can be invalidated later and needs a way to
        // restart.
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // Recompose with the same callback
            scope.updateScope(new SharePanelLambda(i, 0, callback));
        }
    }
}
