/*
 * Composable content with two modes, chosen by constructor. Kind 0 emits, by hand, a column layout
 * node holding a full-width rounded progress bar driven by progress. Below the bar sits a label
 * made of text and the whole-number percentage, with colors and typography read from the theme.
 * Kind 1 forwards progress and text to SessionPnlRow. Compose invokes both modes with a Composer
 * and an Integer changed mask, and both return Unit.
 */
package com.selrinix.updatemanager.views;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.node.ComposeUiNode;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import common.services.responsible_gaming.casino_game_page.RealityCheckKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.LayoutMarkers;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.RaltefenTypography;
import unnamed.ThemeLocal;
import unnamed.UtilityHelpers;

public final class DownloadProgressContent implements Function2 {
    /**
     * 0 selects the download progress column; any other value selects SessionPnlRow.
     */
    public final int kind;
    public final String text;
    /**
     * Fraction of the download done; kind 0 multiplies it by 100 for the label.
     */
    public final float progress;

    public DownloadProgressContent(float progressFraction, String statusText) {
        this.kind = 0;
        this.progress = progressFraction;
        this.text = statusText;
    }

    /**
     * Selects kind 1; the int argument is not stored.
     */
    public DownloadProgressContent(String message, int unused, float progress) {
        this.kind = 1;
        this.text = message;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument is false only when the low two bits are binary 10. So a mask
                // of 2 lets a skipping composer skip, while 0, 1 or 3 always runs the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The outer column fills the width and carries a test tag that tests can match
                    // on.
                    Modifier progressProvider = SizeKt.fillMaxWidth(TestTagKt.testTag(modifierCompanion, "update_manager_download_progress_view"), 1.0f);
                    // Copied into a local so the remembered lambda below captures this value.
                    float progressValue = this.progress;
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    // Column measuring: children are stacked from the top and aligned to the start
                    // edge.
                    androidx.compose.ui.layout.MeasurePolicy labelText = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                        androidx.compose.ui.Alignment.Companion.getStart(),
                        composer,
                        0
                    );
                    // Its result is written to the node as the composite key hash.
                    int i = LayoutMarkers.startAndGetKeyHash(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap compositionLocalCompat = composer.getCurrentCompositionLocalMap();
                    // Materializes the column modifier against this composer before it is set on
                    // the node.
                    Modifier compositionCompat = ComposedModifierKt.materializeModifier(composer, progressProvider);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // A node needs an applier. Without one, invalidApplier raises an error, and
                    // the throw keeps the method from continuing.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, composition locals and key hash onto the node;
                    // the modifier is set last, after the reconcile step.
                    JavaComposeBridge.updaterSet(composer, labelText, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, compositionLocalCompat, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, compositionCompat, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1627467524, "");
                    // Bar modifier: full width, clipped to roundedCornerShape(8), backed by a 0.5f
                    // copy of the theme's progress fill color, then given height 16.
                    Modifier fillColor = JavaComposeBridge.height(
                        JavaComposeBridge.background(
                            androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), JavaComposeBridge.roundedCornerShape(8)),
                            JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composer).getPalette().progressBar.fill, 0.5f),
                            RectangleShapeKt.getRectangleShape()
                        ),
                        16
                    );
                    // fillBrush is the theme fill color as is; trackBrush is the same 0.5f copy
                    // the background uses.
                    long fillBrush = KdsTheme.getColorScheme(composer).getPalette().progressBar.fill;
                    long trackBrush = JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composer).getPalette().progressBar.fill, 0.5f);
                    ComposerKt.sourceInformationMarkerStart(composer, -1332965308, "");
                    // changed() has to be read before the remembered value
                    boolean progressChanged = composer.changed(progressValue);
                    Object rememberedLambda = composer.rememberedValue();
                    // A new lambda is stored on first composition (empty slot) or when progress
                    // changed. Otherwise the stored lambda is reused, so an unchanged progress
                    // passes the same instance.
                    if (progressChanged || rememberedLambda == Composer.Companion.getEmpty()) {
                        rememberedLambda = (Function0<Float>) () -> progressValue;
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    JavaComposeBridge.linearProgressIndicator((Function0) rememberedLambda, fillColor, fillBrush, trackBrush, 0, 0.0f, null, composer, 0, 112);
                    float gapStart = 4;
                    // Label modifier: full width, with 4 in the first and third padding positions,
                    // 12 in the second and 0 in the last.
                    Modifier progressChangedProvider = JavaComposeBridge.padding(
                        SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                        gapStart,
                        12,
                        gapStart,
                        0
                    );
                    Locale buildLabelText = Locale.getDefault();
                    // The cast truncates: progress 0.999 gives 99, 0.07 gives 7 and 1.0 gives 100.
                    Integer formatProgressLabel = (int) (progressValue * 100);
                    Object[] formattedPercentText = {this.text, formatProgressLabel};
                    // The pattern %02d pads the percent to two digits and %% appends a percent
                    // sign, so text Downloading at 0.07 reads Downloading.... 07%.
                    String buildDownloadingText = UtilityHelpers.formatLocalized(formattedPercentText, 2, buildLabelText, "%s.... %02d%%", "format(...)");
                    ComposerKt.sourceInformationMarkerStart(composer, -77295104, "C(<get-typography>)24@670L7:RaltefenTheme.kt");
                    RaltefenTypography typography = (RaltefenTypography) UtilityHelpers.rememberProvided(
                        composer,
                        2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp",
                        ThemeLocal.LocalTypography,
                        composer
                    );
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The label uses the theme's progress label color, textAlign(3) and the
                    // regular12Xs style; the remaining arguments pass null or zero.
                    JavaComposeBridge.text(
                        buildDownloadingText,
                        progressChangedProvider,
                        KdsTheme.getColorScheme(composer).getText().progressLabel.color,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        JavaComposeBridge.textAlign(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography.regular12Xs,
                        composer,
                        48,
                        0,
                        130040
                    );
                    // Runs after both the bar and the label have been emitted into the column
                    // node.
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                } else {
                    // Skipped: nothing is emitted and the previous output stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Kind 1 ignores the incoming mask and passes updateChangedFlags of 1 to
                // SessionPnlRow.
                int composerWithChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RealityCheckKt.SessionPnlRow(this.progress, this.text, (Composer) obj, composerWithChanged);
                return Unit.INSTANCE;
        }
    }
}
