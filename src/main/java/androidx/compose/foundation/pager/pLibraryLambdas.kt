package androidx.compose.foundation.pager

import androidx.camera.camera2.internal.i2
import androidx.compose.ui.platform.k2
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.SolidColor as q1
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import java.util.concurrent.Executor
import androidx.compose.ui.graphics.Color

// R8-merged library lambdas that stood in p (moved unchanged; the served library jars hold them).
class pLibraryLambdas(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * This request parameter is not stored; only the executor and callback are kept, and they are
     * routed to kind 2.
     */
    constructor(
        executor: Executor,
        request: androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.a_2,
        callback: androidx.credentials.CredentialManagerCallback,
    ) : this(executor, callback, 2)


    override fun invoke(input: Any?): Any? {
        return when (kind) {
            1 -> {
                val path = first as androidx.compose.ui.graphics.k
                val node = second as IndicatorLineNode
                val scope = input as ContentDrawScope
                scope.drawContent()
                val colorAnimatable: Animatable<Color, androidx.compose.animation.core.m> =
                    node.y!!
                val color = colorAnimatable.d().a
                DrawScope.n1(
                    scope,
                    path,
                    q1(color),
                    0.0f,
                    null,
                    null,
                    0,
                    60,
                )
                Unit
            }

            2 -> {
                val executor = first as Executor
                val callback = second as androidx.credentials.CredentialManagerCallback
                // A null response and a non-null one each post a different runnable to the
                // callback. In both cases the callback runs on the given executor, not on the
                // calling thread.
                val response = input as SignalCredentialStateResponse?
                if (response == null) {
                    executor.execute(
                        androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.c(
                            callback,
                            1,
                        ),
                    )
                    Unit
                } else {
                    val result = i2()
                    val runnable = androidx.camera.camera2.internal.j0(
                        callback,
                        result,
                        4,
                    )
                    executor.execute(runnable)
                    Unit
                }
            }

            8 -> {
                val windowInfo = first as k2
                val boundsState = second as MutableState<*>
                val bounds = input as androidx.compose.ui.spatial.d
                val containerSize = windowInfo.a()
                // The container size is packed into one Long, with the width in the high 32 bits
                // and the height in the low 32 bits.
                val containerWidth = (containerSize shr 32).toInt()
                // A zero width or height means there is no container to clip against yet. In that
                // case the bounds state is left unchanged rather than set to an empty rectangle.
                if (containerWidth != 0) {
                    val containerHeight = (containerSize and 4294967295L).toInt()
                    if (containerHeight != 0) {
                        val containerRect = Rect(
                            left = 0.0f,
                            top = 0.0f,
                            right = containerWidth.toFloat(),
                            bottom = containerHeight.toFloat(),
                        )
                        val topLeft = bounds.a
                        val boundsLeft = (topLeft shr 32).toInt()
                        // toInt keeps only the low 32 bits, which hold the top or bottom
                        // coordinate of the packed pair.
                        val boundsTop = topLeft.toInt()
                        val bottomRight = bounds.b
                        val boundsRight = (bottomRight shr 32).toInt()
                        val boundsBottom = bottomRight.toInt()
                        val matrix = bounds.f
                        val intRect: androidx.compose.ui.unit.l
                        if (matrix != null) {
                            val right = boundsRight.toFloat()
                            val bottom = boundsBottom.toFloat()
                            var mappedRect = Rect(
                                left = boundsLeft.toFloat(),
                                top = boundsTop.toFloat(),
                                right = right,
                                bottom = bottom,
                            )
                            // Maps the four corners through the 4x4 matrix and keeps their bounding box;
                            // a non-finite perspective divisor is replaced by zero.
                            if (matrix.size >= 16) {
                                val m00 = matrix[0]
                                val m01 = matrix[1]
                                val m03 = matrix[3]
                                val m10 = matrix[4]
                                val m11 = matrix[5]
                                val m13 = matrix[7]
                                val m30 = matrix[12]
                                val m31 = matrix[13]
                                val m33 = matrix[15]
                                val left = mappedRect.left
                                val top = mappedRect.top
                                val wLeft = m03 * left
                                val wTop = m13 * top
                                var invW1 = 1.0f / (wLeft + wTop + m33)
                                // A perspective divisor that is zero or near zero gives an
                                // infinite or NaN reciprocal; masking off the sign bit and
                                // comparing against the all-ones exponent pattern catches both
                                // cases. The corner then collapses to the origin instead of
                                // poisoning the min and max below.
                                if ((invW1.toRawBits() and Integer.MAX_VALUE) >= 2139095040) {
                                    invW1 = 0.0f
                                }
                                val xLeft = m00 * left
                                val xTop = m10 * top
                                val x1 = (xLeft + xTop + m30) * invW1
                                val yLeft = left * m01
                                val yTop = top * m11
                                val y1 = (yLeft + yTop + m31) * invW1
                                val wBottom = m13 * bottom
                                // This reuses wLeft with wBottom: the second corner is the
                                // bottom-left one. The third corner is top-right and the fourth is
                                // bottom-right, so each pairing must stay matched with its x and y
                                // terms.
                                var invW2 = 1.0f / (wLeft + wBottom + m33)
                                if ((invW2.toRawBits() and Integer.MAX_VALUE) >= 2139095040) {
                                    invW2 = 0.0f
                                }
                                val xBottom = m10 * bottom
                                val x2 = (xLeft + xBottom + m30) * invW2
                                val yBottom = m11 * bottom
                                val y2 = (yLeft + yBottom + m31) * invW2
                                val wRight = m03 * right
                                val rawInvW3 = 1.0f / (wRight + wTop + m33)
                                val invW3 = if ((rawInvW3.toRawBits() and Integer.MAX_VALUE) < 2139095040) rawInvW3 else 0.0f
                                val xRight = m00 * right
                                val x3 = (xRight + xTop + m30) * invW3
                                val yRight = m01 * right
                                val y3 = (yRight + yTop + m31) * invW3
                                var invW4 = 1.0f / (wRight + wBottom + m33)
                                if ((invW4.toRawBits() and Integer.MAX_VALUE) >= 2139095040) {
                                    invW4 = 0.0f
                                }
                                val x4 = (xRight + xBottom + m30) * invW4
                                val y4 = (yRight + yBottom + m31) * invW4
                                val min = minOf(x1, minOf(x2, minOf(x3, x4)))
                                val min1 = minOf(y1, minOf(y2, minOf(y3, y4)))
                                val max = maxOf(x1, maxOf(x2, maxOf(x3, x4)))
                                val max1 = maxOf(y1, maxOf(y2, maxOf(y3, y4)))
                                mappedRect = Rect(
                                    left = min,
                                    top = min1,
                                    right = max,
                                    bottom = max1,
                                )
                            }
                            intRect = androidx.compose.ui.unit.m.b(mappedRect)
                        } else {
                            // Without a matrix, the bounds are only translated by the difference
                            // between the two packed offsets. For example, a target of (10, 5) and
                            // a source of (4, 1) shift every edge by (6, 4).
                            val targetOffset = bounds.d_3
                            val sourceOffset = bounds.c
                            val dx = (targetOffset shr 32).toInt() - (sourceOffset shr 32).toInt()
                            val dy = (targetOffset and 4294967295L).toInt() - (sourceOffset and 4294967295L).toInt()
                            intRect = androidx.compose.ui.unit.l(
                                boundsLeft + dx,
                                boundsTop + dy,
                                boundsRight + dx,
                                boundsBottom + dy,
                            )
                        }
                        val resultLeft = intRect.a.toFloat()
                        val resultTop = intRect.b.toFloat()
                        val resultRight = intRect.c.toFloat()
                        val resultBottom = intRect.d.toFloat()
                        // The result is intersected with the container rectangle, so the stored
                        // bounds never extend past it.
                        boundsState.setValue(
                            Rect(
                                left = resultLeft,
                                top = resultTop,
                                right = resultRight,
                                bottom = resultBottom,
                            ).g(containerRect),
                        )
                        Unit
                    } else {
                        Unit
                    }
                } else {
                    Unit
                }
            }

            else -> null
        }
    }
}
