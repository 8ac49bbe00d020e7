/*
 * Draws one row summarising users: an icon, a small gap, the active count through
 * SlotDigits.display, and then text built from the total. UserInfo first records which arguments
 * changed and lets the composer skip drawing when nothing did. Otherwise it emits a Row layout
 * node on a themed rounded background. Finally it registers GameTileUserInfoLambda so the row can
 * be redrawn with the same arguments.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.slots.simple.SlotDigits;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ViewHelpers;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class GameTileUserInfoKt {
    /**
     * Each argument has its own slot in $changed: activeUsers sits under mask 6, totalUsers under
     * 48 and modifier under 384, while bit 0 travels separately to shouldExecute.
     */
    public static final void UserInfo(@Nullable Modifier modifier, int activeUsers, int totalUsers, @Nullable Composer composer, int $changed) {
        int i;
        Composer $composer = composer.startRestartGroup(1386102081);
        // A zero slot means the caller did not know whether the value changed, so the composer is
        // asked, and 4 is recorded for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            i = ($composer.changed(activeUsers) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.changed(totalUsers) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // The same test applies to totalUsers (32 or 16) and to modifier (256 or 128); a slot
            // the caller already filled is kept as given.
            i |= $composer.changed(modifier) ? 256 : 128;
        }
        // 147 combines bit 0 with the low bit of each slot, and 146 is exactly the three unchanged
        // values 2, 16 and 128. For example, $changed 0 with nothing changed gives i = 146, so the
        // first argument is false and drawing can be skipped.
        if ($composer.shouldExecute((i & 147) != 146, i & 1)) {
            // The caller's modifier is extended, not replaced: it gains the dialog background
            // colour in a rounded shape of the theme's corner radius, and then padding from the
            // medium and small spacing values.
            Modifier modifier$iv = JavaComposeBridge.background(modifier, KdsTheme.colors($composer).getBackground().getDialog(), JavaComposeBridge.roundedCornerShape(KdsTheme.shapes($composer).getCornerRadius()));
            float f = KdsTheme.spacing($composer).getSmall();
            Modifier modifier$iv2 = JavaComposeBridge.padding(modifier$iv, KdsTheme.spacing($composer).getMedium(), f);
            ComposerKt.sourceInformationMarkerStart($composer, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer, $composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier$iv2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory$iv = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // A node can only be emitted with an applier attached; without one, execution stops
            // here.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On the first composition a new layout node is built from the factory; on later
            // passes the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            // Apply measure policy, composition locals, key hash and modifier to the row node
            JavaComposeBridge.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer, 509932323, "");
            float iconPadding = KdsTheme.spacing($composer).getExtraSmall();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier iconModifier = JavaComposeBridge.size(JavaComposeBridge.padding(modifierCompanion, iconPadding), KdsTheme.sizes($composer).getIconSmall());
            JavaComposeBridge.icon(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, R.drawable.ic_casino_user_new, $composer, 6), null, iconModifier, KdsTheme.colors($composer).getIcon().getSecondary().getValue(), $composer, 48, 0);
            SpacerKt.Spacer(JavaComposeBridge.width(modifierCompanion, KdsTheme.spacing($composer).getExtraSmall()), $composer, 0);
            // One style is shared by the count and the total text, so both use the small label
            // typography in the secondary text colour.
            TextStyle style$iv = JavaComposeBridge.textStyleCopy(KdsTheme.typography($composer).label.small, KdsTheme.colors($composer).getText().secondary.getColor(), 0L, null, null, null, null, 0L, null, null, null, 5, 0L, null, null, 0, 16744446);
            // i & 14 carries the activeUsers change slot into the slot of display's first
            // parameter, so an unchanged count can be recognised there.
            SlotDigits.display(activeUsers, null, style$iv, KdsTheme.colors($composer).getText().secondary.getColor(), false, true, $composer, (i & 14) | 0x1b0000);
            JavaComposeBridge.text(ViewHelpers.concatIntToString(totalUsers, "/"), modifierCompanion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style$iv, $composer, 48, 24960, 110588);
            InsetsPaddingListener.endSourceMarkers($composer, $composer, $composer, $composer, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when this call needs no restart; otherwise the lambda
        // stores the arguments and the original $changed, not the computed i.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new GameTileUserInfoLambda(activeUsers, totalUsers, $changed, modifier));
        }
    }
}
