package arena.presentation.components.listingCard;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.v;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.y;
import androidx.compose.ui.graphics.y0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.d1;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.globals.ColorPalette;
import com.selrinix.modifier.TabletModifiersKt;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiContentLambda2;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.Color;

public final class ListingCardSkeleton {
@NotNull
public static final y0 vsShadow = y.a_2.a(ListingCardStyle.cardColors, 0.0F, 14);

public static final void CardSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
    composer = composer.startRestartGroup(-27552046);
    // Bits 1 and 2 are forced on, so flags & 3 equals 2 unless bit 0 of changed is set. For
    // example, changed = 0 gives flags = 6, and 6 & 3 = 2. The modifier argument is never
    // compared, so whether the body runs depends only on that bit and the composer.
    int flags = changed | 6;
    Modifier baseModifier;
    // The body runs when the composer asks for it or bit 0 was set; otherwise the previous output
    // is kept through composer.skipToGroupEnd().
    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
        // Pulsing colors for the card background, the placeholder lines and the card shadow
        InfiniteTransition.TransitionAnimationState backgroundPulse = PulseLoaderKt.animatePulseDefault(KdsTheme.getColorScheme(composer).getBackground().getSkeleton().primary.color,
                JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composer).getBackground().getSkeleton().primary.color, 0.5F), composer, 0);
        InfiniteTransition.TransitionAnimationState linePulse = PulseLoaderKt.animatePulseDefault(KdsTheme.getColorScheme(composer).getBackground().getSkeleton().tertiary.color,
                JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composer).getBackground().getSkeleton().tertiary.color, 0.5F), composer, 0);
        long shadowColor = ColorPalette.shadow;
        // The shadow pulses between the palette shadow and the same color at zero alpha, so it
        // fades out completely at one end of the pulse.
        InfiniteTransition.TransitionAnimationState shadowPulse = PulseLoaderKt.animatePulseDefault(shadowColor, JavaComposeBridge.colorCopy(shadowColor, 0.0F), composer, 0);
        androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).getCardCornerRadius());
        baseModifier = Modifier.Companion;
        // The card is 132 high and, on tablets, is capped at ListingCardStyle.maxWidth.
        Modifier sizedModifier = TabletModifiersKt.maxWidthIfTablet(JavaComposeBridge.height(baseModifier, 132), ListingCardStyle.maxWidth, composer);
        // Spot and ambient shadow share one pulsing color, read from the same animated state.
        long spotColor = arch.compose.JavaComposeBridge.colorValue(shadowPulse.d.getValue());
        long ambientColor = arch.compose.JavaComposeBridge.colorValue(shadowPulse.d.getValue());
        // The shadow is applied before the background so it sits outside the rounded background.
        // Both use the card corner radius.
        Modifier cardModifier = JavaComposeBridge.background(v.b(sizedModifier, 12,
                JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).getCardCornerRadius()), ambientColor, spotColor, 4),
                arch.compose.JavaComposeBridge.colorValue(backgroundPulse.d.getValue()), cardShape);
        ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
        // A layout node cannot be emitted without an applier, so this fails fast instead of
        // building a detached tree.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // While inserting, a new node is created from the factory. Otherwise the existing node is
        // reused and only its properties are updated below.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // The policy, locals, key hash, reuse hook and modifier are applied in this fixed order.
        // The row, column and label nodes below repeat the same order.
        JavaComposeBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
        Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        JavaComposeBridge.updaterSet(composer, boxLocals, setLocals);
        Integer boxKey = boxKeyHash;
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        JavaComposeBridge.updaterSet(composer, boxKey, setKeyHash);
        Function1<ComposeUiNode, Unit> reuseNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        JavaComposeBridge.updaterReconcile(composer, reuseNode);
        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
        JavaComposeBridge.updaterSet(composer, boxModifier, setModifier);
        ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
        ComposerKt.sourceInformationMarkerStart(composer, 6596262, "");
        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getRowSpacing());
        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
        // The row centers its children vertically and spaces them by the theme row spacing.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
        int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
        JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
        JavaComposeBridge.updaterSet(composer, rowLocals, setLocals);
        SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, reuseNode);
        JavaComposeBridge.updaterSet(composer, rowNodeModifier, setModifier);
        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
        ComposerKt.sourceInformationMarkerStart(composer, 1923103328, "");
        long lineColor = arch.compose.JavaComposeBridge.colorValue(linePulse.d.getValue());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Home team, "vs" label, away team
        TeamSkeletonLines(0, lineColor, composer, rowScope.weight(baseModifier, 1.0F, true));
        // Passing 48 marks the modifier as static, so VsLabel can skip without comparing it.
        VsLabel(48, arch.compose.JavaComposeBridge.colorValue(linePulse.d.getValue()), composer, JavaComposeBridge.width(baseModifier, 58));
        TeamSkeletonLines(0, arch.compose.JavaComposeBridge.colorValue(linePulse.d.getValue()), composer, rowScope.weight(baseModifier, 1.0F, true));
        // Each call closes the source markers opened for the row and then for the box, so the two
        // calls must stay balanced with the starts above.
        InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
    } else {
        composer.skipToGroupEnd();
        // On a skip, the caller's modifier is kept so that the restart lambda below captures it.
        // On a full run it captures the empty Modifier used to build the card.
        baseModifier = modifier;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
        // A recomposition of this scope calls back with the same changed value and the captured
        // modifier.
        scope.updateScope( new ListingCardIconLambda(baseModifier, changed, 0));
    }
}

