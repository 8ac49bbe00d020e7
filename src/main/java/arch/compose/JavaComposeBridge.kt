@file:JvmName("JavaComposeBridge")

package arch.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.SweepGradientShader
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Java callers of Compose functions whose JVM names carry a hash (they take inline-class parameters such as
// Dp or Color) or that exist only as synthetic $default bridges. javac cannot call those names, so each function
// here forwards, in one line, to the library function it names; Dp values come in as Float, Color as its packed Long.

/** Updater.set (JVM Updater.set-impl): sets a node property when inserting or when the value changed. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** Updater.reconcile (JVM Updater.reconcile-impl): runs the block on the node on every composition. */
fun <T> updaterReconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

/** A @Composable call made from a decompiled-style Kotlin body that holds the composer (Kotlin can't pass one to a
 *  @Composable function): [body] runs in [composer] with the changed flags of the call; its value is returned. */
@Suppress("UNCHECKED_CAST")
fun <T> invokeComposable(composer: Composer, changed: Int, body: @Composable () -> T): T =
    (body as (Composer, Int) -> T)(composer, changed)

/** Arrangement.spacedBy(space: Dp) (JVM Arrangement.spacedBy-0680j_4). */
fun arrangementSpacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** RoundedCornerShape(size: Dp) (JVM RoundedCornerShape-0680j_4). */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart: Dp) (JVM RoundedCornerShape-a9UjIt4). */
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/** Modifier.size(width: Dp, height: Dp) (JVM SizeKt.size-VpY3zN4). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** Modifier.width(width: Dp) (JVM SizeKt.width-3ABfNKs). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Color(value) boxed for a Java caller that holds it as an object (JVM Color.box-impl); value is the packed Color. */
fun color(value: Long): Color? = Color(value.toULong())

/** Color.value of a boxed Color, as its packed Long (JVM Color.unbox-impl). */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()

/** Color.Black, Color.Transparent, Color.Unspecified, Color.White, packed (JVM Color.Companion.getBlack-0d7_KjU ...). */
fun colorBlack(): Long = Color.Black.value.toLong()

fun colorTransparent(): Long = Color.Transparent.value.toLong()

fun colorUnspecified(): Long = Color.Unspecified.value.toLong()

fun colorWhite(): Long = Color.White.value.toLong()

/** Color == Color (JVM Color.equals-impl0); both packed. */
fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

/** Color.toString (JVM Color.toString-impl); packed. */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/** ColorScheme(its 48 colours in declaration order, packed) (JVM constructor with Color parameters, synthetic to Java). */
fun colorScheme(vararg colors: Long): ColorScheme {
    val c = colors.map { Color(it.toULong()) }
    return ColorScheme(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33], c[34], c[35], c[36], c[37], c[38], c[39], c[40], c[41], c[42], c[43], c[44], c[45], c[46], c[47])
}

/** PaddingValues(start, top, end, bottom: Dp) (JVM PaddingKt.PaddingValues-a9UjIt4). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Animatable(initialValue: Float) with the library's default visibility threshold (JVM AnimatableKt.Animatable$default). */
fun animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

/** animateDpAsState(targetValue: Dp, ...) (JVM AnimateAsStateKt.animateDpAsState-AjpBEmI), with the library's defaults; the target comes in as Float. */
@Composable
fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec<Dp> = spring(visibilityThreshold = Dp.VisibilityThreshold), label: String = "DpAnimation", finishedListener: ((Dp) -> Unit)? = null): State<Dp> = animateDpAsState(targetValue.dp, animationSpec, label, finishedListener)

/** SolidColor(value: Color) (JVM constructor SolidColor(J, DefaultConstructorMarker): synthetic to javac); packed colour. */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** BlendModeColorFilter(color, blendMode), ColorFilter.tint as R8 inlined it (JVM constructor synthetic to javac); packed colour, BlendMode's int (5 SrcIn). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun blendModeColorFilter(color: Long, blendMode: Int): BlendModeColorFilter = BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))

/** Dp == Dp (JVM Dp.equals-impl0). */
fun dpEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

/** Dp.toString (JVM Dp.toString-impl). */
fun dpToString(value: Float): String = Dp(value).toString()

/** Dp.compareTo (JVM Dp.compareTo-0680j_4). */
fun dpCompare(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))

/** The value of a boxed TextUnit (JVM TextUnit.getValue-impl of its packedValue). */
fun textUnitValue(textUnit: Any?): Float = (textUnit as TextUnit).value

