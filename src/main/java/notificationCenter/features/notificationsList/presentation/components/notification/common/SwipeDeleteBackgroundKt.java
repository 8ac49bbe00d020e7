/*
 * Draws the swipe-to-delete backdrop: a box padded horizontally by the theme's horizontal padding
 * that places its content at the vertical center of the end edge. The box holds a column with a
 * delete icon above a text label, spaced by the theme's item spacing and centered horizontally.
 * The icon and the label both take the onAction colors of the theme. The body is skipped when the
 * modifier is unchanged and not forced, and on exit a ProgressComposableSlot is registered with
 * the restart scope.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.common;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.h;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.screens.overview.presentation.progress.ProgressComposableSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class SwipeDeleteBackgroundKt {
    /**
     * Background revealed behind a notification while it is swiped for deletion.
     */
    public static final void SwipeDeleteBackground(int $changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // Opens a restart group under a fixed key; endRestartGroup below closes it on both the
        // executing path and the skipping path.
        Composer $composer = composer.startRestartGroup(48065912);
        // A value of 4 means the modifier changed and 2 means it is unchanged; the caller's
        // $changed is OR'd in, so a forced call with an unchanged modifier gives 3.
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        // The body runs unless the low two bits equal 2, so $dirty 2 may skip but 3 or 4 always
        // runs.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Only horizontal padding is added; the vertical padding is zero.
            Modifier modifier$iv = arch.compose.JavaComposeBridge.padding(modifier, KdsTheme.getSemanticsLocal($composer).getHorizontalPadding(), 0.0F);
            ComposerKt.sourceInformationMarkerStart($composer, 1042775818, "");
            // CenterEnd places the column at the end edge, centered vertically.
            MeasurePolicy measurePolicy$iv = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenterEnd(), false);
            int compoundKeyHash$iv = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer, $composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier classes$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory$iv$iv$iv = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // With no applier the box node cannot be emitted, so invalidApplier is called and the
            // method ends by throwing.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // A new box node is created on first insertion; otherwise the existing one is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv$iv);
            } else {
                $composer.useNode();
            }
            // Each ComposeUiNode setter is fetched once into a local so that the column below can
            // reuse the same setters and the same node factory.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet($composer, measurePolicy$iv, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet($composer, compositionLocalMap$iv, setCompositionLocalMap);
            // The int key hash is boxed to an Integer to match the setter's Function2 type.
            Integer keyHash$iv = compoundKeyHash$iv;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet($composer, keyHash$iv, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile($composer, applyOnAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet($composer, classes$iv, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart($composer, -631575401, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The column's children are separated by the theme's item spacing.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical$iv = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal($composer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
            // Horizontal centering keeps the icon and the label on the same vertical axis.
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(vertical$iv, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), $composer, 48);
            int columnKeyHash$iv = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer, $composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocalMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column gets a bare Modifier, so all padding and placement come from the
            // enclosing box.
            Modifier columnModifier$iv = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // The same applier check as for the box is repeated because the column emits its own
            // node.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // The column node uses the box's factory, so it is created or reused in the same way.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv$iv);
            } else {
                $composer.useNode();
            }
            JavaComposeBridge.updaterSet($composer, columnMeasurePolicy$iv, setMeasurePolicy);
            JavaComposeBridge.updaterSet($composer, compositionLocalMap$iv2, setCompositionLocalMap);
            // The key hash and deactivation handling for the column go through
            // SerializerHelpers.setComposeContent instead of the separate calls used for the box.
            SerializerHelpers.setComposeContent(columnKeyHash$iv, $composer, setCompositeKeyHash, $composer, applyOnAttach);
            JavaComposeBridge.updaterSet($composer, columnModifier$iv, setModifier);
            ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer, -761866859, "");
            androidx.compose.ui.graphics.vector.ImageVector deleteIcon = h.b(R.drawable.ic_delete, $composer, 6);
            // The icon tint and the label color both come from the onAction entries of the theme's
            // color scheme.
            long iconTint = KdsTheme.getColorScheme($composer).getIcon().onAction.color;
            // The icon is sized to the theme's text icon size.
            JavaComposeBridge.icon(deleteIcon, null, JavaComposeBridge.size(modifierCompanion, KdsTheme.getTextSemantics($composer).getIconSize()), iconTint, $composer, 48, 0);
            String text2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.notification_center___swipe_delete_notification, $composer, 0);
            TextStyle textSemantic = KdsTheme.getSemanticsLocalB($composer).body.regular;
            JavaComposeBridge.text(text2, null, KdsTheme.getColorScheme($composer).getText().onAction.color, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textSemantic, $composer, 0, 0, 131066);
            // This call is made twice, where the empty state makes it once, matching the box and
            // the column opened above.
            InsetsPaddingListener.endSourceMarkers($composer, $composer, $composer, $composer, $composer);
            InsetsPaddingListener.endSourceMarkers($composer, $composer, $composer, $composer, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope receives the original modifier and $changed, not $dirty.
            endRestartGroup.updateScope(new ProgressComposableSlot(modifier, $changed, 5));
        }
    }
}
