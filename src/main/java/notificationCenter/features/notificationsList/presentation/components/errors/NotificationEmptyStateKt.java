/*
 * Draws the empty notifications screen as a column filled with the theme's surface color and
 * centered both ways. The column holds an error page with the empty-notifications drawable and the
 * title and subtitle strings. The body is skipped when the modifier is unchanged and the caller
 * does not force a run. On exit, the restart scope is handed a ModifierContentLambda built from
 * the same inputs.
 */
package notificationCenter.features.notificationsList.presentation.components.errors;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.betanojackpots.presentation.composables.common.ModifierContentLambda;
import com.selrinix.rewards.common.ui.errorpage.ErrorPage;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class NotificationEmptyStateKt {
    /**
     * Empty state shown when there are no notifications to list.
     */
    public static final void EmptyState(int $changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // Opens a restart group under a fixed key; the matching endRestartGroup below runs on both
        // the executing path and the skipping path.
        Composer $composer = composer.startRestartGroup(-1724832573);
        // A value of 4 marks the modifier as changed since the last composition, and 2 marks it as
        // unchanged; the caller's $changed is OR'd in, so an unchanged modifier with $changed 0
        // gives 2.
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        // The body runs unless the low two bits are exactly 2. With $dirty 2 the call may skip,
        // while 3 (forced) or 4 (modifier changed, low bits 0) always executes.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The surface color is layered onto the caller's modifier with a rectangle shape.
            Modifier modifier$iv = JavaComposeBridge.background(modifier, KdsTheme.getColorScheme($composer).getBackground().getSurface(), RectangleShapeKt.getRectangleShape());
            c.i verticalArrangement$iv = Arrangement.INSTANCE.getCenter();
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, Alignment.Companion.getCenterHorizontally(), $composer, 54);
            int compoundKeyHash$iv = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer, $composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier classes$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // Without an applier no node can be emitted, so invalidApplier is called and the
            // method ends by throwing.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // A new node is created only on first insertion; otherwise the existing node is reused
            // and the setters below update it.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written to the
            // current node, so these calls must follow createNode or useNode.
            JavaComposeBridge.updaterSet($composer, measurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer, compositionLocalMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer, compoundKeyHash$iv, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer, classes$iv, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, 1575901214, "");
            ErrorPage.ErrorPageContent(R.drawable.ic_nc_empty_notifications, null,
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.notification_center___empty_state_title, $composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.notification_center___empty_state_subtitle, $composer, 0), 0L,
                    0.0F, $composer, 0, 50);
            InsetsPaddingListener.endSourceMarkers($composer, $composer, $composer, $composer, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope receives the original modifier and $changed, not $dirty.
            endRestartGroup.updateScope(new ModifierContentLambda(modifier, $changed, 9));
        }
    }
}