/** TextUnit.Unspecified, packed (JVM TextUnit.Companion.getUnspecified-XSAIIZE, R8's `unit.p.c`). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textUnitUnspecified(): Long = TextUnit.Unspecified.packedValue

/** TextRange.min, max and length of a packed TextRange (JVM TextRange.getMin-impl, getMax-impl, getLength-impl). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textRangeMin(range: Long): Int = TextRange(range).min

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textRangeMax(range: Long): Int = TextRange(range).max

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textRangeLength(range: Long): Int = TextRange(range).length

/** FontStyle(value) boxed for a Java caller (JVM FontStyle.box-impl). */
fun fontStyle(value: Int): FontStyle? = FontStyle(value)

/** TextStyle(fontFamily) with the other fields at the library defaults (JVM TextStyle.<init> with defaults, mask 16777183). */
fun textStyle(fontFamily: FontFamily?): TextStyle = TextStyle(fontFamily = fontFamily)

/** TextStyle(fontSize, fontWeight, fontFamily, lineHeight) with the other fields at the library defaults (mask 16646105); TextUnits packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textStyle(fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Long): TextStyle =
    TextStyle(fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = TextUnit(lineHeight))

/** TextStyle(fontSize, fontWeight, fontStyle, fontFamily, lineHeight) with the other fields at the library defaults (mask 16646097); TextUnits packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmName("textStyle")
fun textStyle(fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?, lineHeight: Long): TextStyle =
    TextStyle(fontSize = TextUnit(fontSize), fontWeight = fontWeight, fontStyle = fontStyle, fontFamily = fontFamily, lineHeight = TextUnit(lineHeight))

/** DpSize == DpSize (JVM DpSize.equals-impl0); both packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun dpSizeEquals(first: Long, second: Long): Boolean = DpSize(first) == DpSize(second)

/** DpSize.toString (JVM DpSize.toString-impl); packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun dpSizeToString(size: Long): String = DpSize(size).toString()

/** Offset == Offset (JVM Offset.equals-impl0); both packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun offsetEquals(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

/** Offset.toString (JVM Offset.toString-impl); packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun offsetToString(offset: Long): String = Offset(offset).toString()

/** Size == Size (JVM Size.equals-impl0); both packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun sizeEquals(first: Long, second: Long): Boolean = Size(first) == Size(second)

/** Size.toString (JVM Size.toString-impl); packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun sizeToString(size: Long): String = Size(size).toString()

/** Modifier.height(height: Dp) (JVM SizeKt.height-3ABfNKs). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.size(size: Dp) (JVM SizeKt.size-3ABfNKs). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.padding(all: Dp) (JVM PaddingKt.padding-3ABfNKs). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.padding(horizontal, vertical: Dp) (JVM PaddingKt.padding-VpY3zN4). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.padding(start, top, end, bottom: Dp) (JVM PaddingKt.padding-qDBjuR0). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** PaddingValues(horizontal, vertical: Dp) (JVM PaddingKt.PaddingValues-YgX7TsA). */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

/** Modifier.background(color: Color, shape: Shape) (JVM BackgroundKt.background-bw27NRU); color packed. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.border(width: Dp, color: Color, shape: Shape) (JVM BorderKt.border-xT4_qwU); color packed. */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

/** Dp(value) boxed for a Java caller that holds it as an object (JVM Dp.box-impl). */
fun dp(value: Float): Dp? = Dp(value)

/** TextAlign(value) boxed for a Java caller (JVM TextAlign.box-impl); 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textAlign(value: Int): TextAlign? = TextAlign(value)

/**
 * material3 Text(text: String, ...) (JVM TextKt.Text-Nvy7gAk), with the library's parameters and defaults in its order,
 * so that a Java caller's changed and default masks pass through unchanged; Color and TextUnits come in packed.
 */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * BasicText(text: AnnotatedString, ...) (JVM BasicTextKt.BasicText-CL7eQgs, R8's `foundation.text.v.a`), with the library's
 * parameters and defaults up to inlineContent, the ones Java callers pass (R8 dropped color and autoSize, never passed),
 * so that their changed and default masks pass through; overflow is TextOverflow's int (1 Clip).
 */
@Composable
@JvmName("basicText")
fun basicText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
) = BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent)

/** material3 Icon(imageVector, ...) (JVM IconKt.Icon-ww6aTOc), with the library's parameters and defaults; tint packed. */
@Composable
@JvmName("icon")
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)

