/*
 * Draws the comments section heading. It is a column with the theme background and horizontal
 * padding, holding a divider, the localized comments title in heading style, and spacing sized by
 * the theme's spacerHeight. The column node is created or reused directly through the composer.
 * Its measure policy, composition locals, key hash and modifier are set before any child is
 * emitted. When the restart group ends, a recompose lambda is registered so the heading can redraw
 * on its own.
 */
package social.singlePost.presentation.components;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.InsetsPaddingHandler;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import arena.presentation.components.listingCard.ListingCardIconLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class CommentsTitleKt {
    public static final void CommentsTitle(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composerStartRestartGroup = composer.startRestartGroup(428666254);
        // OR-ing in 6 marks the modifier slot as known, so the composer is never asked about it.
        // With i = 0, dirty is 6 and 6 & 3 = 2, so shouldExecute gets false and may skip. An i
        // with bit 1 set gives 7 and 7 & 3 = 3, which forces the body to run.
        int dirty = i | 6;
        Modifier scopeModifier;
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long background = KdsTheme.getColorScheme(composerStartRestartGroup).getSurface().getBackground();
            Modifier.Companion companion = Modifier.Companion;
            // The background is applied before the padding, so the colored area includes the
            // horizontal padding; vertical padding is zero.
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(companion, background, RectangleShapeKt.getRectangleShape()),
                    KdsTheme.getSemanticsLocal(composerStartRestartGroup).paddingHorizontal, 0.0F);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // The column stacks children from the top and aligns them to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int compositeHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // A node can be emitted only when an applier is present; otherwise invalidApplier
            // reports the error and the method ends there.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first insertion a new node comes from the ComposeUiNode factory. On later passes
            // the existing node is reused and only its properties below are refreshed.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The measure policy, locals, key hash and modifier must all be on the node before the
            // divider and text are emitted as its children.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1178919958, "");
            JavaComposeBridge.horizontalDivider(null, KdsTheme.getSizes(composerStartRestartGroup).dividerThickness,
                    KdsTheme.getColorScheme(composerStartRestartGroup).getBorder().getDivider().getColor(), composerStartRestartGroup, 0, 1);
            // The title comes from the comments string resource, so its wording follows the device
            // locale.
            String title = SerializerHelpers.loadStringResource(companion, KdsTheme.getSizes(composerStartRestartGroup).spacerHeight,
                    composerStartRestartGroup, R.string.social___title_comments, composerStartRestartGroup);
            TextStyle textStyle = KdsTheme.getComponentSemantics(composerStartRestartGroup).heading.style;
            long textColor = KdsTheme.getColorScheme(composerStartRestartGroup).getText().title.getColor();
            // Records the modifier that the restart lambda will hand back; on this path it is the
            // plain Modifier.Companion.
            scopeModifier = companion;
            JavaComposeBridge.text(title, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerStartRestartGroup, 0, 0, 131066);
            InsetsPaddingHandler.applyPaddingAndEnd(companion, KdsTheme.getSizes(composerStartRestartGroup).spacerHeight,
                    composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            DualRoleCallback.endLayout(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            // When skipped, the caller's modifier is kept, so a later restart passes along what it
            // was given.
            composerStartRestartGroup.skipToGroupEnd();
            scopeModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in this pass can invalidate the group. In
        // that case no restart lambda is registered.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The lambda captures the recorded modifier and the original flags i for later
            // recomposition of this heading.
            scope.updateScope( new ListingCardIconLambda(scopeModifier, i, 7));
        }
    }
}
