/*
 * Composable that draws a boost badge for a top-events row, written directly against the Compose
 * runtime API. It remembers a dialog action built from the boost click target, the two strings and
 * the Android Context, and wraps it as a click handler when z2 allows a click. When z is true it
 * emits a market-offer label and returns early. Otherwise it builds a Row node by hand with a
 * rounded gradient background, a boost icon and an indicator string. Both paths close the restart
 * group and, when a scope is returned, register a lambda that reruns the call.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import renlaFen.presentation.components.common.aiCard.CardSectionLambda;

import android.content.Context;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.y;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import arch.compose_theme.TextStyles;

import arena.presentation.components.comments.MultiActionInvoker;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.common.SwitchedAction;
import com.selrinix.sportsbook.market.offers.MarketOfferLabelKt;
import com.selrinix.sportsbook.market.offers.MarketOfferLabelSize;
import com.selrinix.sportsbook.market.offers.MarketOfferType;

import kotlin.jvm.functions.Function0;

import melveNo.presentation.MarketOfferConstants;

import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;

public final class TopRowComponents {
    /**
     * modifier is read only when the body is skipped; both drawn paths build their modifier from
     * Modifier.Companion. i2 is the caller's changed-flags.
     */
    public static final void TopRowBadge(@Nullable Modifier modifier, @Nullable String str, @Nullable String str2,
            @Nullable BBBoostClick renbeToClick, boolean z, @Nullable Composer composer, int i2) {
        // Opens a restart group under this fixed key; each exit path below closes it with
        // endRestartGroup before registering a restart lambda.
        Composer startRestartGroup = composer.startRestartGroup(-2134996121);
        // Packs one change code per parameter into i4: for str, str2, renbeToClick and z, the
        // larger constant means changed and the smaller means unchanged, and 6 is always set for
        // the first slot.
        int i4 = i2 | 6 | (startRestartGroup.changed(str) ? 32 : 16) | (startRestartGroup.changed(str2) ? 256 : 128)
                | (startRestartGroup.changed(renbeToClick) ? 2048 : 1024) | (startRestartGroup.changed(z) ? 16384 : 8192);
        Modifier modifier2;
        // Example: with i2 = 0 and nothing changed, i4 = 6|16|128|1024|8192 = 9366, and 9366 &
        // 9363 = 9362, so the first argument is false. If str changed, 32 replaces 16, giving 9382
        // & 9363 = 9346, and the body runs. The low bit of i4 is passed in as well.
        if (startRestartGroup.shouldExecute((i4 & 9363) != 9362, i4 & 1)) {
            // Reads the current Android Context from a composition local. It feeds the remembered
            // dialog action and is part of that action's change check.
            Context context = (Context) UtilityHelpers.rememberProvided(startRestartGroup, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", AndroidCompositionLocals_androidKt.b, startRestartGroup);
            // Clickable when a boost target and text are present, or when no label is given
            boolean z2;
            if ((renbeToClick == null || str == null) && str2 != null) {
                z2 = false;
            } else {
                z2 = true;
            }
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1263106846, "");
            // Each (i4 & mask) == value test picks out the changed code of one parameter (str2,
            // str, renbeToClick). The action is rebuilt when any of those changed or when the
            // Context instance differs.
            boolean changed = (i4 & 896) == 256 | ((i4 & 112) == 32 | (i4 & 7168) == 2048) | startRestartGroup.changedInstance(context);
            Object remembered = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Also builds the action on first composition, while the slot still holds the Composer
            // empty marker.
            if (changed || remembered == empty) {
                remembered = new RenbeToDialogAction(renbeToClick, str, str2, context);
                startRestartGroup.updateRememberedValue(remembered);
            }
            Function0 cardSectionViewHolder = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            modifier2 = Modifier.Companion;
            // true takes the market-offer label path, which returns after closing its groups;
            // false falls through to the gradient row.
            if (z) {
                startRestartGroup.startReplaceGroup(502124357);
                startRestartGroup.startReplaceGroup(1263125279);
                // The click wrapper is remembered in its own slot and is rebuilt only when the
                // remembered dialog action itself is a different instance.
                if (z2) {
                    ComposerKt.sourceInformationMarkerStart(startRestartGroup, -2051524166, "");
                    boolean changedAction = startRestartGroup.changed(cardSectionViewHolder);
                    Object cardSectionViewHolder2 = startRestartGroup.rememberedValue();
                    if (changedAction || cardSectionViewHolder2 == empty) {
                        cardSectionViewHolder2 = new SwitchedAction(5, cardSectionViewHolder);
                        startRestartGroup.updateRememberedValue(cardSectionViewHolder2);
                    }
                    Function0 onClick = (Function0) cardSectionViewHolder2;
                    ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
                    modifier2 = JavaComposeBridge.clickable(modifier2, false, null, null, onClick, 15);
                }
                startRestartGroup.endReplaceGroup();
                MarketOfferLabelSize labelSize = MarketOfferConstants.labelSize;
                MarketOfferLabelKt.MarketOffer(((MarketOfferType.RenbeTo) null).offer, labelSize, modifier2, null,
                        0.0f, startRestartGroup, 48, 24);
                startRestartGroup.endReplaceGroup();
                // The restart group is closed before the early return so the groups stay balanced.
                // The lambda registered here is CardSectionLambda, which captures no modifier.
                androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CardSectionLambda(str, str2, renbeToClick, z, i2));
                    return;
                }
                return;
            }
            startRestartGroup.startReplaceGroup(499314331);
            startRestartGroup.endReplaceGroup();
            // The current Density is taken from its composition local, and the theme corner radius
            // passes through it to give the radius used for both corners of the background shape.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(
                    startRestartGroup, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                    CompositionLocalsKt.getLocalDensity(), startRestartGroup);
            startRestartGroup.startReplaceGroup(1263133806);
            float radius = density.I1(KdsTheme.getTextSemantics(startRestartGroup).cornerRadius);
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(1263151711);
            // Two theme colours are collected in a fixed order, promotion accent secondary first
            // and base primary second, for the background call below.
            Color[] colors = new Color[2];
            long startColor = KdsTheme.getColorScheme(startRestartGroup).getSurfaces().promotion.gradient.accent.secondary;
            colors[0] = JavaComposeBridge.color(startColor);
            long endColor = KdsTheme.getColorScheme(startRestartGroup).getSurfaces().promotion.gradient.base.primary;
            colors[1] = JavaComposeBridge.color(endColor);
            Modifier background = androidx.compose.foundation.g.b(modifier2, y.a_2.g(CollectionsKt.listOf(colors), 0.0f, 0.0f, 14),
                    new androidx.compose.foundation.shape.GenericShape(new CornerRadii(radius, radius)), 4);
            // Appends the click modifier after the background in the chain. modifier2 is still
            // Modifier.Companion here, so only the click modifier is added.
            if (z2) {
                ComposerKt.sourceInformationMarkerStart(startRestartGroup, 323639874, "");
                boolean changedAction = startRestartGroup.changed(cardSectionViewHolder);
                Object cardSectionViewHolder3 = startRestartGroup.rememberedValue();
                if (changedAction || cardSectionViewHolder3 == empty) {
                    cardSectionViewHolder3 = new MultiActionInvoker(6, cardSectionViewHolder);
                    startRestartGroup.updateRememberedValue(cardSectionViewHolder3);
                }
                Function0 onClick = (Function0) cardSectionViewHolder3;
                ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
                background = background.then(JavaComposeBridge.clickable(modifier2, false, null, null, onClick, 15));
            }
            startRestartGroup.endReplaceGroup();
            float start = KdsTheme.getSemanticsLocal(startRestartGroup).getSpacingMedium();
            float end = KdsTheme.getSemanticsLocal(startRestartGroup).getSpacingLarge();
            Modifier paddedModifier = JavaComposeBridge.padding(background, start, KdsTheme.getSemanticsLocal(startRestartGroup).getSpacingSmall(),
                    end, KdsTheme.getSemanticsLocal(startRestartGroup).getSpacingSmall());
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The row's children are spaced by the medium theme step and centred vertically by the
            // row measure policy.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(
                    KdsTheme.getSemanticsLocal(startRestartGroup).getSpacingMedium());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getCenterVertically(), startRestartGroup, 48);
            // Opens the Layout group and returns the composite key hash that is later written into
            // the node.
            int hashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // The composition locals and the materialized modifier are captured before the node is
            // emitted, because the updater calls below write them into the node.
            androidx.compose.runtime.CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // A node cannot be emitted without an applier; invalidApplier reports the error.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused and only updated below.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            // Writes the measure policy, locals and key hash, runs the deactivated-node check, and
            // then sets the modifier, in this order.
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, Integer.valueOf(hashComposerState), ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2144836433, "");
            // The icon is sized from the theme icon size and tinted with the secondary highlight
            // text colour, the same colour as the indicator text below.
            Modifier iconModifier = JavaComposeBridge.size(modifier2, KdsTheme.getTextSemantics(startRestartGroup).getIconSize());
            JavaComposeBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_bb_boost, startRestartGroup, 0), null, iconModifier,
                    KdsTheme.getColorScheme(startRestartGroup).getText().getHighlight().secondary, startRestartGroup,
                    Painter.$stable | 48, 0);
            JavaComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.home_top_events_bbboost_indicator, startRestartGroup, 0), null,
                    KdsTheme.getColorScheme(startRestartGroup).getText().getHighlight().secondary, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.Code1, startRestartGroup, 0, 12582912, 131066);
            // Ends the row's content and layout before the restart group is closed below.
            InsetsPaddingListener.endSourceMarkers(startRestartGroup, startRestartGroup, startRestartGroup,
                    startRestartGroup, startRestartGroup);
        } else {
            // Skipped path: keeps the caller's modifier so that the restart lambda replays with
            // it.
            modifier2 = modifier;
            startRestartGroup.skipToGroupEnd();
        }
        // A scope comes back only when Compose may need to rerun this call. It then gets a
        // TopRowLambda that calls TopRowBadge again with the same arguments.
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopRowLambda(modifier2, str, str2, renbeToClick, z, i2));
        }
    }
}