/** material3 Icon(painter, ...) (JVM IconKt.Icon-ww6aTOc), with the library's parameters and defaults; tint packed. */
@Composable
@JvmName("icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/** material3 HorizontalDivider (JVM DividerKt.HorizontalDivider-9IZ8Weo), with the library's parameters and defaults; color packed. */
@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    HorizontalDivider(modifier, thickness, color)

/** material3 VerticalDivider (JVM DividerKt.VerticalDivider-9IZ8Weo), with the library's parameters and defaults; color packed. */
@Composable
@JvmName("verticalDivider")
fun verticalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    VerticalDivider(modifier, thickness, color)

/** material3 Surface, the non-clickable one (JVM SurfaceKt.Surface-T9BRK9s), with the library's parameters and defaults; colors packed. */
@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * TextStyle.copy (JVM TextStyle.copy-p1EtxEg$default) with the fields that Java callers pass; mask bits as the library's
 * (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 4 fontSynthesis, 5 fontFamily, 15 textAlign, 17 lineHeight,
 * 19 platformStyle, 20 lineHeightStyle): a set bit keeps the style's own value, as copy's defaults do. Color, TextUnits packed.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmName("textStyleCopy")
fun textStyleCopy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, textAlign: Int, lineHeight: Long, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, mask: Int,
): TextStyle {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return style.copy(
        color = if (keep(0)) style.color else Color(color.toULong()),
        fontSize = if (keep(1)) style.fontSize else TextUnit(fontSize),
        fontWeight = if (keep(2)) style.fontWeight else fontWeight,
        fontStyle = if (keep(3)) style.fontStyle else fontStyle,
        fontSynthesis = if (keep(4)) style.fontSynthesis else fontSynthesis,
        fontFamily = if (keep(5)) style.fontFamily else fontFamily,
        textAlign = if (keep(15)) style.textAlign else TextAlign(textAlign),
        lineHeight = if (keep(17)) style.lineHeight else TextUnit(lineHeight),
        platformStyle = if (keep(19)) style.platformStyle else platformStyle,
        lineHeightStyle = if (keep(20)) style.lineHeightStyle else lineHeightStyle,
    )
}

/** Color.copy(alpha) (JVM Color.copy-wmQWz5c$default with red, green, blue at their defaults); packed. */
fun colorCopy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Modifier.heightIn(min, max: Dp) (JVM SizeKt.heightIn-VpY3zN4); Dp.Unspecified comes in as Float.NaN. */
fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

/** Modifier.widthIn(min, max: Dp) (JVM SizeKt.widthIn-VpY3zN4); Dp.Unspecified comes in as Float.NaN. */
fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))

/** Modifier.defaultMinSize(minWidth, minHeight: Dp) (JVM SizeKt.defaultMinSize-VpY3zN4); Dp.Unspecified comes in as Float.NaN. */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

/** Modifier.size(size: DpSize) (JVM SizeKt.size-6HolHcs); size packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun sizeDpSize(modifier: Modifier, size: Long): Modifier = modifier.size(DpSize(size))

/** infiniteRepeatable(animation, repeatMode) with the library's default start offset (JVM AnimationSpecKt.infiniteRepeatable-9IiC70o). */
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode, androidx.compose.animation.core.StartOffset(0))

/** BorderStroke(width: Dp, color: Color) (JVM BorderStrokeKt.BorderStroke-cXLIe8U); color packed. */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** Brush.horizontalGradient(colors, startX = 0f, endX) with the library's default tile mode (JVM Brush.Companion.horizontalGradient-8A-3gB4). */
fun horizontalGradient(colors: List<Color>, endX: Float): Brush = Brush.horizontalGradient(colors, 0f, endX)

/** Brush.verticalGradient(colors, startY, endY) with the library's default tile mode (JVM Brush.Companion.verticalGradient-8A-3gB4). */
fun verticalGradient(colors: List<Color>, startY: Float, endY: Float): Brush = Brush.verticalGradient(colors, startY, endY)

/** Color.toArgb (JVM ColorKt.toArgb-8_81llA, R8's `g0.j`); color packed. */
fun colorToArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** RadialGradientShader(center, radius, colors, colorStops), clamped (JVM ShaderKt.RadialGradientShader-8V94_ZQ, R8's `m1.b`); center a packed Offset. */
fun radialGradientShader(center: Long, radius: Float, colors: List<Color>, stops: List<Float>?): android.graphics.Shader =
    RadialGradientShader(Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())), radius, colors, stops)

/** SweepGradientShader(center, colors, colorStops) (JVM ShaderKt.SweepGradientShader-9KIMszo, R8's `m1.c`); center a packed Offset. */
fun sweepGradientShader(center: Long, colors: List<Color>, stops: List<Float>?): android.graphics.Shader =
    SweepGradientShader(Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())), colors, stops)

/** Brush.linearGradient(colors) from Offset.Zero to Offset.Infinite, clamped (JVM LinearGradient's internal constructor, R8's `new y0(colors, null, 0, Offset.Infinite, 0)`). */
fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

