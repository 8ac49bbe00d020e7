/*
 * Draws a chip: a horizontal row with a rounded, tinted background, holding an icon from a
 * drawable resource and a text built from a count. Chip reads its change mask to decide whether to
 * redo the row or skip it. It builds the row's layout node directly and composes the icon and text
 * as children. It ends by registering a ChipContent restart lambda.
 */
package social.ui.components.common.chips;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.InsetsPaddingHandler;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import social.ui.components.posts.common.PostComposables;

public final class ChipKt {
    public static final void Chip(@Nullable Modifier modifier, int icon, int count, @Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1876144654);
        int dirty;
        // The mask treats icon as slot 0 (bits 1–2) and count as slot 1 (bits 4–5). Each slot the
        // caller left unknown is compared by the composer and set to its changed value (4 or 32)
        // or its same value (2 or 16).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 7–8 are set for slot 2 in every case, so that slot never makes the chip re-run.
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (restartComposer.changed(count) ? 32 : 16) : dirty) | 0x180;
        Modifier resolvedModifier;
        // The body may be skipped only when bits 0, 1, 4 and 7 read exactly 146, meaning no forced
        // run and both icon and count unchanged. Example: icon same (2) plus count same (16) plus
        // 0x180 gives 0x192, and 0x192 & 0x93 is 146, so the chip skips. A new count sets 32
        // instead, the masked value becomes 130, and the body runs.
        if (restartComposer.shouldExecute((dirtyFlags & 0x93) != 146, dirtyFlags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // PostComposables.clicky is applied first, so it wraps the whole chip. The background
            // with the chip corner radius comes next and the large and medium spacing last, so the
            // padding sits inside the colored area.
            Modifier rowModifier = JavaComposeBridge.padding(
                    JavaComposeBridge.background(PostComposables.clicky(companion),
                            KdsTheme.getColorScheme(restartComposer).getSurface().subtle.secondary,
                            JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).chipCornerRadius)),
                    KdsTheme.getSemanticsLocal(restartComposer).getSpacingLarge(),
                    KdsTheme.getSemanticsLocal(restartComposer).getSpacingMedium());
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(restartComposer).getSpacingSmall());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Children are placed left to right, separated by the small spacing and centered
            // vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartComposer, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Building the node needs an applier. invalidApplier throws when there is none, and
            // the throw null after it only ends that path for Java.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is made from the factory; later the existing
            // node is reused, and the calls below write its measure policy, locals, key hash and
            // modifier.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1910640391, "");
            // dirtyFlags & 0xe passes on the icon's change bits to painterResource.
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, restartComposer, dirtyFlags & 0xe);
            long iconTint = KdsTheme.getColorScheme(restartComposer).getIcon().getNeutral().getSecondary();
            JavaComposeBridge.icon(painter, null, JavaComposeBridge.size(companion, KdsTheme.getTextSemantics(restartComposer).getIconSize()), iconTint,
                    restartComposer, Painter.$stable | 0x30, 0);
            // calculateNewAffiliates turns the count into the shown text, with "X" as its second
            // argument.
            String countText = InsetsPaddingHandler.calculateNewAffiliates(count, "X");
            TextStyle textStyle = KdsTheme.getSemanticsLocalB(restartComposer).textHolder.textStyle;
            long textColor = KdsTheme.getColorScheme(restartComposer).getText().tertiary;
            resolvedModifier = companion;
            JavaComposeBridge.text(countText, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, restartComposer, 0, 0, 131066);
            // Closes the row's node and source-information groups
            InsetsPaddingListener.endLayout(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ChipContent(icon, count, changed, resolvedModifier));
        }
    }
}
