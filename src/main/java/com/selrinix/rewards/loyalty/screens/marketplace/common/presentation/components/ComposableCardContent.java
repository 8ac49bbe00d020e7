/*
 * Renders one of three card bodies as a composable lambda. invoke receives the Composer and the
 * changed-flags integer, and the variant decides what the captured value is and what gets drawn.
 * Variant 0 draws a label in bold or regular weight depending on isSelected. Variant 1 wraps a
 * settings content lambda, built from isSelected and a dispatch action, in the theme provider.
 * Every other variant builds a full card from a ui model: a row with a painted background, holding
 * an image box with a circular flag badge and a text column that ends in a selection cell whose
 * click handler is remembered per model. Each branch skips its body when the changed flags allow
 * it and returns Unit.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import renlaFen.presentation.SafeDispatchAction;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.m1;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.TestTagKt;

import gr.valdelor.sportsbook.adapters.SwitchingFunction1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the three values captured for one card body; each invoke call re-reads the final fields,
 * so one instance always draws the same variant with the same data.
 */
public final class ComposableCardContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 and 1 pick the label and settings bodies, and any other
     * value falls to the model card, which the second constructor fixes at 2.
     */
    public final int variant;
    /**
     * Makes the label text bold in variant 0, is handed to the settings lambda in variant 1, and
     * is passed into the selection data in the model card.
     */
    public final boolean isSelected;
    /**
     * Its required type depends on variant: a String for 0, a SafeDispatchAction for 1 and the ui
     * model otherwise; a mismatch makes the cast in invoke throw ClassCastException.
     */
    public final Object captured;

    /**
     * Generic constructor; nothing here checks that captured matches the variant, so the caller
     * must pair them.
     */
    public ComposableCardContent(int variant, Object captured, boolean isSelected) {
        this.variant = variant;
        this.isSelected = isSelected;
        this.captured = captured;
    }

    /**
     * o1 is the Composer and o2 the boxed changed flags; every branch casts them the same way and
     * returns Unit.INSTANCE, since a composable body yields no value.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int currentVariant = variant;
        boolean selected = isSelected;
        Object captured = this.captured;
        switch (currentVariant) {
            case 0:
                {
                    String label = (String) captured;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // Runs the body unless the low two flag bits equal 2 and the composer allows
                    // skipping; for example flags 2 give 2 & 3 == 2, so the body may be skipped
                    // and skipToGroupEnd keeps the previous output, while flags 0 or 3 always run
                    // it.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        TextStyle textStyle;
                        if (selected) {
                            // Each style branch opens a replace group with its own key, so the
                            // composer can tell which branch ran last and replace rather than
                            // reuse its slots when isSelected flips; the shared endReplaceGroup
                            // below closes whichever group was opened.
                            composer.startReplaceGroup(971091476);
                            textStyle = com.raltefen.kds.KdsTheme.getTextSemantics(composer).getLabel().bold;
                        } else {
                            composer.startReplaceGroup(971092471);
                            textStyle = com.raltefen.kds.KdsTheme.getTextSemantics(composer).getLabel().regular;
                        }
                        composer.endReplaceGroup();
                        // Draws the captured label in the theme's primary normal text colour with
                        // the style chosen above; the other optional arguments are passed as nulls
                        // and zeros.
                        JavaComposeBridge.text(label, null, com.raltefen.kds.KdsTheme.getColorScheme(composer).getText().getPrimary().normal, null, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576,
                                114682);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SafeDispatchAction action = (SafeDispatchAction) captured;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The settings content is wrapped in composableLambda with a fixed key and
                        // tracking on, so Compose keeps one lambda instance in the slot table and
                        // updates it across recompositions instead of treating each new
                        // Settings_Content_Lambda as fresh content; the theme provider gets a
                        // newly built palette.
                        com.raltefen.kds.KdsTheme.KdsThemeProvider(new com.raltefen.kds.DesignPalette(0), false, false, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, 2141202484, true, new com.selrinix.ui.settings.Settings_Content_Lambda(selected, action))
,
                                composer, 24576, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The model supplies every text, URL, icon and selection shown in the card.
                    gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsUiModel model =
                            (gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsUiModel) captured;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // One fallback drawable id is read before the skip check and passed twice to
                    // the background image call.
                    Integer fallbackImage = com.betano.sportsbook.R.drawable.bets_for_you_sport_fallback;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The outer row modifier is built from the base modifier and
                        // IntrinsicSize.Min, then given the card background drawable with the
                        // FillBounds content scale.
                        IntrinsicSize size = IntrinsicSize.Min;
                        Modifier.Companion baseModifier = Modifier.Companion;
                        Modifier rowModifier = m1.b(baseModifier, size);
                        Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(
                                com.betano.sportsbook.R.drawable.bets_for_you_background, composer, 0);
                        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
                        Modifier paintedRowModifier = androidx.compose.ui.draw.q.a(rowModifier, backgroundPainter, null,
                                contentScale, 0.0F, null, 54);
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        androidx.compose.foundation.layout.c.k startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // Outer row children start at the leading edge and are top aligned; the
                        // same start arrangement is reused later for the participants row.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        // The key hash is taken before the node is emitted and is stored on it
                        // below, together with the current composition locals and the materialized
                        // modifier.
                        int rowKeyHash = BranoLio.ui.LayoutKeyHash.start(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paintedRowModifier);
                        ComposeUiNode.Companion.getClass();
                        // A single node factory is shared by every nested layout node in this
                        // card.
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        // Emitting a node needs an applier; without one, invalidApplier reports
                        // the error, and the throw null only marks that path as never returning.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // While inserting, a new node is created from the factory; on
                        // recomposition, the node already at this slot is reused, and only the
                        // updates that follow change it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Every node in the card is updated in the same order: measure policy,
                        // composition locals, key hash, the deactivated-node reconcile, then the
                        // modifier. The setter functions fetched here are reused for each later
                        // node.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaComposeBridge.updaterSet(composer, rowLocals, setLocals);
                        Integer rowKeyHashBoxed = rowKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        JavaComposeBridge.updaterSet(composer, rowKeyHashBoxed, setKeyHash);
                        Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        JavaComposeBridge.updaterReconcile(composer, initNode);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaComposeBridge.updaterSet(composer, rowMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -868987674, "");
                        // First child of the row: a box stretched to the row's full height that
                        // stacks the background image and the flag badge.
                        Modifier imageBoxModifier = SizeKt.fillMaxHeight(baseModifier, 1.0F);
                        ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                        androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                        // Box children are placed top start, with propagateMinConstraints false;
                        // the badge overrides its placement with align.
                        MeasurePolicy imageBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int imageBoxKeyHash = BranoLio.ui.LayoutKeyHash.start(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap imageBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier imageBoxMaterialized = ComposedModifierKt.materializeModifier(composer, imageBoxModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, imageBoxPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, imageBoxLocals, setLocals);
                        // Receives the same key hash, setter and init function used for the outer
                        // row.
                        BranoLio.ui.LayoutNodeUpdate.setKeyHashAndInit(imageBoxKeyHash, composer, setKeyHash,
                                composer, initNode);
                        JavaComposeBridge.updaterSet(composer, imageBoxMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -626883396, "");
                        // The background image fills the box height with the FillHeight scale, so
                        // its width follows the image's aspect ratio.
                        Modifier backgroundImageModifier = SizeKt.fillMaxHeight(baseModifier, 1.0F);
                        com.selrinix.ui.image.ImageComposables.NetworkImage(model.backgroundImageUrl,
                                backgroundImageModifier, androidx.compose.ui.layout.ContentScale.Companion.getFillHeight(), null, null, fallbackImage,
                                fallbackImage, null, null, 0, false, null, null, false, null, null, null, null,
                                composer, 1769904, 0, 262040);
                        // The flag badge is padded by 20 and 25 on two of its sides and aligned to
                        // the bottom end of the image box.
                        Modifier flagPadding = arch.compose.JavaComposeBridge.padding(baseModifier, 0.0F, 0.0F, 20, 25);
                        androidx.compose.ui.Alignment bottomEnd = androidx.compose.ui.Alignment.Companion.getBottomEnd();
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        Modifier flagBoxModifier = boxScope.align(flagPadding, bottomEnd);
                        ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                        MeasurePolicy flagBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int flagBoxKeyHash = BranoLio.ui.LayoutKeyHash.start(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap flagBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier flagBoxMaterialized = ComposedModifierKt.materializeModifier(composer, flagBoxModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, flagBoxPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, flagBoxLocals, setLocals);
                        BranoLio.ui.LayoutNodeUpdate.setKeyHashAndInit(flagBoxKeyHash, composer, setKeyHash,
                                composer, initNode);
                        JavaComposeBridge.updaterSet(composer, flagBoxMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -862503182, "");
                        // A 32-unit circle: it is clipped first so the neutral strong background,
                        // drawn with a rectangle shape, stays inside the circle, and then gets a
                        // border of width 1 in the neutral normal colour using the same circle
                        // shape.
                        Modifier circleSize = JavaComposeBridge.size(baseModifier, 32);
                        androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                        Modifier circleModifier = JavaComposeBridge.border(JavaComposeBridge.background(
                                androidx.compose.ui.draw.ClipKt.clip(circleSize, circleShape),
                                com.raltefen.kds.KdsTheme.getColorScheme(composer).getBackground().getNeutral().strong, RectangleShapeKt.getRectangleShape()), 1,
                                com.raltefen.kds.KdsTheme.getColorScheme(composer).getBorder().getNeutral().normal, circleShape);
                        ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                        MeasurePolicy circlePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int circleKeyHash = BranoLio.ui.LayoutKeyHash.start(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap circleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier circleMaterialized = ComposedModifierKt.materializeModifier(composer, circleModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, circlePolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, circleLocals, setLocals);
                        BranoLio.ui.LayoutNodeUpdate.setKeyHashAndInit(circleKeyHash, composer, setKeyHash,
                                composer, initNode);
                        JavaComposeBridge.updaterSet(composer, circleMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -1008554850, "");
                        // The flag image uses the theme icon size, is centred in the circle, gets
                        // the default flag drawable as its fallback and the circle shape, and
                        // reuses the FillBounds content scale.
                        Modifier flagSize = JavaComposeBridge.size(baseModifier, com.raltefen.kds.KdsTheme.getDimensions(composer).iconSize);
                        Modifier flagModifier = boxScope.align(flagSize, androidx.compose.ui.Alignment.Companion.getCenter());
                        com.selrinix.ui.image.ImageComposables.NetworkImage(model.region.getFlagUrl(), flagModifier,
                                contentScale, null, null, com.betano.sportsbook.R.drawable.ic_flag_default, null,
                                circleShape, null, 0, false, null, null, false, null, null, null, null, composer, 384,
                                0, 261976);
                        // Three ends close, innermost first, the circle box, the badge box and the
                        // image box, so the column that follows becomes the second child of the
                        // outer row.
                        BranoLio.ui.LayoutNodeEnd.endLayoutNode(composer, composer, composer, composer, composer);
                        BranoLio.ui.LayoutNodeEnd.endLayoutNode(composer, composer, composer, composer, composer);
                        BranoLio.ui.LayoutNodeEnd.endLayoutNode(composer, composer, composer, composer, composer);
                        // fillElement is used twice: padded, it becomes the column modifier, and
                        // unpadded, it becomes the modifier of the selection box at the bottom.
                        Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        // Both spacings recur below: 4 spaces the header and sets the width of the
                        // spacer before the @ icon, and 12 sets the spacer height and the @ icon
                        // size; both also pad the column.
                        float smallSpacing = 4;
                        float mediumSpacing = 12;
                        Modifier columnModifier = JavaComposeBridge.padding(fillElement, smallSpacing, mediumSpacing, mediumSpacing,
                                mediumSpacing);
                        // Column children are spaced 2 apart vertically and start aligned.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(2);
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int columnKeyHash = BranoLio.ui.LayoutKeyHash.start(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, columnLocals, setLocals);
                        BranoLio.ui.LayoutNodeUpdate.setKeyHashAndInit(columnKeyHash, composer, setKeyHash,
                                composer, initNode);
                        JavaComposeBridge.updaterSet(composer, columnMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -999329073, "");
                        // Header row: the sport icon and the competition name, 4 apart and aligned
                        // to the bottom.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical headerArrangement = JavaComposeBridge.arrangementSpacedBy(
                                smallSpacing);
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, androidx.compose.ui.Alignment.Companion.getBottom(), composer, 54);
                        int headerKeyHash = BranoLio.ui.LayoutKeyHash.start(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, headerPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, headerLocals, setLocals);
                        BranoLio.ui.LayoutNodeUpdate.setKeyHashAndInit(headerKeyHash, composer, setKeyHash,
                                composer, initNode);
                        JavaComposeBridge.updaterSet(composer, headerMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 1488374444, "");
                        // The sport icon is a 16-unit vector resource loaded from model.sportIcon
                        // and tinted with the on-image icon colour; its content description is
                        // empty.
                        Modifier sportIconModifier = JavaComposeBridge.size(baseModifier, 16);
                        JavaComposeBridge.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, model.sportIcon, composer, 6), "", sportIconModifier,
                                com.raltefen.kds.KdsTheme.getColorScheme(composer).getIcon().onImage.normal, composer, 432, 0);
                        String competitionName = model.competitionName;
                        TextStyle captionStyle = arch.compose_theme.TextStyles.Caption2;
                        JavaComposeBridge.text(competitionName, null, com.raltefen.kds.KdsTheme.getColorScheme(composer).getText().onImage.strong,
                                null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle,
                                composer, 0, 12607872, 110586);
                        // Closing the header row here makes the participants row its sibling
                        // inside the column.
                        BranoLio.ui.LayoutNodeEnd.endLayoutNode(composer, composer, composer, composer, composer);
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        // Participants row: the first participant, then the @ icon for the
                        // American format, all vertically centred.
                        MeasurePolicy participantsPolicy = RowKt.rowMeasurePolicy(startArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                        int participantsKeyHash = BranoLio.ui.LayoutKeyHash.start(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap participantsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier participantsMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, participantsPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, participantsLocals, setLocals);
                        BranoLio.ui.LayoutNodeUpdate.setKeyHashAndInit(participantsKeyHash, composer, setKeyHash,
                                composer, initNode);
                        JavaComposeBridge.updaterSet(composer, participantsMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 2074406400, "");
                        String firstParticipant = model.firstParticipant;
                        TextStyle captionBoldStyle = arch.compose_theme.TextStyles.Caption2Bold;
                        long onImageColor = com.raltefen.kds.KdsTheme.getColorScheme(composer).getText().onImage.strong;
                        // A layout weight must be positive; with the constant 1 used here, this
                        // check never throws.
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill false gives the first participant the width left
                        // after the icon without forcing it to fill that width, so a long name
                        // shrinks instead of pushing the @ icon out of the row.
                        JavaComposeBridge.text(firstParticipant, new LayoutWeightElement(1.0F, false), onImageColor, null, 0L, null, null, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, captionBoldStyle, composer, 0, 12607872, 110584);
                        // American-format events get a 4-wide spacer and a 12-unit @ icon after
                        // the first participant; other events open an empty group with another
                        // key, so both branches keep the group structure balanced for
                        // endReplaceGroup.
                        if (model.isAmericanFormat) {
                            composer.startReplaceGroup(2074805214);
                            SpacerKt.Spacer(JavaComposeBridge.width(baseModifier, smallSpacing), composer, 0);
                            Modifier atIconModifier = JavaComposeBridge.size(baseModifier, mediumSpacing);
                            JavaComposeBridge.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, com.betano.sportsbook.R.drawable.ic_american_at, composer,
                                    6), "", atIconModifier,
                                    com.raltefen.kds.KdsTheme.getColorScheme(composer).getText().onImage.strong, composer,
                                    432, 0);
                        } else {
                            composer.startReplaceGroup(2066898788);
                        }
                        composer.endReplaceGroup();
                        // Closing the participants row here puts the second participant on its own
                        // line below it in the column.
                        BranoLio.ui.LayoutNodeEnd.endLayoutNode(composer, composer, composer, composer, composer);
                        JavaComposeBridge.text(model.secondParticipant, null,
                                com.raltefen.kds.KdsTheme.getColorScheme(composer).getText().onImage.strong, null, 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionBoldStyle, composer, 0,
                                12607872, 110586);
                        // A full-width spacer 12 high separates the participants from the market
                        // and selection text.
                        SpacerKt.Spacer(SizeKt.fillMaxWidth(JavaComposeBridge.height(baseModifier, mediumSpacing), 1.0F), composer, 0);
                        JavaComposeBridge.text(model.marketName, null,
                                com.raltefen.kds.KdsTheme.getColorScheme(composer).getText().onImage.strong, null, 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0,
                                12607872, 110586);
                        JavaComposeBridge.text(model.selectionName, null,
                                com.raltefen.kds.KdsTheme.getColorScheme(composer).getText().onImage.strong, null, 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionBoldStyle, composer, 0,
                                12607872, 110586);
                        // The selection box takes the fill-max-size modifier, so it uses the space
                        // the column gives it, and its child is pinned to the bottom.
                        ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                        MeasurePolicy selectionBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int selectionBoxKeyHash = BranoLio.ui.LayoutKeyHash.start(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap selectionBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier selectionBoxMaterialized = ComposedModifierKt.materializeModifier(composer, fillElement);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        JavaComposeBridge.updaterSet(composer, selectionBoxPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, selectionBoxLocals, setLocals);
                        BranoLio.ui.LayoutNodeUpdate.setKeyHashAndInit(selectionBoxKeyHash, composer, setKeyHash,
                                composer, initNode);
                        JavaComposeBridge.updaterSet(composer, selectionBoxMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 289309379, "");
                        // The selection data is built from model.selection and this card's
                        // isSelected, so the cell's selected look follows the value captured at
                        // construction.
                        com.selrinix.sportsbook.selection.model.SelectionUiData selectionData =
                                com.selrinix.sportsbook.selection.model.SelectionUiData.copy(model.selection, null,
                                isSelected, null, null, null, null, null, -1048577);
                        Modifier selectionWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                        // The cell spans the box width, aligns to its bottom centre and carries a
                        // test tag that UI tests can look up.
                        Modifier selectionModifier = TestTagKt.testTag(boxScope.align(selectionWidth, androidx.compose.ui.Alignment.Companion.getBottomCenter()),
                                "bets-for-you-selection");
                        ComposerKt.sourceInformationMarkerStart(composer, -544845165, "");
                        // The click handler is remembered and rebuilt only when the model changes
                        // or the slot is still empty on first composition, so recompositions with
                        // the same model hand SelectionItem the same function instance.
                        boolean modelChanged = composer.changed(model);
                        Object remembered = composer.rememberedValue();
                        if (modelChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new SwitchingFunction1(model, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onSelectionClick = (Function1) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        com.selrinix.sportsbook.selection.SelectionComposablesKt.SelectionItem(selectionData,
                                selectionModifier, false, null, onSelectionClick, composer, 0, 12);
                        // These three ends close the selection box, the text column and the outer
                        // row, balancing the three nodes still open.
                        BranoLio.ui.LayoutNodeEnd.endLayoutNode(composer, composer, composer, composer, composer);
                        BranoLio.ui.LayoutNodeEnd.endLayoutNode(composer, composer, composer, composer, composer);
                        BranoLio.ui.LayoutNodeEnd.endLayoutNode(composer, composer, composer, composer, composer);
                    } else {
                        // When skipped, the whole card keeps its previous layout nodes as they
                        // were.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Shortcut for the model card: variant is fixed at 2, which invoke handles through its default
     * branch, so captured must be the ui model here.
     */
    public ComposableCardContent(gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsUiModel captured,
            boolean isSelected) {
        variant = 2;
        this.captured = captured;
        this.isSelected = isSelected;
    }
}