public static final void TeamSkeletonLines(int changed, long color, Composer composer, Modifier modifier) {
    composer = composer.startRestartGroup(195653727);
    // Each argument gets two bits: color gives 4 if changed or 2 if not, and modifier gives 32 if
    // changed or 16 if not. With both unchanged and bit 0 clear, flags & 0x13 equals 18 and the
    // body may be skipped.
    int flags = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
        // The column stacks the logo, the name line and the detail line, centered horizontally.
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
        int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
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
        JavaComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        JavaComposeBridge.updaterSet(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        JavaComposeBridge.updaterSet(composer, columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        JavaComposeBridge.updaterSet(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
        ComposerKt.sourceInformationMarkerStart(composer, -490313851, "");
        float logoSize = KdsTheme.getTextSemantics(composer).logoSize;
        Modifier.Companion emptyModifier = Modifier.Companion;
        Modifier logoModifier = JavaComposeBridge.size(emptyModifier, logoSize);
        androidx.compose.foundation.shape.RoundedCornerShape logoShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
        ComposerKt.sourceInformationMarkerStart(composer, 2062396530, "");
        // The color providers are recreated only when the color argument changed
        int colorFlags = flags & 0xe;
        boolean logoColorChanged = colorFlags == 4;
        // Remembered values are read from consecutive slots. The logo, name and detail providers
        // must therefore stay in this order, or a slot would be read as the wrong value.
        Object logoColorProvider = composer.rememberedValue();
        Object emptyValue = Composer.Companion.getEmpty();
        // The empty-slot check covers the first composition, when nothing has been stored yet.
        if (logoColorChanged || logoColorProvider == emptyValue) {
            logoColorProvider = new TeamLogoColorLambda(color, 0);
            composer.updateRememberedValue(logoColorProvider);
        }
        Function0 logoColor = (Function0) logoColorProvider;
        ComposerKt.sourceInformationMarkerEnd(composer);
        // The logo placeholder is a square of the theme logo size in the round-corner shape h.a.
        SkeletonKt.Skeleton(logoModifier, null, null, logoShape, logoColor, composer, 0, 6);
        // The same theme line spacing separates the logo, name and detail placeholders.
        SpacerKt.Spacer(JavaComposeBridge.height(emptyModifier, KdsTheme.getSemanticsLocal(composer).lineSpacing), composer, 0);
        float nameWidth = KdsTheme.getTextSemantics(composer).nameWidth;
        androidx.compose.ui.unit.Dp nameWidthDp = JavaComposeBridge.dp(nameWidth);
        float nameHeight = KdsTheme.getTextSemantics(composer).nameHeight;
        androidx.compose.ui.unit.Dp nameHeightDp = JavaComposeBridge.dp(nameHeight);
        androidx.compose.foundation.shape.RoundedCornerShape nameShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).skeletonCornerRadius);
        ComposerKt.sourceInformationMarkerStart(composer, 2062404914, "");
        boolean nameColorChanged = colorFlags == 4;
        Object nameColorProvider = composer.rememberedValue();
        if (nameColorChanged || nameColorProvider == emptyValue) {
            nameColorProvider = new TeamNameColorLambda(color, 0);
            composer.updateRememberedValue(nameColorProvider);
        }
        Function0 nameColor = (Function0) nameColorProvider;
        ComposerKt.sourceInformationMarkerEnd(composer);
        SkeletonKt.Skeleton(null, nameWidthDp, nameHeightDp, nameShape, nameColor, composer, 0, 1);
        SpacerKt.Spacer(JavaComposeBridge.height(emptyModifier, KdsTheme.getSemanticsLocal(composer).lineSpacing), composer, 0);
        float detailWidth = KdsTheme.getTextSemantics(composer).detailWidth;
        androidx.compose.ui.unit.Dp detailWidthDp = JavaComposeBridge.dp(detailWidth);
        float detailHeight = KdsTheme.getTextSemantics(composer).detailHeight;
        androidx.compose.ui.unit.Dp detailHeightDp = JavaComposeBridge.dp(detailHeight);
        androidx.compose.foundation.shape.RoundedCornerShape detailShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).skeletonCornerRadius);
        ComposerKt.sourceInformationMarkerStart(composer, 2062413266, "");
        boolean detailColorChanged = colorFlags == 4;
        Object detailColorProvider = composer.rememberedValue();
        if (detailColorChanged || detailColorProvider == emptyValue) {
            detailColorProvider = new TeamDetailColorLambda(color, 0);
            composer.updateRememberedValue(detailColorProvider);
        }
        Function0 detailColor = (Function0) detailColorProvider;
        ComposerKt.sourceInformationMarkerEnd(composer);
        SkeletonKt.Skeleton(null, detailWidthDp, detailHeightDp, detailShape, detailColor, composer, 0, 1);
        InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
    } else {
        composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
        // The restart lambda keeps the original changed, color and modifier, so a restarted call
        // sees the same inputs.
        scope.updateScope( new ListingCardLongLambda(changed, color, modifier));
    }
}

