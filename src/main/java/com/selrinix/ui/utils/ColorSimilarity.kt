/*
 * Decides whether two color strings look alike. Each string is parsed by the Android color parser
 * and converted through linear sRGB and XYZ into CIE L*a*b*, and the two Lab triples are compared
 * with CIEDE2000. A null or unparseable string on either side gives false. Only the red, green and
 * blue channels reach toLab, so alpha has no effect.
 */
@file:JvmName("ColorSimilarity")

package com.selrinix.ui.utils

import androidx.compose.ui.graphics.Color
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun isColorSimilar(
  color1: String?,
    color2: String?,
): Boolean { return (color1 ?: return false).parseColorOrNull()?.let { parsed1 ->
    (color2 ?: return false).parseColorOrNull()?.let { parsed2 ->
    val lab1 = parsed1.toLab()
    val lab2 = parsed2.toLab()

    // CIEDE2000 color difference
    val l1 = lab1.first
    val a1 = lab1.second
    val b1 = lab1.third

    val l2 = lab2.first
    val a2 = lab2.second
    val b2 = lab2.third

    val c1 = sqrt(a1 * a1 + b1 * b1)
    val c2 = sqrt(a2 * a2 + b2 * b2)
    val avgC = (c1 + c2) / 2

    // g stretches the a axis for weakly saturated pairs: it is 0.5 when the average chroma is 0
    // and falls toward 0 as chroma rises.
    val g = 0.5 * (1 - sqrt(avgC.pow(7) / (avgC.pow(7) + 25.0.pow(7))))

    val a1p = a1 * (1 + g)
    val a2p = a2 * (1 + g)

    val c1p = sqrt(a1p * a1p + b1 * b1)
    val c2p = sqrt(a2p * a2p + b2 * b2)

    fun angle(
      a: Double,
          b: Double,
      ): Double = if (a == 0.0 && b == 0.0) {
      0.0
    } else {
      // atan2 yields -180..180 degrees, so negative angles are moved up by 360; a=0, b=-1 gives
      // 270.
      Math.toDegrees(atan2(b, a)).let { if (it < 0) it + 360 else it }
    }

    val h1p = angle(a1p, b1)
    val h2p = angle(a2p, b2)

    val dLp = l2 - l1
    val dCp = c2p - c1p
    var dhp = h2p - h1p

    val dhm = if (c1p * c2p == 0.0) {
      0.0
    } else {
      // Wraps the hue step into -180..180 so it takes the short way round: hues 350 and 10 give
      // dhp -340, which becomes 20.
      when {
        abs(dhp) <= 180 -> dhp
        dhp > 180 -> dhp - 360
        else -> dhp + 360
      }
    }

    val dHp = 2 * sqrt(c1p * c2p) * sin(Math.toRadians(dhm / 2))

    val lpAvg = (l1 + l2) / 2
    val cpAvg = (c1p + c2p) / 2

    // Averages hues across the 0/360 seam: 350 and 10 differ by 340 and sum to 360, so the mean is
    // 0 rather than 180. When either chroma is zero, the plain sum is kept.
    val hpAvg = when {
      c1p * c2p == 0.0 -> h1p + h2p
      abs(h1p - h2p) <= 180 -> (h1p + h2p) / 2
      h1p + h2p < 360 -> (h1p + h2p + 360) / 2
      else -> (h1p + h2p - 360) / 2
    }

    val t = 1 -
      0.17 * cos(Math.toRadians(hpAvg - 30)) + 0.24 * cos(Math.toRadians(2 * hpAvg)) +
      0.32 * cos(Math.toRadians(3 * hpAvg + 6)) - 0.20 * cos(Math.toRadians(4 * hpAvg - 63))

    val dTheta = 30 * exp(-((hpAvg - 275) / 25).pow(2))
    val rC = 2 * sqrt(cpAvg.pow(7) / (cpAvg.pow(7) + 25.0.pow(7)))
    val sL = 1 + (0.015 * (lpAvg - 50).pow(2)) / sqrt(20 + (lpAvg - 50).pow(2))
    val sC = 1 + 0.045 * cpAvg
    val sH = 1 + 0.015 * cpAvg * t
    val rT = -sin(Math.toRadians(2 * dTheta)) * rC

    val deltaE = sqrt(
      (dLp / sL) * (dLp / sL) +
        (dCp / sC) * (dCp / sC) +
        (dHp / sH) * (dHp / sH) +
        rT * (dCp / sC) * (dHp / sH),
    )

    // Up to 15 => similar color
    deltaE <= 15
  }
} ?: false }

fun String.parseColorOrNull(): Color? = try {
  Color(android.graphics.Color.parseColor(this))
} catch (e: Exception) {
      null
  }

// Convert Color to CIE L*a*b*
fun Color.toLab(): Triple<Double, Double, Double> {
  // Channels in 0..1 are linearized and scaled to 0..100, so white gives Y 100, yr 1 and L 100.
  val r = linearize(this.red) * 100
  val g = linearize(this.green) * 100
  val b = linearize(this.blue) * 100

  val x = (0.4124 * r + 0.3576 * g + 0.1805 * b)
  val y = (0.2126 * r + 0.7152 * g + 0.0722 * b)
  val z = (0.0193 * r + 0.1192 * g + 0.9505 * b)

  // Observer = 2°, Illuminant = D65
  val refX = 95.047
  val refY = 100.000
  val refZ = 108.883

  val xr = x / refX
  val yr = y / refY
  val zr = z / refZ

  val fx = pivot(xr)
  val fy = pivot(yr)
  val fz = pivot(zr)

  val l = 116 * fy - 16
  val a = 500 * (fx - fy)
  val bLab = 200 * (fy - fz)

  return Triple(l, a, bLab)
}

fun linearize(v: Float): Double = if (v > 0.04045) {
        ((v + 0.055) / 1.055).pow(2.4)
    } else {
  v / 12.92
}

/**
 * Takes the cube root above the threshold and uses a straight line below it, as the Lab definition
 * does.
 */
fun pivot(v: Double): Double = if (v > 0.008856) v.pow(1 / 3.0) else (7.787 * v) + (16.0 / 116)
