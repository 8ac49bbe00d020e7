/*
 * Builds cards whose header pieces sit to the left of the card body on one line instead of above
 * it. A custom row layout measures each child on its own and places them left to right with a
 * fixed gap, and UnderlayCard puts every header child and the body Card into that row. HeaderCard
 * feeds one or two single-line, ellipsized header texts into UnderlayCard. The accent variant puts
 * a weighted title box next to a slanted vector cutout and a label over a gradient, and applies
 * the same bottom padding to each part.
 */
package common.composables.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

/**
 * Card with a header area that is laid out together with the card body.
 */
@Composable
fun UnderlayCard(
	modifier: Modifier,
	cornerRadius: Dp = KdsTheme.dimensions.cornerRadius,
	border: BorderStroke = BorderStroke(KdsTheme.dimensions.borderWidth, KdsTheme.colorScheme.outline),
	colors: CardColors = CardDefaults.cardColors().copy(containerColor = KdsTheme.colorScheme.background),
	headerContent: @Composable () -> Unit,
	content: @Composable () -> Unit,
) {
	// Each header composable and the Card are separate children of SpacedRow, so cornerRadius goes
	// between every pair, including between two header texts; an accent label, a subtitle and the
	// card give two gaps.
	SpacedRow(spacing = cornerRadius, modifier = modifier) {
		headerContent()
		Card(
			shape = RoundedCornerShape(cornerRadius),
			colors = colors,
			border = border,
		) {
			content()
		}
	}
}

/**
 * Header row with title content and a brand-cutout accent label.
 */
@Composable
fun AccentTitleCard(
	accentText: String,
	modifier: Modifier = Modifier,
	color: Color = KdsTheme.colorScheme.accent,
	padding: PaddingValues,
	titleContent: @Composable BoxScope.() -> Unit,
) {
	Row(
		modifier = modifier.fillMaxWidth().background(color),
	) {
		// weight(1f) gives the title whatever width is left after the cutout header is measured,
		// which pushes the accent label to the right end of the row.
		Box(
			modifier = Modifier
				.weight(1f)
				.align(Alignment.CenterVertically)
				.padding(bottom = padding.calculateBottomPadding()),
		) {
			titleContent()
		}
		BrandCutoutHeader(
			color = color,
			padding = padding,
			text = accentText,
		)
	}
}

@Composable
fun BrandCutoutHeader(
	color: Color,
	padding: PaddingValues,
	text: String,
) {
	// IntrinsicSize.Min makes the row as tall as its tallest minimum-height child, so the image's
	// fillMaxHeight takes the text's height rather than the maximum the parent allows; the
	// gradient offsets are fixed pixel positions and do not scale with the row.
	Row(
		verticalAlignment = Alignment.CenterVertically,
		modifier = Modifier
			.height(IntrinsicSize.Min)
			.background(
				brush =
					Brush.linearGradient(
						0.00f to KdsTheme.colorScheme.surface,
						0.72f to KdsTheme.colorScheme.primary,
						start = Offset(55f, 0f),
						end = Offset(42f, 50f),
					),
			),
	) {
		// Slanted cutout filled with the header color
		val brandCutout = ImageVector.Builder(
			name = "BrandCutout",
			defaultWidth = 9.dp,
			defaultHeight = 32.dp,
			viewportWidth = 9f,
			viewportHeight = 32f,
		).apply {
			// The path outlines two triangles that share the left edge: (0,0)-(5.42,0)-(0,15.57)
			// and (0,15.57)-(6.81,15.57)-(0,32). Nothing reaches past x 6.81 of the 9-unit
			// viewport, so the gradient shows through on the right.
			path(fill = SolidColor(color)) {
				moveTo(0f, 0f)
				horizontalLineTo(5.42139f)
				lineTo(0f, 15.5676f)
				horizontalLineTo(6.81201f)
				lineTo(0f, 32f)
				verticalLineTo(0f)
				close()
			}
		}.build()
		// FillHeight scales the 9×32 vector to the row height and keeps its aspect ratio, so a
		// 64px-high row gives an 18px-wide image.
		Image(
			imageVector = brandCutout,
			contentDescription = null,
			modifier = Modifier
				.fillMaxHeight()
				.padding(bottom = padding.calculateBottomPadding()),
			contentScale = ContentScale.FillHeight,
		)
		UnderlayHeaderText(
			text = text,
			modifier = Modifier
				.padding(end = KdsTheme.spacing.medium)
				.padding(bottom = padding.calculateBottomPadding()),
		)
	}
}

@Composable
fun SpacedRow(
	spacing: Dp,
	modifier: Modifier,
	content: @Composable () -> Unit,
) {
	// Places the children side by side, separated by the given spacing
	val measurePolicy = remember(spacing) {
		MeasurePolicy { measurables, constraints ->
			val gap = spacing.roundToPx()
			// minWidth is cleared so a child may be narrower than the row's minimum, but every
			// child is still measured against the full maxWidth, not the space left by earlier
			// children.
			val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0)) }
			// For widths 40 and 100 with an 8px gap this gives 148. With no children the gap term
			// is coerced to 0, so the content width is 0.
			val contentWidth = placeables.sumOf { it.width } + gap * (placeables.size - 1).coerceAtLeast(0)
			val width = contentWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
			// Height is the tallest child, or 0 with no children, clamped to the constraints;
			// every child is top-aligned at y 0.
			val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
			layout(width, height) {
				var x = 0
				placeables.forEach { placeable ->
					placeable.placeRelative(x, 0)
					// Each child starts one gap after the previous child's right edge.
					x += placeable.width + gap
				}
			}
		}
	}
	Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

@Composable
fun HeaderCard(
	accentText: String,
	subtitle: String?,
	modifier: Modifier,
	cornerRadius: Dp = KdsTheme.dimensions.cornerRadius,
	border: BorderStroke = BorderStroke(KdsTheme.dimensions.borderWidth, KdsTheme.colorScheme.outline),
	colors: CardColors = CardDefaults.cardColors().copy(containerColor = KdsTheme.colorScheme.background),
	content: @Composable () -> Unit,
) {
	// A null subtitle emits nothing, so the row then holds only the accent text and the card.
	UnderlayCard(
		modifier = modifier,
		cornerRadius = cornerRadius,
		border = border,
		colors = colors,
		headerContent = {
			UnderlayHeaderText(text = accentText)
			if (subtitle != null) {
				UnderlayHeaderText(text = subtitle)
			}
		},
		content = content,
	)
}

@Composable
fun UnderlayHeaderText(
	text: String,
	modifier: Modifier = Modifier,
	padding: PaddingValues = PaddingValues(),
	textColor: Color = KdsTheme.colorScheme.white,
	style: TextStyle = KdsTheme.typography.heading,
) {
	// Paddings add up: the caller's modifier comes first, then the padding argument, then a fixed
	// small start inset and xSmall top and bottom insets.
	Text(
		text = text,
		modifier = modifier
			.padding(padding)
			.padding(start = KdsTheme.spacing.small)
			.padding(vertical = KdsTheme.spacing.xSmall),
		color = textColor,
		overflow = TextOverflow.Ellipsis,
		maxLines = 1,
		style = style,
	)
}
