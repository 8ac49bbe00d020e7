/*
 * Computes a trust score from a sample history by building four slices: location resolution,
 * timestamp variance, lat-long variation and accuracy trend. It logs their values and folds them
 * into one score, keeping the slices as the breakdown. The accuracy and lat-long slices are
 * computed here, while the other two and the final combination come from separate calls.
 */
package androidx.javascriptengine

import androidx.compose.ui.input.key.h
import androidx.compose.ui.text.android.selection.b_2
import com.callaria.geolocation.AccuracyProgress
import com.callaria.geolocation.collection.SampleHistory
import com.callaria.geolocation.trust.Slice
import com.callaria.geolocation.trust.TrustScore
import com.callaria.geolocation.trust.TrustSlicer
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.ceil

// The image loader's network observer and the library helpers that R8 merged here moved to
// dLibraryLambdas.
class d() : TrustSlicer
{
    // The variant argument is ignored, so this builds the same instance as the no-argument
    // constructor.
    constructor(variant: Int) : this()

    override fun computeSlice(pack: SampleHistory, timestamp: Long): TrustScore {
        //1. Accuracy Trend
        val accuracy = pack.samples.map { it.accuracy }
        val accuracyScore = if (accuracy.any { it > 99000 }) {
            // Any sample with an accuracy above 99000 scores zero
            0
        } else {
            val range = listOf(
                AccuracyProgress.DECREASE,
                AccuracyProgress.CONSISTENT,
                AccuracyProgress.INCREASE,
                AccuracyProgress.IRREGULAR,
            )
            // The categories score 25, 50, 75 and 100 by their position in range, while an empty
            // list gives null, whose indexOf of -1 yields 0.
            val acc = if (accuracy.isEmpty()) null else {
                val mean = accuracy.sum() / accuracy.size
                val deviation = ceil(kotlin.math.sqrt(accuracy.sumOf { (it - mean) * (it - mean) } / (accuracy.size - 1)))
                val outliers = accuracy.filter { it > mean + deviation || it < mean - deviation }

                if (outliers.isNotEmpty()) AccuracyProgress.IRREGULAR else {
                    // Each step takes the previous value minus the current one, so [30, 20, 10]
                    // has mean 20 and deviation 10, leaving no outliers, then steps 0, 10, 10 sum
                    // to 20, giving INCREASE and a score of 75.
                    val progress = accuracy.mapIndexed { i, item -> if (i < 1) 0.0 else accuracy[i - 1] - item }
                    val indicator = progress.sum()

                    when {
                        indicator < 0.0 -> AccuracyProgress.DECREASE
                        indicator > 0.0 -> AccuracyProgress.INCREASE
                        else -> AccuracyProgress.CONSISTENT
                    }
                }
            }

            ((range.indexOf(acc) + 1.0) / range.size * 100).toInt()
        }


        //2. Lat-Long Variation
        val samples = pack.samples
        val latitudes = samples.map { it.latitude }.toSet()
        val longitudes = samples.map { it.longitude }.toSet()
        // The result is 100 when the samples hold more than one distinct latitude or longitude,
        // and 0 otherwise, including for an empty history.
        val latLongVariation = if (maxOf(latitudes.size, longitudes.size) > 1) 100 else 0


        //3. Location Resolution
        val locationResolution = h.d(pack)


        //4. Timestamp Variance
        val dateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time.time
        // The current epoch time in milliseconds, moved back 5000 ms, is passed with the history
        // as the reference time.
        val timestampVariance = h.e(pack, dateTime - 5000)

        b_2.k("Samples count: ${samples.size}, accuracyScore=$accuracyScore, latLongVariation=$latLongVariation, locationResolution=$locationResolution, timestampVariance=$timestampVariance")

        val slices = listOf(
            Slice(locationResolution),
            Slice(timestampVariance),
            Slice(latLongVariation),
            Slice(accuracyScore),
        )

        return TrustScore(
            score = androidx.compose.runtime.e.b(slices).toInt(),
            breakdown = slices
        )
    }
}
