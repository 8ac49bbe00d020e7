/*
 * Draws the header line of the prize table: a row layout, padded horizontally by the theme's
 * horizontal spacing, holding the position string at the start, a weighted spacer, and the prize
 * string pushed to the end. PrizeHeader follows the restartable composable pattern: it derives
 * dirty bits from the modifier, skips the body when nothing changed, and otherwise emits a layout
 * node and its two texts. At the end it registers a LobbyPrizesLambda, built from the modifier and
 * the original changed value, as the update callback for this restart scope.
 */
package tournaments.shared.presentation.components.prizes;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.d1;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.lobby.LobbyPrizesLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class PrizeHeaders {
    public static final void PrizeHeader(final int changed, @Nullable final Composer composer, @Nullable final Modifier modifier) {
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // drawing and the skipping path.
        final Composer restartComposer = composer.startRestartGroup(64087859);
        int dirty = changed;
        // If the caller left bits 1-2 at zero, the modifier is compared: 4 if it changed, 2 if
        // not, OR'd with changed. Example: changed 0 and an equal modifier give dirty 2, and 2 & 3
        // == 2 skips the body.
        if ((changed & 0x6) == 0x0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if (restartComposer.shouldExecute((dirty & 0x3) != 0x2, dirty & 0x1)) {
            // Horizontal padding comes from the theme's horizontal spacing; vertical padding is 0.
            final Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(modifier, KdsTheme.getSemanticsLocal(restartComposer).getHorizontalSpacing(), 0.0F);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Children are placed from the start edge and aligned to the top.
            final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
            final int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            final CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Emitting a layout node needs an applier; when there is none, invalidApplier is
            // called and this path goes no further.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On the first composition the node is created from the factory; on later passes the
            // existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            }
            else {
                restartComposer.useNode();
            }
            // Each updaterSet hands one value, measure policy, composition locals, key hash or
            // modifier, together with its ComposeUiNode setter to the node.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1638830363, "");
            // Both labels pass identical style arguments built from the theme's caption style and
            // table-header text color, so they look alike.
            JavaComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sb_tournaments__position, restartComposer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d1.b(KdsTheme.getSemanticsLocalB(restartComposer).caption.style, KdsTheme.getColorScheme(restartComposer).getText().tableHeader.color, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214), restartComposer, 0, 0, 131070);
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the spacer take all remaining width, pushing the prize
            // string to the end of the row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), restartComposer, 0);
            JavaComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sb_tournaments__prize, restartComposer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d1.b(KdsTheme.getSemanticsLocalB(restartComposer).caption.style, KdsTheme.getColorScheme(restartComposer).getText().tableHeader.color, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214), restartComposer, 0, 0, 131070);
            InsetsPaddingListener.endRowLayout(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        }
        else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to update, and then no callback is
        // registered.
        final androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The callback captures the original changed value, not dirty, along with the
            // modifier.
            scope.updateScope(new LobbyPrizesLambda(modifier, changed, 2));
        }
    }
}
