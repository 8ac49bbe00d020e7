/*
 * Runs a LiteRT detection model on a frame bitmap and returns at most one card box with its score.
 * setupObjectDetector loads the model once into the shared interpreter and reads a pixel
 * correction. detect resizes the bitmap to the model's input size, runs the interpreter to get
 * three output arrays, turns the normalized boxes into pixel rectangles, and keeps a candidate
 * only if its score is at least 0.8. The interpreter and widthCorrection are object-level state,
 * so after closeDetector, detect returns null until setup runs again.
 */
package de.valvidex.core.presentation.capture.tensorflow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF

import com.betano.sportsbook.R

import de.valvidex.core.util.AnalyticsTracker

import java.nio.FloatBuffer
import java.util.Collections

import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.support.common.FileUtil
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp

/**
 * Class responsible do retrieve card coordinates by running the id detection model
 */
object IDnowLiteRTObjectDetect {
    /**
     * Pixel value subtracted from each box's left edge. It stays 0 until setupObjectDetector
     * succeeds.
     */
    private var widthCorrection = 0

    /**
     * Holds a box in pixel coordinates of the resized tensorImage, together with its score and
     * that image. Equality and hash use all three values.
     */
    class Detection(val boundingBox: RectF, val score: Float, val tensorImage: TensorImage) {
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Detection) return false
            if (boundingBox != other.boundingBox) return false
            if (score.compareTo(other.score) != 0) return false
            if (tensorImage != other.tensorImage) return false
            return true
        }

        override fun hashCode(): Int {
            var result = boundingBox.hashCode()
            result = 31 * result + score.hashCode()
            result = 31 * result + tensorImage.hashCode()
            return result
        }

        override fun toString(): String {
            return "Detection(boundingBox=$boundingBox, score=$score, tensorImage=$tensorImage)"
        }
    }

    private var interpreter: Interpreter? = null

    @JvmStatic
    fun setupObjectDetector(context: Context) {
        // Returns at once when a model is already loaded, so repeated calls keep the first
        // interpreter and widthCorrection.
        if (interpreter != null) return        
        try {
            // Memory-maps the model from the app assets. Any failure here or in the Interpreter
            // constructor is reported to analytics and leaves interpreter null, which makes detect
            // return null.
            val modelFile = FileUtil.loadMappedFile(context, "id_card_model_new.tflite")
            val options = Interpreter.Options().apply {
                // The interpreter runs on five threads.
                setNumThreads(5)
            }
            interpreter = Interpreter(modelFile, options)
            // Correction applied to the x position of the detected boxes
            widthCorrection = context.resources.getDimensionPixelSize(R.dimen.idnow_di_7dp)
        } catch (e: Exception) {
            AnalyticsTracker.recordEventWithParams(
                "TF_Error",
                mapOf("details" to "failed to initialize the object detector", "exception" to (e.message ?: "$e"))
            )
        }
    }

    @JvmStatic
    fun closeDetector() {
        // Releases the interpreter's native resources. Setting the field to null lets the next
        // setupObjectDetector load the model again.
        interpreter?.close()
        interpreter = null
    }

    @JvmStatic
    fun detect(bitmap: Bitmap): Detection? {
        val model = interpreter ?: return null
        val inputShape = model.getInputTensor(0).shape()
        // Index 1 of the input shape is read as height and index 2 as width. For example, a shape
        // of [1, 320, 320, 3] resizes the frame to 320 by 320.
        val height = inputShape[1]
        val width = inputShape[2]
        val tensorImage = createTensorImage(bitmap, width, height)
        val detectResult = detectImage(tensorImage)
        // Element 1 of detectResult is passed as categoryArray and element 2 as scoreArray.
        return getDetections(detectResult[0], detectResult[1], detectResult[2], tensorImage)
    }

    /**
     * CreatesTensorImage that is the transformed from the bitmap image of a frame.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createTensorImage(bitmapImage: Bitmap, width: Int, height: Int): TensorImage {

        // Nearest-neighbor resize to the exact input size. ResizeOp takes height before width and
        // does not keep the aspect ratio.
        val imageProcessor = ImageProcessor.Builder().apply { add(ResizeOp(height, width, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR)) }.build()

        var tensorImage = TensorImage()
        tensorImage.load(bitmapImage)
        tensorImage = imageProcessor.process(tensorImage)
        return tensorImage
    }

    /**
     * Detects the content of the image with our TFLite Interpreter.
     */
    private fun detectImage(image: TensorImage): List<FloatArray> {
        val model = interpreter ?: return emptyList()
        val shapeOutput0 = model.getOutputTensor(0).shape()
        val shapeOutput1 = model.getOutputTensor(1).shape()
        val shapeOutput2 = model.getOutputTensor(2).shape()
        // Output 0 holds four floats per box, so a shape of [1, 10, 4] allocates 40 floats.
        // Outputs 1 and 2 each get one float per entry of their second dimension.
        val outputLocations = FloatBuffer.allocate(shapeOutput0[1] * shapeOutput0[2])
        val outputCategories = FloatBuffer.allocate(shapeOutput2[1])
        val outputScores = FloatBuffer.allocate(shapeOutput1[1])
        outputLocations.rewind()
        outputCategories.rewind()
        outputScores.rewind()

        // Output 0 fills the locations buffer, output 1 fills outputScores and output 2 fills
        // outputCategories.
        model.runForMultipleInputsOutputs(arrayOf(image.buffer), mapOf(
            Pair(0, outputLocations),
            Pair(1, outputScores),
            Pair(2, outputCategories)
        ))

        // Rewound again so each get() copies from index 0, whatever position the run left in the
        // buffer.
        outputLocations.rewind()
        outputCategories.rewind()
        outputScores.rewind()
        val result0 = FloatArray(outputLocations.capacity())
        val result1 = FloatArray(outputCategories.capacity())
        val result2 = FloatArray(outputScores.capacity())
        outputLocations.get(result0)
        outputCategories.get(result1)
        outputScores.get(result2)

        // Returned in the order locations, scores, categories, because result2 was read from
        // outputScores and result1 from outputCategories.
        return listOf(result0, result2, result1)
    }

    /**
     * Reads each group of four floats as minY, minX, maxY and maxX in the range 0 to 1, and scales
     * them to the resized image. A trailing partial group is dropped by the integer division.
     */
    private fun getBoundingBoxList(locationArray: FloatArray, image: TensorImage): Array<RectF> {
        // four values per box
        val number1 = locationArray.size / 4
        val boundingBoxList = Array(number1) { i ->
            var minY = locationArray[i * 4]
            var minX = locationArray[i * 4 + 1]
            var maxY = locationArray[i * 4 + 2]
            var maxX = locationArray[i * 4 + 3]

            //maxY must be larger than minY
            if (minY < 0f) minY = 0f
            if (minY > 1) minY = 1f

            if (minX < 0f) minX = 0f
            if (minX > 1) minX = 1f

            // If maxY is below minY, it is raised to minY, giving zero height. For example, minY
            // 0.6 and maxY 0.4 becomes 0.6 to 0.6, which RectF.isEmpty later rejects. maxX is not
            // raised to minX, but left >= right also counts as empty.
            if (maxY < minY) maxY = minY
            if (maxY > 1) maxY = 1f

            if (maxX < 0f) maxX = 0f
            if (maxX > 1) maxX = 1f

            // Only the left edge is corrected. With image width 320, minX 0.5 and a
            // widthCorrection of 10, left becomes 150.
            RectF(
                minX * image.width - widthCorrection,
                minY * image.height,
                maxX * image.width,
                maxY * image.height
            )
        }
        return boundingBoxList
    }

    /**
     *Gets the prediction of the Interpreter an maps it to the correct
     * data storage.
     */
    private fun getDetections(
        locationArray: FloatArray, categoryArray: FloatArray, scoreArray: FloatArray, image: TensorImage
    ): Detection? {
        val boundingBoxList = getBoundingBoxList(locationArray, image)

        //Mapping the results to the detection classes
        val outputsList = ArrayList<Detection>()

        // The first category value, truncated to Int, indexes both the boxes and the scores; for
        // example, 2.0 picks the third box and scoreArray[2]. An empty array yields no candidate
        // and a null result.
        val firstElementFromArray = if (categoryArray.isNotEmpty()) categoryArray[0] else null
        if (firstElementFromArray != null) {
            val bestCategoryIndex = firstElementFromArray.toInt()
            outputsList.add(
                Detection(
                    boundingBoxList[bestCategoryIndex], scoreArray[bestCategoryIndex], image
                )
            )
        }

        //Just take best guess with a minimum of 80 % probability
        var bestScore = 0f
        var bestIndex: Detection? = null
        val adjustedResults = ArrayList<Detection>()
        for (detection in outputsList) {
            //if score is high enough and the box is not empty
            if (!detection.boundingBox.isEmpty && detection.score >= 0.8f) {
                adjustedResults.add(detection)
            }
        }
        // The highest score wins and ties keep the earlier candidate. outputsList gets at most one
        // entry, so the loop starting at index 1 never iterates.
        if (adjustedResults.isNotEmpty()) {
            bestIndex = adjustedResults.first()
            bestScore = bestIndex.score
            for (i in 1 until adjustedResults.size) {
                val item = adjustedResults[i]
                if (bestScore.compareTo(item.score) < 0) {
                    bestScore = item.score
                    bestIndex = item
                }
            }
        }
        // Null when no category was produced, or when the candidate's box is empty or its score is
        // below 0.8.
        return bestIndex
    }
}
