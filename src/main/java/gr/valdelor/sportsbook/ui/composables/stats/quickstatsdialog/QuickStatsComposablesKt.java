/*
 * Renders the quick-stats popup pieces with Compose: a themed dialog shell, an animated body
 * driven by the current stats state, and a fixed-size empty state. Each function follows the same
 * restartable pattern. It opens a restart group, folds per-argument change checks into a dirty
 * bitmask, then either runs the body or skips to the group end. Finally it hands Compose a block,
 * built from the original arguments and flags, for recomposing that scope. The animated body keeps
 * its transition and key functions in remembered slots, so they are built once per composition
 * position rather than on each recomposition.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.ModelUtils2;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.globals.KdsTypographyTokens;
import com.selrinix.casino.ui.composables.gameInfo.ComposableSlotLambda;

import common.activities.QuickStatsPopupPositionProvider;
import common.services.responsible_gaming.self_exclusion.service.MappingFunction;

import arena.presentation.components.statistics.ComposableActionLambda;
import gr.valdelor.sportsbook.betslip.ui.content.SwitchFunction1;
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoLambda;
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsSport;
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuickStatsComposablesKt {

    /**
     * Wraps the caller's content in the KDS theme built from colorTheme; positionProvider,
     * onDismiss and content are passed, with a fixed 10, to ComposableSlotLambda, whose composable
     * lambda becomes the theme provider's content.
     */
    public static final void QuickStatsDialog(final QuickStatsPopupPositionProvider positionProvider, final ColorPalette colorTheme, final Function0 onDismiss, final Function2 content, Composer composer, final int changedFlags) {
        int i;
        Composer restartComposer = composer.startRestartGroup(-1191510012);
        // Each argument gets two bits in the dirty mask: the higher bit when the composer reports
        // a change, the lower bit when it does not. positionProvider uses 4/2, colorTheme 32/16
        // and onDismiss 256/128. content is never compared here, so its bits come only from
        // changedFlags.
        int dirty = changedFlags | (restartComposer.changed(positionProvider) ? 4 : 2);
        if (restartComposer.changed(colorTheme)) {
            i = 32;
        } else {
            i = 16;
        }
        // onDismiss goes through changedInstance, so it is compared as an instance rather than
        // through equals.
        dirty = dirty | i | (restartComposer.changedInstance(onDismiss) ? 256 : 128);
        // The body is skipped only when the masked bits equal 1170, the sum of every 'unchanged'
        // bit (2+16+128+1024), with bit 0 clear. For example, changedFlags 1024 plus three
        // unchanged checks gives 1170, so the body may be skipped. Bit 0 is passed separately so a
        // forced recomposition can still run it.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // (dirty >> 3 & 14) moves colorTheme's two bits into the provider's first-argument
            // slot: a change (32) becomes 4 and no change (16) becomes 2, while the
            // positionProvider and onDismiss bits are shifted out or masked away.
            KdsTheme.KdsThemeProvider(colorTheme, false, false, null, ComposableLambdaKt.composableLambda(restartComposer, 929756371, true, new ComposableSlotLambda(positionProvider, 10, onDismiss, content)), restartComposer, (dirty >> 3 & 14) | 0x6000, 14);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can invalidate this scope. Otherwise the block
        // given to updateScope is what recomposes it, and it is built from the same four arguments
        // and the original changedFlags, not dirty, so the change checks run again.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableActionLambda(positionProvider, colorTheme, onDismiss, content, changedFlags, 3));
        }
    }

    /**
     * Passes quickStatsData, two remembered functions, CenterEnd alignment and a composable lambda
     * over sport, firstValue and secondValue to AnimatedContentKt.b. sport and the two values
     * reach that call only through the lambda.
     */
    public static final void QuickStatsAnimatedContent(QuickStatsUiState quickStatsData, QuickStatsSport sport, Integer firstValue, Integer secondValue, Composer composer, int changedFlags) {
        int i;
        Composer restartComposer = composer.startRestartGroup(-302700187);
        int dirty = changedFlags | (restartComposer.changed(quickStatsData) ? 4 : 2);
        // sport is tracked by its ordinal, so an int comparison replaces equals; distinct
        // constants of one enum always have distinct ordinals.
        int ordinal = sport.ordinal();
        if (restartComposer.changed(ordinal)) {
            i = 32;
        } else {
            i = 16;
        }
        // The nullable firstValue and secondValue use bits 256/128 and 2048/1024.
        int updatedFlags = dirty | i | (restartComposer.changed(firstValue) ? 256 : 128) | (restartComposer.changed(secondValue) ? 2048 : 1024);
        // Mask 0x2493 tests bit 0 plus the low bit of five two-bit slots. The body is skipped only
        // when all five read 'unchanged' (9362) and bit 0 is clear.
        if (restartComposer.shouldExecute((updatedFlags & 0x2493) != 9362, updatedFlags & 1)) {
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1162905729, "");
            // rememberedValue yields the Composer empty sentinel on the first composition at this
            // position, so SwitchFunction1 is built once and stored, and later recompositions
            // reuse the same instance.
            Object spec = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (spec == empty) {
                spec = new SwitchFunction1(10);
                restartComposer.updateRememberedValue(spec);
            }
            Function1 transitionSpec = (Function1) spec;
            // The key function comes back from ModelUtils2.switchMarkerAndRead and is checked
            // against the same empty sentinel. Remembered values are positional, so these two
            // reads and stores must keep this order on every composition.
            Object key = ModelUtils2.switchMarkerAndRead(1162904338, restartComposer, restartComposer, "");
            if (key == empty) {
                key = new MappingFunction(12);
                restartComposer.updateRememberedValue(key);
            }
            Function1 contentKey = (Function1) key;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            androidx.compose.runtime.internal.ComposableLambda contentLambda = ComposableLambdaKt.composableLambda(restartComposer, -618911517, true, new QuickStatsAnimatedContentLambda(sport, firstValue, secondValue));
            // (updatedFlags & 14) forwards only quickStatsData's slot, bits 1-3, as the first
            // argument's flags; the constant 0x1b0d80 is ORed in for the rest.
            AnimatedContentKt.b(quickStatsData, null, transitionSpec, androidx.compose.ui.Alignment.Companion.getCenterEnd(), null, contentKey, contentLambda, restartComposer, (updatedFlags & 14) | 0x1b0d80, 18);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new androidx.compose.foundation.text.contextmenu.provider.c(quickStatsData, sport, firstValue, secondValue, changedFlags, 4));
        }
    }

    /**
     * Draws a column holding an icon and a title, both muted. Bit 0 of defaults means the caller
     * left modifier out, and Modifier.Companion stands in for it.
     */
    public static final void NoDataContent(Modifier modifier, Composer composer, final int changedFlags, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1358603987);
        int useDefaultModifier = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (useDefaultModifier != 0) {
            // A defaulted modifier has nothing to compare, so 6 is ORed in without calling
            // changed. For example, defaults 1 and changedFlags 0 give dirty 6; dirty & 3 is 2, so
            // the body may be skipped.
            dirty = changedFlags | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changedFlags;
        }
        // Only bit 0 and the modifier slot's low bit are tested; the value 2 means the modifier is
        // unchanged and no run is forced.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (useDefaultModifier != 0) {
                // The substitution happens only in the executing branch, so on a skip modifier2
                // keeps the passed value, and the restart block still gets the caller's defaults.
                modifier2 = companion;
            }
            // The modifiers are applied in call order: the "quickstats_no_data" test tag, then
            // padding 12, then width 250, then height 105.
            Modifier contentModifier = JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(TestTagKt.testTag(modifier2, "quickstats_no_data"), 12), 250), 105);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // The column arranges its children centered vertically and aligns them centered
            // horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restartComposer, 54);
            int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, contentModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // No UI node can be created without an applier; invalidApplier throws, so the throw
            // null after it is never reached.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // While inserting, a fresh node is built with the ComposeUiNode constructor; on
            // recomposition the node already at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // The measure policy, composition locals, key hash and then the modifier are written
            // to the node, with the deactivated-node check reconciled before the modifier.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -360891298, "");
            // The icon's size comes from the theme's text semantics, and its tint is the muted
            // icon color from the color scheme.
            Modifier iconModifier = JavaComposeBridge.size(companion, KdsTheme.getTextSemantics(restartComposer).getIconSize());
            JavaComposeBridge.icon(androidx.compose.ui.res.h.b(R.drawable.ic_stats_live_default, restartComposer, 6), null, iconModifier, KdsTheme.getColorScheme(restartComposer).getIcon().muted.value, restartComposer, 48, 0);
            String title = SerializerHelpers.loadStringResource(companion, KdsTheme.getSemanticsLocal(restartComposer).spacing, restartComposer, R.string.quick_stats___no_data_title, restartComposer);
            long textColor = KdsTheme.getColorScheme(restartComposer).getText().muted.value;
            JavaComposeBridge.text(title, null, textColor, null, KdsTypographyTokens.textSize12, null, KdsTypographyTokens.fontWeight450, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 261034);
            InsetsPaddingListener.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailedInfoLambda(modifier2, changedFlags, defaults));
        }
    }

}
