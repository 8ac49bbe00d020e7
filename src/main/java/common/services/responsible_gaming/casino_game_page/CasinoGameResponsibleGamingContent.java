/*
 * Composes the responsible-gaming block of a casino game page as a Compose content lambda: a
 * centred column holding a flowing row of session items, an optional gambling warning and an
 * optional provider address. The row's own content lambda is built from the same config state,
 * warning state, timer data and footer flag held here. The warning appears only when the
 * reality-check settings ask for it, and the address only when the game is enabled and has a
 * non-empty address. Replace groups with paired keys keep the slot of each optional piece stable
 * across recompositions.
 */
package common.services.responsible_gaming.casino_game_page;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import common.helpers.RealityCheckManager;
import common.models.RealityCheckSettingsDto;
import common.views.sessiontimers.data.SessionTimersViewModel;

import com.selrinix.casino.model.AddressInfo;
import com.selrinix.utils.primitives.StringUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasinoGameResponsibleGamingContent implements Function2 {
    /**
     * Source of the provider address; its enabled flag and address are read again on every
     * recomposition.
     */
    public final AddressInfo casinoGame;
    /**
     * Read for a RealityCheckState that may be null or have null settings; in both cases the
     * warning is hidden.
     */
    public final State configState;
    public final State warningState;
    public final SessionTimersViewModel sessionTimerData;
    public final boolean showFooter;

    public CasinoGameResponsibleGamingContent(AddressInfo casinoGame, MutableState configState, MutableState warningState, SessionTimersViewModel sessionTimerData, boolean showFooter) {
        this.casinoGame = casinoGame;
        this.configState = configState;
        this.warningState = warningState;
        this.sessionTimerData = sessionTimerData;
        this.showFooter = showFooter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the whole body and calls composer.skipToGroupEnd() when the changed bits say nothing needs
        // recomposing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // The column's children are stacked from the top and centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            // The returned int is written to the node as its composite key hash further down.
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // The modifier is built from the bare companion, so the column itself has no size,
            // padding or other modifier.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            Applier applier = composer.getApplier();
            AddressInfo providerInfo = null;
            // A node can only be emitted under a non-null applier. With none, invalidApplier
            // throws, so the throw null after it is never reached.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the layout node is created from the factory; on later
            // recompositions the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are set on the node
            // before any child content is composed.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1055441344, "");
            State configState = this.configState;
            // The row's content lambda comes from composableLambda with key 557666965 and tracking
            // on, so Compose can recompose that content separately from this block.
            FlowLayoutKt.FlowRow(null, androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), null, null, 0, 0,
                    ComposableLambdaKt.composableLambda(composer, 557666965, true, new CasinoGameSessionRowContent(configState, warningState, sessionTimerData, showFooter)), composer, 1572912, 61);
            // A null state and null settings both lead to the empty group, so nothing extra is
            // drawn in either case.
            RealityCheckManager.RealityCheckState state = (RealityCheckManager.RealityCheckState) configState.getValue();
            RealityCheckSettingsDto settings;
            if (state != null) {
                settings = state.settings;
            } else {
                settings = null;
            }
            if (settings == null) {
                // Keys 1056235128 and 1056235129 put the no-settings and with-settings cases in
                // separate groups, so switching between them replaces the slot contents instead of
                // reusing them.
                composer.startReplaceGroup(1056235128);
            } else {
                composer.startReplaceGroup(1056235129);
                // The inner groups split the shown and hidden warning in the same way, and the
                // outer group is ended once after either branch.
                if (settings.getDisplayGamblingWarning()) {
                    composer.startReplaceGroup(-225336611);
                    String gamblingWarning = settings.getTranslations().getGamblingWarning();
                    // Tagged gamblingWarning for tests; the text comes from the settings'
                    // translations.
                    RealityCheckKt.InfoText(48, composer, TestTagKt.testTag(companion, "gamblingWarning"), gamblingWarning);
                } else {
                    composer.startReplaceGroup(-227815309);
                }
                // Ends whichever inner group was started above; each startReplaceGroup in this
                // method has exactly one matching endReplaceGroup.
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            AddressInfo casinoGame = this.casinoGame;
            // Both conditions must hold. A disabled game, or one whose address is null or empty,
            // leaves providerInfo null and hides the address.
            if (casinoGame.enabled && StringUtilsKt.isNotNullOrEmpty(casinoGame.getAddress())) {
                providerInfo = casinoGame;
            }
            if (providerInfo == null) {
                composer.startReplaceGroup(1056607035);
            } else {
                composer.startReplaceGroup(1056607036);
                String address = providerInfo.getAddress();
                // Tagged gameProviderAddress, and drawn after the warning, so the address sits
                // below it in the column.
                RealityCheckKt.InfoText(48, composer, TestTagKt.testTag(companion, "gameProviderAddress"), address);
            }
            composer.endReplaceGroup();
            // Called after the last child so that the row, warning and address all end up inside
            // the column node opened above.
            MultiTypeCallback.endLayoutGroups(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