public static final void VsLabel(int changed, long color, Composer composer, Modifier modifier) {
    composer = composer.startRestartGroup(-113002858);
    // Only the color is compared here. The modifier bits come from the caller's changed. With
    // changed = 48 and an unchanged color, flags = 50, and 50 & 0x13 = 18, which allows a skip.
    int flags = changed | (composer.changed(color) ? 4 : 2);
    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
        int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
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
        JavaComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        JavaComposeBridge.updaterSet(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        JavaComposeBridge.updaterSet(composer, columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        JavaComposeBridge.updaterSet(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
        ComposerKt.sourceInformationMarkerStart(composer, 1115642316, "");
        float dividerWidth = KdsTheme.getTextSemantics(composer).dividerWidth;
        androidx.compose.ui.unit.Dp topWidthDp = JavaComposeBridge.dp(dividerWidth);
        float dividerHeight = KdsTheme.getTextSemantics(composer).dividerHeight;
        androidx.compose.ui.unit.Dp topHeightDp = JavaComposeBridge.dp(dividerHeight);
        androidx.compose.foundation.shape.RoundedCornerShape topShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).skeletonCornerRadius);
        ComposerKt.sourceInformationMarkerStart(composer, 1421466677, "");
        // The two divider providers follow the same change rule as in TeamSkeletonLines and are
        // likewise bound to slot order: top, then bottom.
        int colorFlags = flags & 0xe;
        boolean topColorChanged = colorFlags == 4;
        Object topColorProvider = composer.rememberedValue();
        Object emptyValue = Composer.Companion.getEmpty();
        if (topColorChanged || topColorProvider == emptyValue) {
            topColorProvider = new VsStartColorLambda(color, 0);
            composer.updateRememberedValue(topColorProvider);
        }
        Function0 topColor = (Function0) topColorProvider;
        ComposerKt.sourceInformationMarkerEnd(composer);
        SkeletonKt.Skeleton(null, topWidthDp, topHeightDp, topShape, topColor, composer, 0, 1);
        // The label text comes from the string resource, so it follows the device locale.
        String vsText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.arena___vs, composer, 0);
        // The small label style is copied with vsShadow. The other arguments are left at their
        // defaults.
        TextStyle vsStyle = d1.a(KdsTheme.getSemanticsLocalB(composer).label.small, vsShadow, 0L, null, 0L, 33554430);
        JavaComposeBridge.text(vsText, null, arch.compose.JavaComposeBridge.colorUnspecified(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, vsStyle, composer,
                384, 0, 131066);
        // The bottom divider reads the same theme sizes as the top one, so the two always match
        // around the label.
        float bottomWidth = KdsTheme.getTextSemantics(composer).dividerWidth;
        androidx.compose.ui.unit.Dp bottomWidthDp = JavaComposeBridge.dp(bottomWidth);
        float bottomHeight = KdsTheme.getTextSemantics(composer).dividerHeight;
        androidx.compose.ui.unit.Dp bottomHeightDp = JavaComposeBridge.dp(bottomHeight);
        androidx.compose.foundation.shape.RoundedCornerShape bottomShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).skeletonCornerRadius);
        ComposerKt.sourceInformationMarkerStart(composer, 1421479349, "");
        boolean bottomColorChanged = colorFlags == 4;
        Object bottomColorProvider = composer.rememberedValue();
        if (bottomColorChanged || bottomColorProvider == emptyValue) {
            bottomColorProvider = new VsEndColorLambda(color, 0);
            composer.updateRememberedValue(bottomColorProvider);
        }
        Function0 bottomColor = (Function0) bottomColorProvider;
        ComposerKt.sourceInformationMarkerEnd(composer);
        SkeletonKt.Skeleton(null, bottomWidthDp, bottomHeightDp, bottomShape, bottomColor, composer, 0, 1);
        InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
    } else {
        composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
        // The restart lambda reuses the incoming changed value, so the modifier bits the caller
        // set stay in effect on restart.
        scope.updateScope( new MultiContentLambda2(changed, color, modifier));
    }
}
}
