/*
 * Composable body that puts one int value to four different uses, chosen by kind. Kind 0 lays out
 * a row showing the value as a games-count label beside a show-all icon. Kind 2 draws an icon
 * built from the value. Kind 1 hands the value, Composer and flags to another function, and any
 * other kind shows points-details content for the value. Kinds 0 and 2 skip their body when the
 * incoming flags say nothing changed; the other branches always call through.
 */
package com.selrinix.casino.ui.composables.lobby;

import BranoLio.ui.GroupOutlines;
import BranoLio.ui.LayoutOutlines;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.components.icons.CustomIcon;
import com.raltefen.kds.components.icons.IconComponentKt;
import com.raltefen.kds.ui.models.KdsIconSize;
import com.bellera.sdk.internal.h0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreenKt;

public final class LobbyCategoryLambda implements Function2 {
    public final int kind;
    public final int value;

    /**
     * Always sets kind 3, which reaches the default branch; the second parameter is not stored.
     */
    public LobbyCategoryLambda(int value, int flags) {
        this.kind = 3;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean fallback = false;
        int value = this.value;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs unless the low two bits equal 2 and bit 0 is clear, in which case the row
                // already emitted is kept.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Row with the games count label followed by the show-all icon
                    float padding = 8;
                    Modifier.Companion companion = Modifier.Companion;
                    // The value 8 is reused below as the label's padding, so changing it moves
                    // both.
                    Modifier modifier = JavaComposeBridge.padding(companion, padding, 4);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(2);
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    // The row spaces its children 2 apart and centers them vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                    // Opens the layout group and returns the compound key hash that is written
                    // into the node further down.
                    int compoundKeyHash = LayoutOutlines.startLayoutGroup(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Without an applier the composer cannot create nodes, so the call fails
                    // before anything is emitted.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new node is created on first composition; later passes reuse the existing
                    // node, and the setters below only touch changed values.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are set first, then the
                    // deactivated-node check runs before the modifier is applied.
                    JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -252361282, "");
                    // The value is shown as is; for example, 24 becomes the label "24".
                    String label = String.valueOf(value);
                    TextStyle textStyle = KdsTheme.getTypography(composer).labels.small;
                    long textColor = KdsTheme.getColorScheme(composer).getText().muted.color;
                    // The test tag lets UI tests find the label; only the first of its four
                    // padding values is non-zero.
                    JavaComposeBridge.text(label, TestTagKt.testTag(arch.compose.JavaComposeBridge.padding(companion, padding, 0.0F, 0.0F, 0.0F), "category_num_of_games_pill_label"), textColor, null,
                            0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(5), 0L, 2, false,
                            1, 0, null, textStyle, composer, 0, 24960, 109560);
                    // The show-all icon is sized 16 and tinted with the theme's accent icon
                    // colour.
                    Modifier iconModifier = JavaComposeBridge.size(companion, 16);
                    JavaComposeBridge.icon(androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_casino_show_all_action,
                            composer, 6), null, iconModifier, KdsTheme.getColorScheme(composer).getIcon().getAccent().getColor(), composer, 432, 0);
                    // Ends the node and the groups opened above; these ends must stay balanced
                    // with the starts or the composer's group stack breaks.
                    GroupOutlines.endNodeGroups(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Returns whatever that call returns instead of Unit.
                return h0.a(value, (Composer) obj, ((Integer) obj2).intValue());
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Wraps the value in a CustomIcon drawn at the medium icon size.
                    IconComponentKt.KdsIcon(new CustomIcon(value), null,
                            KdsIconSize.Md, 0L, composer, 384, 26);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the force bit is passed as flags, so the content is told to run its body.
                PointsDetailsScreenKt.PointsDetailsContent(value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Lets callers pick kind directly; the byte parameter only sets this signature apart from the
     * two-int constructor.
     */
    public LobbyCategoryLambda(int value, int kind, byte marker) {
        this.kind = kind;
        this.value = value;
    }
}
