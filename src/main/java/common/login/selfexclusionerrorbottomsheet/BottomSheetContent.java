/*
 * Renders the self-exclusion error bottom sheet body as a Compose column. The column is a
 * full-width container clipped to the theme's corner radius and filled with the primary surface
 * colour. In order it holds a call given a full-width modifier of spacing height, a divider,
 * SelfExclusionErrorContent.Content, a second divider and SelfExclusionErrorBottomSheet. Change
 * flags for the regulatory content and the two callbacks decide whether the body runs or the group
 * is skipped. BottomSheetContentLambda variant 0 is registered so the composer can call
 * renderBottomSheetContent again on recomposition.
 */
package common.login.selfexclusionerrorbottomsheet;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.k;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import com.raltefen.kds.KdsTheme;

import common.models.RegulatoryBlockContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class BottomSheetContent {
    public static final void renderBottomSheetContent(@Nullable Modifier modifier,
            @Nullable RegulatoryBlockContent regulatoryBlockContent, @Nullable Function0 onDismiss,
            @Nullable Function1 onAction, @Nullable String testTag, @Nullable Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1860182425);
        // Each argument gets a bit pair: regulatoryBlockContent adds 32 if changed else 16,
        // onDismiss 256 or 128, and onAction 2048 or 1024, while 6 and 0x6000 are fixed. With
        // caller flags 0 and nothing changed, masking with 0x2493 keeps 2 + 16 + 128 + 1024 +
        // 0x2000 = 9362.
        int dirty = changed | 6 | (composerStartRestartGroup.changed(regulatoryBlockContent) ? 32 : 16)
                | (composerStartRestartGroup.changedInstance(onDismiss) ? 256 : 128)
                | (composerStartRestartGroup.changedInstance(onAction) ? 2048 : 1024) | 0x6000;
        Modifier sheetModifier;
        String sheetTestTag;
        // The body runs when the masked flags differ from 9362. For example, a changed content
        // gives 32 instead of 16 and so 0x2482. Bit 0 also lies inside the mask, so a call whose
        // changed flags have bit 0 set always runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            sheetModifier = Modifier.Companion;
            // Clip is applied before background so the primary surface colour follows the rounded
            // corners taken from the theme's cornerRadius. The background itself uses a rectangle
            // shape inside that clip.
            Modifier containerModifier = TestTagKt.testTag(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(
                    SizeKt.fillMaxWidth(sheetModifier, 1.0F),
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getSemanticsLocal(composerStartRestartGroup).cornerRadius)),
                    KdsTheme.getColorScheme(composerStartRestartGroup).surface().primary, RectangleShapeKt.getRectangleShape()), "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                    composerStartRestartGroup, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup,
                    composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, containerModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // A node can only be created or reused through an applier, so without one this path
            // stops here.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition a new layout node is built from the constructor; on
            // recomposition the node already at this slot is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The measure policy, resolved locals, key hash and materialized modifier are written
            // onto the node before any child is emitted.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1077009994, "");
            // Receives a full-width modifier whose height is the theme's spacing value.
            k.a(0, composerStartRestartGroup, JavaComposeBridge.height(SizeKt.fillMaxWidth(sheetModifier, 1.0F),
                    KdsTheme.getSemanticsLocal(composerStartRestartGroup).spacing));
            JavaComposeBridge.horizontalDivider(SizeKt.fillMaxWidth(sheetModifier, 1.0F), 0.0F,
                    KdsTheme.getColorScheme(composerStartRestartGroup).stroke().divider.subtle,
                    composerStartRestartGroup, 6, 2);
            // Shifting by three moves each callback's bit pair into the slot the child expects.
            // onAction's 1024 or 2048 becomes 128 or 256, inside 0x380. onDismiss's 128 or 256
            // becomes 16 or 32, inside 0x70. dirty & 0x70 keeps the content's 16 or 32 as it is.
            int shiftedDirty = dirty >> 3;
            SelfExclusionErrorContent.Content(null, regulatoryBlockContent, onAction, composerStartRestartGroup,
                    dirty & 0x70 | shiftedDirty & 0x380);
            JavaComposeBridge.horizontalDivider(SizeKt.fillMaxWidth(sheetModifier, 1.0F), 0.0F,
                    KdsTheme.getColorScheme(composerStartRestartGroup).stroke().divider.subtle,
                    composerStartRestartGroup, 6, 2);
            // Only onDismiss's shifted bits reach this call, and its modifier argument is null.
            SelfExclusionErrorBottomSheetKt.SelfExclusionErrorBottomSheet(shiftedDirty & 0x70,
                    composerStartRestartGroup, null, onDismiss);
            InsetsPaddingListener.endLayoutGroups(composerStartRestartGroup, composerStartRestartGroup,
                    composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            // The executed branch hands Modifier.Companion and an empty tag to the restart lambda,
            // while a skipped call keeps the caller's modifier and testTag.
            sheetTestTag = "";
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            sheetModifier = modifier;
            sheetTestTag = testTag;
        }
        // endRestartGroup returns null when nothing in this group can trigger recomposition.
        // Otherwise the scope gets a lambda that repeats this call with the same content and
        // callbacks.
        ScopeUpdateScope slot = composerStartRestartGroup.endRestartGroup();
        if (slot != null) {
            slot.updateScope( new BottomSheetContentLambda(sheetModifier, regulatoryBlockContent, onDismiss, onAction,
                    sheetTestTag, changed));
        }
    }
}
