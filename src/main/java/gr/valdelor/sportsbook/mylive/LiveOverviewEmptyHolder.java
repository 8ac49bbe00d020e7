/*
 * Draws the empty-state holder of the live overview: a full-width column with a primary
 * background, a height from a dimension resource and the theme's holder padding, holding a muted
 * icon followed by a centred secondary caption. emptyHolder builds the column node step by step
 * through the composer and fills it with the icon and the text. It then registers a
 * MyLiveContentLambda as its restart scope so the composer can call it again with the same text
 * resource, icon resource and modifier.
 */
package gr.valdelor.sportsbook.mylive;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsThemeKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class LiveOverviewEmptyHolder {
   public static final void emptyHolder(@Nullable Modifier modifier, int textRes, int iconRes, @Nullable Composer composer, int changed) {
      // The restart group opened here is closed by endRestartGroup below on both branches, and
      // that close yields the scope the restart lambda is attached to.
      Composer currentComposer = composer.startRestartGroup(1149880362);
      // dirty merges the caller's flags with a 4 or 2 for textRes and a 32 or 16 for iconRes,
      // depending on whether the composer reports each value as changed, plus 0x180 every time.
      // With changed 0 and neither value reported changed, dirty is 2|16|0x180 = 0x192.
      int dirty = (currentComposer.changed(textRes) ? 4 : 2) | changed | (currentComposer.changed(iconRes) ? 32 : 16) | 0x180;
      Modifier resultModifier;
      // Masking with 0x93 keeps the bits worth 1, 2, 16 and 128. For 0x192 that leaves 0x92, which
      // is 146, so the first argument is false and the composer may skip. If textRes is reported
      // changed, dirty is 0x194, the mask gives 0x90, and the body runs.
      if (currentComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         // A null modifier falls back to Modifier.Companion, so the chain below always has a
         // starting modifier.
         Modifier baseModifier = modifier != null ? modifier : companion;
         // Chain order: full width, then the primary background in a rectangle, then the fixed
         // height from the dimension resource, then the holder padding. Because padding comes
         // last, it insets the content inside the painted area instead of adding to the height.
         Modifier holderModifier = JavaComposeBridge.padding(JavaComposeBridge.height(JavaComposeBridge.background(SizeKt.fillMaxWidth(baseModifier, 1.0F),
               KdsThemeKt.getColorScheme(currentComposer).getBackground().primary, RectangleShapeKt.getRectangleShape()),
               androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.liveOverview_empty_holder_height, currentComposer, 0)),
               KdsThemeKt.getSemanticResources(currentComposer).holderPadding);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
         ComposerKt.sourceInformationMarkerStart(currentComposer, 1341605231, "");
         // The children are centred on both axes: the vertical arrangement is centre and the
         // horizontal alignment is centre.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), currentComposer, 54);
         int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, currentComposer, currentComposer,
               "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         // The composition locals and the materialized modifier are read before the node is
         // created, so they can be written into it below.
         androidx.compose.runtime.CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(currentComposer, holderModifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(currentComposer, -553112988, "");
         // Without an applier no node can be created, so this branch ends by throwing rather than
         // going on.
         if (currentComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
         currentComposer.startReusableNode();
         // On first composition a new ComposeUiNode is built from the factory; on later passes the
         // node already at this position is reused.
         if (currentComposer.getInserting()) {
            currentComposer.createNode(factory);
         } else {
            currentComposer.useNode();
         }
         // Each value is handed to the node with its ComposeUiNode setter: measure policy,
         // composition locals and key hash, then the modifier after the reconcile step.
         JavaComposeBridge.updaterSet(currentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         JavaComposeBridge.updaterSet(currentComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         JavaComposeBridge.updaterSet(currentComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         JavaComposeBridge.updaterReconcile(currentComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         JavaComposeBridge.updaterSet(currentComposer, materialized, ComposeUiNode.Companion.getSetModifier());
         ComposerKt.sourceInformationMarkerStart(currentComposer, 2093002350, "");
         ComposerKt.sourceInformationMarkerStart(currentComposer, 573311444, "");
         // dirty >> 3 & 0xe moves the iconRes bits into painterResource's first slot: 16 becomes 2
         // and 32 becomes 4, while the 0x180 bits shift to places the 0xe mask drops. The icon has
         // no content description, a size from iconSize and the muted icon colour.
         JavaComposeBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, currentComposer, dirty >> 3 & 0xe), null,
               JavaComposeBridge.size(companion, KdsThemeKt.getSemanticResources(currentComposer).iconSize),
               KdsThemeKt.getColorScheme(currentComposer).getIcon().muted.color, currentComposer,
               Painter.$stable | 0x30, 0);
         // adds the spacer above the text and loads the text resource
         String text = SerializerHelpers.loadStringResource(companion, KdsThemeKt.getSemanticResources(currentComposer).spacing,
               currentComposer, textRes, currentComposer);
         TextStyle textStyle = KdsThemeKt.getTypography(currentComposer).caption.regular;
         long textColor = KdsThemeKt.getColorScheme(currentComposer).getText().secondary.color;
         androidx.compose.ui.text.style.TextAlign textAlign = JavaComposeBridge.textAlign(3);
         // resultModifier is the caller's modifier, and that is what the restart lambda gets.
         resultModifier = modifier;
         // The caption gets its colour, style and alignment explicitly; the other slots are passed
         // as null or zero.
         JavaComposeBridge.text(text, null, textColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle,
               currentComposer, 0, 0, 130042);
         // closes the column node and its marker groups
         SerializerHelpers.endLayoutGroups(currentComposer, currentComposer, currentComposer, currentComposer, currentComposer);
      } else {
         // When skipping, nothing is drawn again, but the caller's modifier still goes to the
         // restart lambda.
         currentComposer.skipToGroupEnd();
         resultModifier = modifier;
      }

      // When a scope comes back, the stored MyLiveContentLambda calls emptyHolder again with
      // textRes and iconRes in the same order and with the same modifier.
      androidx.compose.runtime.ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MyLiveContentLambda(textRes, iconRes, changed, resultModifier));
      }
   }
}
