/*
 * Draws a rounded, surface-coloured box holding centred localised text, using the Compose runtime
 * API directly. It opens a restart group and then either emits the layout node and its text or
 * skips to the group end. Afterwards it registers ComposableDispatcher kind 0, so the runtime can
 * call this method again with the same modifier when the group is invalidated.
 */
package calendar.v3.presentation.ui.components;

import BranoLio.ui.ComposerGroupEnds;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.d1;

import arch.compose_theme.TextStyles;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class LockedDayOffer {
    public static final void LockedDayOfferContent(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        // The key identifies this restart group and must stay stable, or the runtime cannot match
        // the group across recompositions.
        Composer startRestartGroup = composer.startRestartGroup(-1526735964);
        // The body runs when the low two bits of i are not 2, or when the composer decides it must
        // execute anyway; i & 1 passes the force bit. For example, i = 1 gives 1 != 2 and runs,
        // while with i = 2 the composer may skip.
        if (startRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            // The background, with the theme's primary surface colour and a rounded shape built
            // from 16, is applied before the padding of 8 and 0, so the padding sits inside the
            // coloured area.
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(modifier, KdsTheme.getColorScheme(startRestartGroup).getBackground().getSurface().getPrimary().color,
                    JavaComposeBridge.roundedCornerShape(16)), 8, 0.0F);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1042775818, "");
            // Centre-aligned box policy; the false argument does not pass minimum constraints on
            // to children.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // Without an applier no node can be emitted, and invalidApplier throws, so the
            // statement after it is not reached.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition the node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            // These updaters must follow createNode or useNode because they write to the node just
            // entered, and each set writes only when its value differs from the last one.
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1446562174, "");
            // The text comes from the locked-day string resource and uses alignment value 3. Its
            // style is Title3 recoloured with the theme's onSurface text colour.
            JavaComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.calendar_v3__locked_day_offer_text, startRestartGroup, 0), null, 0L, null,
                    0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null,
                    d1.b(TextStyles.Title3, KdsTheme.getColorScheme(startRestartGroup).getText().onSurface.color, 0L, null, null, null,
                    null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214), startRestartGroup, 0, 0, 130046);
            ComposerGroupEnds.endGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can invalidate it; otherwise the
        // callback below is kept for the runtime to re-run.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Only the modifier and kind 0 are kept, and on restart ComposableDispatcher passes
            // the constant mask 7, not i.
            endRestartGroup.updateScope(new ComposableDispatcher(modifier, i, 0));
        }
    }
}
