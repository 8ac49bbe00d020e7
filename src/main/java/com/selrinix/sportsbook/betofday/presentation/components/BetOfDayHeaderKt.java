/*
 * Draws the sponsored badge of the bet-of-day header by emitting Compose layout nodes directly. A
 * clipped, coloured row of fixed height holds an optional logo loaded from phoSrc, followed by a
 * column with the localized sponsor text and a vector sponsor image. Each layout follows the same
 * sequence: take a measure policy, start a layout group to get the key hash, materialize the
 * modifier, create or reuse the node, set its properties, emit its children and close its groups.
 * The start and end calls must stay balanced so that the composer's groups match.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import BranoLio.ui.GroupEndHelpers;
import BranoLio.ui.ImageSourceHelpers;
import BranoLio.ui.KdsColorHelpers;
import BranoLio.ui.LayoutNodeHelpers;
import BranoLio.ui.NodeUpdateHelpers;

import ag.obraria.virtualstadium.datasdk.services.n2;

import androidx.camera.core.x0;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import renbeTo.presentation.ShapePathLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.image.ImageSource;
import com.selrinix.ui.image.LoadImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class BetOfDayHeaderKt {
    // Sponsor badge: an optional logo in a row, followed by a column with the sponsor label and the sponsor logo.
    public static final void BetOfDayHeader(int changed, @Nullable Composer composer, @Nullable Modifier modifier,
            @Nullable String phoSrc) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1272664190);
        // Slot 0 (the modifier) is always marked static with 6; phoSrc lands in the next slot as
        // 32 when different and 16 when same.
        int dirty = changed | 6 | (composerStartRestartGroup.changed(phoSrc) ? 32 : 16);
        Modifier usedModifier;
        // 0x13 keeps the force bit and the low bits of both slots. The value 18 means the modifier
        // is static, phoSrc is the same and nothing is forced, which is the only case that skips.
        // A changed phoSrc puts 32 in its slot, so bit 4 is clear and the body runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1035388412, "");
            // Remembered once with no keys, so the path builder instance survives recompositions
            // while the GenericShape around it is rebuilt each time.
            Object rememberedShapeBuilder = composerStartRestartGroup.rememberedValue();
            if (rememberedShapeBuilder == Composer.Companion.getEmpty()) {
                rememberedShapeBuilder = new ShapePathLambda(3);
                composerStartRestartGroup.updateRememberedValue(rememberedShapeBuilder);
            }
            Function3 shapeBuilder = (Function3) rememberedShapeBuilder;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            androidx.compose.foundation.shape.GenericShape badgeShape = new androidx.compose.foundation.shape.GenericShape(shapeBuilder);
            Modifier.Companion companion = Modifier.Companion;
            // Clip comes first so the background drawn after it stays inside the badge shape. The
            // height is 20, and the horizontal padding, applied inside the background, uses the
            // theme's leading and trailing spacing.
            Modifier badgeModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(JavaComposeBridge.height(androidx.compose.ui.draw.ClipKt.clip(companion, badgeShape), 20),
                    KdsTheme.getColorScheme(composerStartRestartGroup).getSurfaces().sponsorBadge.color, RectangleShapeKt.getRectangleShape()),
                    KdsTheme.getSemanticsLocal(composerStartRestartGroup).leading, 0.0F,
                    KdsTheme.getSemanticsLocal(composerStartRestartGroup).trailing, 0.0F);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(),
                    composerStartRestartGroup, 0);
            // Returns the composite key hash that is later written into the node.
            int currentCompositeKeyHash = LayoutNodeHelpers.startLayoutGroup(-1159599143, composerStartRestartGroup,
                    composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, badgeModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // A node can only be emitted through an applier, and invalidApplier throws when none
            // is present.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting, a new node comes from the constructor; otherwise the node already
            // in this position is reused and only its properties are updated.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each updater set writes the value into the node; on reuse, it writes only when the
            // value differs from the one stored last time.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, setLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // This reconcile step runs on every composition, not just on insertion.
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1577811098, "");
            // The logo group exists only when a source URL is given. The two branches use
            // different group keys, so switching between them replaces the group instead of
            // reusing mismatched slots.
            if (phoSrc != null) {
                composerStartRestartGroup.startReplaceGroup(-1577800001);
                // The logo is a square of size 18 with a padding of 1.
                Modifier logoModifier = JavaComposeBridge.padding(JavaComposeBridge.size(companion, 18), 1);
                ImageSource.Url imageSource = ImageSourceHelpers.createUrlSource(phoSrc, "<this>", phoSrc);
                Integer flagDrawable = R.drawable.ic_default_flag;
                Integer personPlaceholderDrawable = R.drawable.ic_person_placeholder;
                // Fit scaling keeps the whole image inside that square.
                LoadImageKt.LoadImage(imageSource, logoModifier, androidx.compose.ui.layout.ContentScale.Companion.getFit(), null, null,
                        flagDrawable, personPlaceholderDrawable, null, null, 0, false, null, null, false, null, null,
                        null, null, composerStartRestartGroup, 432, 0, 262040);
            } else {
                composerStartRestartGroup.startReplaceGroup(-1579995328);
            }
            composerStartRestartGroup.endReplaceGroup();
            // The theme's inner spacing separates the text column from the logo, and the trailing
            // spacing closes it off at the end.
            Modifier columnModifier = arch.compose.JavaComposeBridge.padding(companion, KdsTheme.getSemanticsLocal(composerStartRestartGroup).inner, 0.0F,
                    KdsTheme.getSemanticsLocal(composerStartRestartGroup).trailing, 0.0F);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup,
                    48);
            // This second layout group nests inside the row, so the column becomes the row's last
            // child.
            int currentCompositeKeyHash2 = LayoutNodeHelpers.startLayoutGroup(-1159599143, composerStartRestartGroup,
                    composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, columnModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                // Reuses the node constructor taken for the row, since both nodes are
                // ComposeUiNode instances.
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnLocalMap, setLocalMap);
            // Combines in one call the key-hash write and the reconcile step that the row did in
            // two.
            NodeUpdateHelpers.setKeyHashAndInit(currentCompositeKeyHash2, composerStartRestartGroup, setKeyHash,
                    composerStartRestartGroup, initNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedColumnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -576645231, "");
            // Localized sponsor label.
            String sponsored = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.bet_of_day_redesign_badge_sponsor, composerStartRestartGroup, 0);
            TextStyle textStyle = KdsTheme.getSemanticsLocalB(composerStartRestartGroup).caption.base;
            long fontSize = x0.l(8);
            // The helper opens a group for the text colour lookup, and the marker end right after
            // it closes that group.
            long textColor = KdsColorHelpers.startGroupAndGetColors(-1801983519, composerStartRestartGroup,
                    composerStartRestartGroup,
                    "C(betOfDaySponsoredBadgeTextColor)84@2989L6:BetOfDayConsts.kt#vhd0r4").sponsoredBadgeText.a;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            androidx.compose.ui.text.style.TextAlign textAlign = JavaComposeBridge.textAlign(5);
            // From here on usedModifier is the empty Modifier, which both the sponsor image below
            // and the restart lambda receive.
            usedModifier = companion;
            JavaComposeBridge.text(sponsored, null, textColor, null, fontSize, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, textStyle, composerStartRestartGroup, 24576, 0, 130026);
            // Vector sponsor logo, 29 wide and 9 high, with no content description.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_vector_logo_sponsorship_badge,
                    composerStartRestartGroup, 0), null, JavaComposeBridge.height(JavaComposeBridge.width(y2.A(usedModifier, null, 3), 29), 9), null, null,
                    0.0F, null, composerStartRestartGroup, Painter.$stable | 0x1b0, 120);
            // Called twice with the same arguments, once for the column and once for the row,
            // innermost first, to close the groups opened for each layout.
            GroupEndHelpers.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup,
                    composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            GroupEndHelpers.endNodeGroups(composerStartRestartGroup, composerStartRestartGroup,
                    composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            // When nothing changed, the existing badge is kept and the caller's modifier goes to
            // the restart lambda.
            composerStartRestartGroup.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda stores usedModifier, phoSrc and the original changed flags so the
            // runtime can run this group again.
            scopeUpdateScope.updateScope( new n2(usedModifier, phoSrc, changed, 10));
        }
    }
}
