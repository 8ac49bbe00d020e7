package arch.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose calls for the decompiled-style Kotlin files that hold the Composer themselves (a lambda's
 * {@code invoke(composer, changed)}): Kotlin can't pass a composer to a @Composable function nor call Compose's
 * PublishedApi members, Java can. Each method forwards, in one line, to the library function R8's minified name stands
 * for (runtime g.d, layout r2.a/v.a/k.d/a3.a, res g.d/d.a/e.a/h.b, lifecycle.compose b_2.c, runtime a3.b/a3.k/e0,
 * material3 ad.c/d4/a3/y9); the changed flags the call sites dropped are 0, as in the Java composables.
 */
public final class ComposerCalls {
    private ComposerCalls() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** The design system's theme around [content], for Kotlin files in compiled form (Kotlin can't pass the composer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void kdsThemeProvider(com.raltefen.kds.ColorPalette retroPalette, boolean needLineHeight, boolean useRetroColors,
            com.raltefen.kds.KdsAvailableThemes themes, Function2 content, Composer composer, int changed, int defaults) {
        com.raltefen.kds.KdsTheme.KdsThemeProvider(retroPalette, needLineHeight, useRetroColors, themes, content, composer, changed, defaults);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static ImageVector vectorResource(int id, Composer composer, int changed) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, changed);
    }

    /** dimensionResource, in dp as the Float that the callers hold. */
    public static float dimensionResource(Composer composer, int id) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    public static <T> State<T> collectAsStateWithLifecycle(StateFlow<? extends T> flow, Composer composer, int changed) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, changed, 7);
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static void launchedEffect(Composer composer, Object key, Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super Unit>, ?> block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void sideEffect(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void disposableEffect(Object key, Function1<? super androidx.compose.runtime.DisposableEffectScope, ? extends androidx.compose.runtime.DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** material3 Text(text: String, ...) with its changed and default masks (through JavaComposeBridge.text); Color and TextUnits packed. */
    public static void text(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        JavaComposeBridge.text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** material3 HorizontalDivider with its masks (through JavaComposeBridge.horizontalDivider); thickness in dp, color packed. */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        JavaComposeBridge.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /** material3 VerticalDivider with its masks (through JavaComposeBridge.verticalDivider); thickness in dp, color packed. */
    public static void verticalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        JavaComposeBridge.verticalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /** material3 Surface, the non-clickable one, with its masks (through JavaComposeBridge.surface); colors packed, elevations in dp. */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        JavaComposeBridge.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /** Text as above, for the Kotlin callers that hold the color as a Color. */
    public static void text(String text, Modifier modifier, Color color, TextAutoSize autoSize, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, JavaComposeBridge.colorValue(color), autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** material3 Icon(imageVector, ...) with its masks (through JavaComposeBridge.icon); tint packed. */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        JavaComposeBridge.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** material3 Icon(painter, ...) with its masks (through JavaComposeBridge.icon); tint packed. */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        JavaComposeBridge.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon as above, for the Kotlin callers that hold the tint as a Color. */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, Color tint, Composer composer, int changed, int defaults) {
        icon(imageVector, contentDescription, modifier, JavaComposeBridge.colorValue(tint), composer, changed, defaults);
    }

    /** Icon as above, for the Kotlin callers that hold the tint as a Color. */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, Color tint, Composer composer, int changed, int defaults) {
        icon(painter, contentDescription, modifier, JavaComposeBridge.colorValue(tint), composer, changed, defaults);
    }

    /** ConstraintLayoutScope.constrainAs (R8 made it static, constraintlayout k.b): the callers hold the block as a raw Function1. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier constrainAs(ConstraintLayoutScope scope, Modifier modifier, ConstrainedLayoutReference ref, Function1 block) {
        return scope.constrainAs(modifier, ref, block);
    }

    /** RowScope/ColumnScope.weight(weight, fill) (R8 inlined it as new LayoutWeightElement, foundation.layout q1: internal to Kotlin). */
    public static Modifier layoutWeight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }

    /** colorResource (R8's res.a_2.a(composer, id), the changed flag dropped), as the packed colour. */
    public static long colorResource(Composer composer, int id) {
        return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** material3 CircularProgressIndicator, the indeterminate one (R8's q7.a), with its masks (through JavaComposeBridge); colors packed. */
    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        JavaComposeBridge.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** CircularProgressIndicator as above, for the Kotlin callers that hold the color as a Color. */
    public static void circularProgressIndicator(Modifier modifier, Color color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        circularProgressIndicator(modifier, JavaComposeBridge.colorValue(color), strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** CardDefaults.cardColors in R8's shape (t0.b: container and content colours, the disabled ones dropped at their defaults), with its masks. */
    public static androidx.compose.material3.CardColors cardColors(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        return JavaComposeBridge.cardColors(containerColor, contentColor, 0L, 0L, composer, changed, defaults);
    }

    /** CardDefaults.cardElevation(defaultElevation) (R8's t0.c, the other elevations at their defaults); elevation in dp. */
    public static androidx.compose.material3.CardElevation cardElevation(float defaultElevation, Composer composer) {
        return JavaComposeBridge.cardElevation(defaultElevation, composer, 0);
    }

    /** The design system's SkeletonBox (com.selrinix.ui.skeleton) with its masks, for Kotlin files in compiled form (Kotlin can't name its file facade). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void skeletonBox(Modifier modifier, androidx.compose.ui.unit.Dp width, androidx.compose.ui.unit.Dp height, Shape shape, Function0 color,
            Composer composer, int changed, int defaults) {
        com.selrinix.ui.skeleton.SkeletonKt.SkeletonBox(modifier, width, height, shape, color, composer, changed, defaults);
    }
}
