/*
 * Defines snackbar variants as stateless styles, each with a shared Instance. Each style supplies
 * an optional leading content slot, the padding around the snackbar and its SnackbarColors, with
 * the latter two read from the KdsTheme tokens of the Composer passed in. ErrorStyle draws a close
 * icon inside a circular error-colored badge and leaves the action text color unspecified.
 * InformativeStyle draws nothing in its slot and uses an accent color for the action text. Each
 * getter wraps its theme reads in a replace group, so it must be called during composition with a
 * non-null Composer.
 */
package com.selrinix.ui.snackbar;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.k2;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;

import casino.composables.reliablefreespins.ComposeLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.market.insights.ComposableRestartLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class SnackbarStyle {

    /**
     * Emits the style's leading element; changed is the Compose change mask whose lowest bit
     * forces execution.
     */
    public abstract void Content(@Nullable Composer composer, int changed);

    @NotNull
    public abstract k2 getPadding(@Nullable Composer composer);

    @NotNull
    public abstract SnackbarColors getColors(@Nullable Composer composer);

    public static final class ErrorStyle extends SnackbarStyle {

        @NotNull
        public static final ErrorStyle Instance = new ErrorStyle();

        public ErrorStyle() {
        }

        @Override // com.selrinix.ui.snackbar.SnackbarStyle
        public void Content(@Nullable Composer composer, int changed) {
            // The restart group lets Compose re-run only this Content when state it reads changes.
            // shouldExecute skips the body when nothing changed, unless bit 0 of changed forces
            // it.
            Composer startRestartGroup = composer.startRestartGroup(-1905665320);
            int forced = changed & 1;
            if (startRestartGroup.shouldExecute(forced != 0, forced)) {
                // The badge takes the icon size from text semantics. It is filled with the
                // secondary error background in a circle shape and padded inward by the small
                // spacing token.
                float iconSize = KdsTheme.getTextSemantics(startRestartGroup).getIconSize();
                Modifier modifierO = JavaComposeBridge.size(Modifier.Companion, iconSize);
                Modifier modifierF = JavaComposeBridge.padding(JavaComposeBridge.background(modifierO, KdsTheme.getColorScheme(startRestartGroup).getBackground().error.secondary, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), KdsTheme.getSemanticsLocal(startRestartGroup).getSmall());
                ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
                // The badge is laid out as a Row-style node with start arrangement and top
                // alignment.
                MeasurePolicy t2VarA = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), startRestartGroup, 0);
                int key = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierC = ComposedModifierKt.materializeModifier(startRestartGroup, modifierF);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
                // Creating a layout node needs an applier; without one, invalidApplier reports the
                // error and this path does not continue.
                if (startRestartGroup.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                startRestartGroup.startReusableNode();
                // On first composition a new ComposeUiNode is created with the constructor above.
                // On recomposition the existing node is reused, and only the updaters below touch
                // it.
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(function0);
                } else {
                    startRestartGroup.useNode();
                }
                // Pushes the measure policy, composition locals, key hash and materialized
                // modifier into the node; the modifier is set last, after the deactivation check.
                JavaComposeBridge.updaterSet(startRestartGroup, t2VarA, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(startRestartGroup, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(startRestartGroup, modifierC, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
                ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2021023513, "");
                // The close icon comes from the vector drawable resource and is tinted with the
                // primary on-error icon color.
                JavaComposeBridge.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_snackbar_close, startRestartGroup, 6), null, null, KdsTheme.getColorScheme(startRestartGroup).getIcon().onError.primary, startRestartGroup, 48, 4);
                MultiTypeCallback.endSourceMarkers(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            } else {
                // Nothing changed and execution is not forced, so the previous output is kept.
                startRestartGroup.skipToGroupEnd();
            }
            ScopeUpdateScope compositionErrorMarker = startRestartGroup.endRestartGroup();
            if (compositionErrorMarker != null) {
                // Registers a restart lambda built from changed and this style, so a later
                // invalidation re-enters Content on its own.
                compositionErrorMarker.updateScope( new ComposableRestartLambda(changed, 1, this));
            }
        }

        @Override // com.selrinix.ui.snackbar.SnackbarStyle
        @NotNull
        public k2 getPadding(@Nullable Composer composer) {
            composer.startReplaceGroup(-2147234298);
            // Error padding uses the large spacing token for the first value and medium for the
            // other three.
            androidx.compose.foundation.layout.PaddingValues k2Var = arch.compose.JavaComposeBridge.paddingValues(KdsTheme.getSemanticsLocal(composer).getLarge(), KdsTheme.getSemanticsLocal(composer).getMedium(), KdsTheme.getSemanticsLocal(composer).getMedium(), KdsTheme.getSemanticsLocal(composer).getMedium());
            composer.endReplaceGroup();
            return k2Var;
        }

        @Override // com.selrinix.ui.snackbar.SnackbarStyle
        @NotNull
        public SnackbarColors getColors(@Nullable Composer composer) {
            composer.startReplaceGroup(1961090459);
            // Error colors are the primary error background and border, on-error text, and an
            // unspecified action text color.
            SnackbarColors snackbarColors = new SnackbarColors(KdsTheme.getColorScheme(composer).getBackground().error.primary, KdsTheme.getColorScheme(composer).getBorder().error.primary, KdsTheme.getColorScheme(composer).getText().onError, JavaComposeBridge.colorUnspecified());
            composer.endReplaceGroup();
            return snackbarColors;
        }

        /**
         * Any ErrorStyle equals any other, matching the constant hashCode, so a separately
         * constructed instance is interchangeable with Instance.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (!(other instanceof ErrorStyle)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1988962613;
        }

        @Override
        @NotNull
        public String toString() {
            return "Error";
        }
    }

    /**
     * Informative variant: no leading element, a wider first padding value, and an accent color
     * for the action text.
     */
    public static final class InformativeStyle extends SnackbarStyle {

        @NotNull
        public static final InformativeStyle Instance = new InformativeStyle();

        public InformativeStyle() {
        }

        @Override // com.selrinix.ui.snackbar.SnackbarStyle
        public void Content(@Nullable Composer composer, int changed) {
            Composer startRestartGroup = composer.startRestartGroup(-1682584604);
            int forced = changed & 1;
            // The body is empty, so nothing is emitted whether or not execution is forced;
            // skipToGroupEnd is called only on the skip path.
            if (!startRestartGroup.shouldExecute(forced != 0, forced)) {
                startRestartGroup.skipToGroupEnd();
            }
            ScopeUpdateScope compositionErrorMarker = startRestartGroup.endRestartGroup();
            if (compositionErrorMarker != null) {
                // Same restart registration as ErrorStyle, using ComposeLambda with changed and
                // this style.
                compositionErrorMarker.updateScope( new ComposeLambda(changed, 1, this));
            }
        }

        @Override // com.selrinix.ui.snackbar.SnackbarStyle
        @NotNull
        public k2 getPadding(@Nullable Composer composer) {
            composer.startReplaceGroup(1110189202);
            // Uses extra-large spacing for the first value and medium for the rest; only that
            // first value differs from ErrorStyle.
            androidx.compose.foundation.layout.PaddingValues k2Var = arch.compose.JavaComposeBridge.paddingValues(KdsTheme.getSemanticsLocal(composer).getExtraLarge(), KdsTheme.getSemanticsLocal(composer).getMedium(), KdsTheme.getSemanticsLocal(composer).getMedium(), KdsTheme.getSemanticsLocal(composer).getMedium());
            composer.endReplaceGroup();
            return k2Var;
        }

        @Override // com.selrinix.ui.snackbar.SnackbarStyle
        @NotNull
        public SnackbarColors getColors(@Nullable Composer composer) {
            composer.startReplaceGroup(1451585639);
            // All four colors come from the informative tokens; the action text uses the accent
            // text color rather than an unspecified one.
            SnackbarColors snackbarColors = new SnackbarColors(KdsTheme.getColorScheme(composer).getBackground().informative, KdsTheme.getColorScheme(composer).getBorder().informative, KdsTheme.getColorScheme(composer).getText().informative.primary, KdsTheme.getColorScheme(composer).getText().informative.accent);
            composer.endReplaceGroup();
            return snackbarColors;
        }

        /**
         * Type-based equality as in ErrorStyle: every InformativeStyle instance is equal and
         * shares one constant hash.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (!(other instanceof InformativeStyle)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1162217623;
        }

        @Override
        @NotNull
        public String toString() {
            return "Informative";
        }
    }
}
