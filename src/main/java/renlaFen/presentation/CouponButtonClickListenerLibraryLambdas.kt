package renlaFen.presentation

import android.os.Bundle
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.NoWhenBranchMatchedException
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// R8-merged library lambdas that stood in CouponButtonClickListener (moved unchanged; the served library jars hold them).
class CouponButtonClickListenerLibraryLambdas(val target: Any?, val kind: Int): Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Builds the draw result on a CacheDrawScope from node's outline and brush. Rects, round
        // rects and general paths each take their own branch.
        1 -> {
            // The whole draw reads its inputs from node fields and caches its path, bitmap and
            // canvas on node.q.
            val node = target as androidx.compose.foundation.q
            val scope = p1 as CacheDrawScope
            val drawResult: androidx.compose.ui.draw.k
            // Only a non-negative density product together with a positive h.d of the size builds
            // a border. Anything else takes the d2(1) result at the bottom.
            if (scope.density * node.r >= 0.0f && androidx.compose.ui.geometry.h.d(scope.a.b()) > 0.0f) {
                // When g.b holds for node.r and 0 the width is exactly 1. Otherwise the density
                // product is rounded up, so density 2.5 times node.r 1.5 gives 3.75, which becomes
                // 4.
                val strokeWidthPx = if (androidx.compose.ui.unit.g.b(node.r, 0.0f)) 1.0f else ceil(scope.density * node.r)
                val minDimension = androidx.compose.ui.geometry.h.d(scope.a.b())
                // The width is capped at half of h.d, rounded up. With h.d = 7 the cap is 4, so a
                // computed width of 6 becomes 4.
                val strokeWidth = min(strokeWidthPx, ceil(minDimension / 2f))
                val halfStroke = strokeWidth / 2f
                // offset and size of the stroke, packed as two floats in one long
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // The full strokeWidth is taken off each axis, half for each side, because the
                // stroke is centred on a rect inset by halfStroke. A high half of 100f with
                // strokeWidth 4 gives 96.
                val insetWidth = Float.fromBits((scope.a.b() shr 32).toInt()) - strokeWidth
                val insetHeight = Float.fromBits((scope.a.b() and 0xffffffffL).toInt()) - strokeWidth
                val borderSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                val doubleStroke = strokeWidth * 2f
                // Set when twice the width exceeds h.d, for example 2 * 4 = 8 > 7. Every outline
                // branch then paints a filled shape instead of a stroke, since a stroke would
                // overlap itself.
                val fillArea = doubleStroke > androidx.compose.ui.geometry.h.d(scope.a.b())
                val outline = node.t.a(scope.a.b(), scope.a.layoutDirection, scope)
                drawResult = when (outline) {
                    is androidx.compose.ui.graphics.b1.a_2 -> {
                        val brush = node.s
                        val path = outline.a
                        if (fillArea) {
                            scope.f(androidx.compose.foundation.o(outline, brush, 0))
                        } else {
                            val config: Int
                            val colorFilter: androidx.compose.ui.graphics.t?
                            if (brush is SolidColor) {
                                val color = brush.a.copy(alpha = 1.0f)
                                colorFilter = androidx.compose.ui.graphics.t(color, 5)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val pathBounds = path.getBounds()
                            if (node.q == null) {
                                node.q = androidx.compose.foundation.j(0)
                            }
                            val borderCache = node.q!!
                            var borderPath = borderCache.d
                            if (borderPath == null) {
                                borderPath = androidx.compose.ui.graphics.n.a()
                                borderCache.d = borderPath
                            }
                            // borderPath is cached on node.q and shared between draws, so it must
                            // be reset before new contours are added.
                            borderPath.reset()
                            Path.r(borderPath, pathBounds)
                            borderPath.v(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<androidx.compose.ui.graphics.f>()
                            // Unlike topLeft, these halves pack whole pixel counts as Ints, not
                            // float bits. The bounds extents are rounded up, so a 10.2 by 5.5 area
                            // gives 11 by 6.
                            val bitmapSize = (ceil(pathBounds.right - pathBounds.left).toInt().toLong() shl 32) or
                                    (ceil(pathBounds.bottom - pathBounds.top).toInt().toLong() and 0xffffffffL)
                            val cache = node.q!!
                            val cachedBitmap = cache.a
                            val cachedCanvas = cache.b
                            val cachedConfig = if (cachedBitmap != null) androidx.compose.ui.graphics.w0(cachedBitmap.b()) else null
                            var compatibleConfig = false
                            // A cached bitmap whose w0 value is 0 counts as compatible with either
                            // config. Any other cached value must equal the config chosen above.
                            if (cachedConfig == null || cachedConfig.a != 0) {
                                val currentConfig = if (cachedBitmap != null) androidx.compose.ui.graphics.w0(cachedBitmap.b()) else null
                                if (currentConfig != null && config == currentConfig.a) {
                                    compatibleConfig = true
                                }
                            } else {
                                compatibleConfig = true
                            }
                            val imageBitmap: androidx.compose.ui.graphics.f
                            val imageCanvas: androidx.compose.ui.graphics.b_2
                            // The cached bitmap and canvas are reused only when both exist, both
                            // halves of scope.a.b() fit within the bitmap's width and height, and
                            // the config is compatible. Otherwise a new bitmap replaces them.
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !(Float.fromBits((scope.a.b() shr 32).toInt()) > cachedBitmap.a.width) &&
                                !(Float.fromBits((scope.a.b() and 0xffffffffL).toInt()) > cachedBitmap.a.height) &&
                                compatibleConfig
                            ) {
                                imageBitmap = cachedBitmap
                                imageCanvas = cachedCanvas
                            } else {
                                imageBitmap = androidx.camera.camera2.internal.compat.workaround.s.d(
                                    (bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config, 24
                                )
                                // The new bitmap and canvas are stored on node.q so later draws
                                // can reuse them.
                                cache.a = imageBitmap
                                imageCanvas = androidx.compose.ui.graphics.b0.a(imageBitmap)
                                cache.b = imageCanvas
                            }
                            val canvasDrawScope = cache.c ?: androidx.compose.ui.graphics.drawscope.a_2().also { cache.c = it }
                            val drawContext = canvasDrawScope.b
                            val drawParams = canvasDrawScope.a
                            val drawSize = androidx.compose.foundation.text.c1.h(bitmapSize)
                            val layoutDirection = scope.a.layoutDirection
                            // canvasDrawScope is cached in cache.c and outlives this call. Its
                            // density, direction, canvas and size are saved here and put back
                            // after drawing.
                            val prevDensity = drawParams.a
                            val prevLayoutDirection = drawParams.b
                            val prevCanvas = drawParams.c
                            val prevSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = imageCanvas
                            drawParams.d = drawSize
                            // Paired with imageCanvas.p() after drawing.
                            imageCanvas.a()
                            // clear the bitmap before drawing the border into it
                            DrawScope.c1(canvasDrawScope, Color.Black, 0L, drawSize, 0.0f, null, null, 0, 58)
                            // Shifts drawing so the path bounds start at the bitmap origin. Bounds
                            // that start at left 10 are drawn 10 to the left.
                            val translateX = -pathBounds.left
                            val translateY = -pathBounds.top
                            drawContext.a.i(translateX, translateY)
                            try {
                                // The outline is stroked at doubleStroke. A stroke centred on the
                                // path edge then reaches strokeWidth on each side of it.
                                DrawScope.n1(
                                    canvasDrawScope, outline.a, brush, 0.0f,
                                    androidx.compose.ui.graphics.drawscope.f(doubleStroke, 0.0f, 0, 0, null, 30),
                                    null, 0, 52
                                )
                                // Each factor grows its axis by exactly one pixel around the
                                // centre. A width of 100 gives 101 / 100 = 1.01.
                                val scaleX = (Float.fromBits((canvasDrawScope.b() shr 32).toInt()) + 1f) /
                                        Float.fromBits((canvasDrawScope.b() shr 32).toInt())
                                val scaleY = (Float.fromBits((canvasDrawScope.b() and 0xffffffffL).toInt()) + 1f) /
                                        Float.fromBits((canvasDrawScope.b() and 0xffffffffL).toInt())
                                val center = canvasDrawScope.x0()
                                val previousSize = drawContext.b()
                                drawContext.canvas.a()
                                // canvas.p() and the size restore run in finally, so the scaled
                                // state does not leak into later drawing.
                                try {
                                    drawContext.a.h(scaleX, scaleY, center)
                                    DrawScope.n1(canvasDrawScope, borderPath, brush, 0.0f, null, null, 0, 28)
                                } finally {
                                    drawContext.canvas.p()
                                    drawContext.e(previousSize)
                                }
                            } finally {
                                // Runs in finally so the translation is undone even if a draw call
                                // throws.
                                drawContext.a.i(-translateX, -translateY)
                            }
                            imageCanvas.p()
                            drawParams.a = prevDensity
                            drawParams.b = prevLayoutDirection
                            drawParams.c = prevCanvas
                            drawParams.d = prevSize
                            imageBitmap.a()
                            // Held in a Ref because the draw block built from p reads the bitmap
                            // through bitmapRef.element.
                            bitmapRef.element = imageBitmap
                            scope.f(androidx.compose.foundation.p(pathBounds, bitmapRef, bitmapSize, colorFilter))
                        }
                    }
                    is androidx.compose.ui.graphics.b1.c -> {
                        val brush = node.s
                        val roundRect = outline.a
                        // When g.c holds, the border is drawn directly from roundRect.e and the
                        // stroke settings, with no cached path.
                        if (androidx.compose.ui.geometry.g.c(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = androidx.compose.ui.graphics.drawscope.f(strokeWidth, 0.0f, 0, 0, null, 30)
                            scope.f(androidx.compose.foundation.m(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (node.q == null) {
                                node.q = androidx.compose.foundation.j(0)
                            }
                            val borderCache = node.q!!
                            var borderPath = borderCache.d
                            if (borderPath == null) {
                                borderPath = androidx.compose.ui.graphics.n.a()
                                borderCache.d = borderPath
                            }
                            borderPath.reset()
                            Path.m(borderPath, roundRect)
                            // With fillArea the whole round rect is filled. Otherwise an inner
                            // round rect is cut out.
                            if (!fillArea) {
                                // cut out the inner rounded rect so only the border remains
                                val innerPath = androidx.compose.ui.graphics.n.a()
                                // The inner rect spans strokeWidth up to the outer extent minus
                                // strokeWidth. A 100-wide rect with stroke 4 leaves 4 to 96.
                                val innerRight = roundRect.b() - strokeWidth
                                val innerBottom = roundRect.a() - strokeWidth
                                // Each corner radius is passed through l.c together with
                                // strokeWidth before it forms the inner corner.
                                val topLeftCornerRadius = androidx.compose.foundation.l.c(roundRect.e, strokeWidth)
                                val topRightCornerRadius = androidx.compose.foundation.l.c(roundRect.f, strokeWidth)
                                val bottomLeftCornerRadius = androidx.compose.foundation.l.c(roundRect.h, strokeWidth)
                                val bottomRightCornerRadius = androidx.compose.foundation.l.c(roundRect.g_4, strokeWidth)
                                Path.m(
                                    innerPath,
                                    androidx.compose.ui.geometry.f(
                                        strokeWidth, strokeWidth, innerRight, innerBottom,
                                        topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius
                                    )
                                )
                                borderPath.v(borderPath, innerPath, 0)
                            }
                            scope.f(androidx.compose.foundation.n(borderPath, brush, 0))
                        }
                    }
                    is androidx.compose.ui.graphics.b1.b_2 -> {
                        val brush = node.s
                        // A filled rect covers the whole size from 0. A stroked one uses the
                        // half-stroke inset, so size 100x50 with stroke 4 starts at (2, 2) with
                        // size 96x46.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.a.b() else borderSize
                        val style: androidx.compose.ui.graphics.drawscope.c = if (fillArea)
                            androidx.compose.ui.graphics.drawscope.e.a
                        else
                            androidx.compose.ui.graphics.drawscope.f(strokeWidth, 0.0f, 0, 0, null, 30)
                        scope.f(androidx.compose.foundation.k(brush, rectTopLeft, rectSize, style))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                drawResult = scope.f(androidx.compose.animation.core.d2(1))
            }
            drawResult
        }
        2 -> {
            (target as androidx.compose.foundation.text.contextmenu.provider.b_2).let { value ->
                p1 as androidx.compose.runtime.b0?
                androidx.compose.foundation.text.contextmenu.provider.f.a(value)
            }
        }
        3 -> {
            (target as Bundle).let { value ->
                (p1 as String).let { key ->
                    !androidx.savedstate.b_2.a(value, key)
                }
            }
        }
        else -> null
    }
}