/**
 * Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick) (JVM ClickableKt.clickable-oSLSa3U$default,
 * R8's `ClickableKt.b`, which dropped the interactionSource its callers never pass); mask bits as the library's (0 enabled,
 * 1 onClickLabel, 2 role, 3 interactionSource): a set bit takes the library's default.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role,
        interactionSource = null,
        onClick = onClick,
    )

/**
 * TextStyle.copy in R8's 17-argument shape (`text.d1.b`): the style, then color, fontSize, fontWeight, fontStyle,
 * fontSynthesis, fontFamily, five slots that no caller in the tree sets (a long, three objects, after textAlign's slot an
 * int: always passed at 0/null with their mask bits set, so copy keeps the style's own values), textAlign, lineHeight,
 * platformStyle, lineHeightStyle and the library's mask; forwards to the shape above.
 */
@JvmName("textStyleCopy")
fun textStyleCopy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, unsetLong: Long, unset1: Any?, unset2: Any?, unset3: Any?, textAlign: Int, lineHeight: Long,
    platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, unsetInt: Int, mask: Int,
): TextStyle = textStyleCopy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, textAlign, lineHeight, platformStyle, lineHeightStyle, mask)

/** material3 CircularProgressIndicator, the indeterminate one (JVM ProgressIndicatorKt.CircularProgressIndicator-4lLiAd8), with the library's parameters and defaults; colors packed. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)

/** material3 LinearProgressIndicator, the determinate one with a progress lambda (JVM ProgressIndicatorKt.LinearProgressIndicator-GJbTh5U), with the library's parameters and defaults; colors packed. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("linearProgressIndicator")
fun linearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
    drawStopIndicator: DrawScope.() -> Unit = {
        ProgressIndicatorDefaults.drawStopIndicator(this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, color, strokeCap)
    },
) = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)

/** ButtonDefaults.buttonColors (JVM ButtonDefaults.buttonColors-ro_MJ88), with the library's parameters and defaults; colors packed. */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * CardDefaults.cardColors (JVM CardDefaults.cardColors-ro_MJ88), with the library's parameters and defaults (the disabled
 * content colour is the content colour at the library's disabled alpha, 0.38); colors packed.
 */
@Composable
@JvmName("cardColors")
fun cardColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = contentColorFor(containerColor),
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
): CardColors = CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** CardDefaults.cardElevation(defaultElevation) with the library's other elevations (JVM CardDefaults.cardElevation-aqJV_2Y; R8's shape passes only the default elevation). */
@Composable
@JvmName("cardElevation")
fun cardElevation(defaultElevation: Float): CardElevation = CardDefaults.cardElevation(defaultElevation = defaultElevation.dp)

/** OutlinedTextFieldDefaults.Container (JVM OutlinedTextFieldDefaults.Container-4EFweAY), with the library's parameters and defaults; thicknesses in dp. */
@Composable
@JvmName("outlinedTextFieldContainer")
fun outlinedTextFieldContainer(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    modifier: Modifier = Modifier,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    shape: Shape = OutlinedTextFieldDefaults.shape,
    focusedBorderThickness: Dp = OutlinedTextFieldDefaults.FocusedBorderThickness,
    unfocusedBorderThickness: Dp = OutlinedTextFieldDefaults.UnfocusedBorderThickness,
) = OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, modifier, colors, shape, focusedBorderThickness, unfocusedBorderThickness)

/** value.toDuration(unit) boxed as a Duration object (Java cannot box the value class itself), e.g. for lists of Duration. */
fun duration(value: Int, unit: DurationUnit): Duration? = value.toDuration(unit)

/** Brush.radialGradient(colors, center, radius) with the library's default tile mode (JVM Brush.Companion.radialGradient-P_Vx-Ks$default, R8's `y.a_2.e`, mask 8); center a packed Offset. */
fun radialGradient(colors: List<Color>, center: Long, radius: Float): Brush = Brush.radialGradient(colors, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())), radius)

/** DrawScope.drawCircle(brush, radius, center) with the library's default alpha, style, colorFilter and blendMode (JVM DrawScope.drawCircle-V9BoPtw$default, R8's `DrawScope.e0`, mask 120); center a packed Offset. */
fun drawCircle(drawScope: DrawScope, brush: Brush, radius: Float, center: Long) = drawScope.drawCircle(brush, radius, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())))

/** Modifier.animateContentSize() with the library's default spring and no finished listener (JVM AnimationModifierKt.animateContentSize$default, R8's `animation.k.a(modifier, null, 3)`). */
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()
