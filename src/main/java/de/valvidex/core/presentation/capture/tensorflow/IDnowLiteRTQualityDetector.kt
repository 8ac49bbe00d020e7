/*
 * Decides whether a frame is of auto-acceptable quality by running a LiteRT classification model
 * once on it. setupQualityDetector loads the model once into the shared interpreter, and
 * closeDetector releases it. checkQualityForFrame resizes and casts the frame to the model input
 * and rejects it only when the highest output score is below 0.3. With no interpreter loaded,
 * every frame passes.
 */
package de.valvidex.core.presentation.capture.tensorflow

import android.content.Context

import de.valvidex.core.util.AnalyticsTracker

import java.nio.FloatBuffer
import java.util.Collections

import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.support.common.FileUtil
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp

/**
 * Class for detecting of the frame is of auto accepatable quality or not
 */
object IDnowLiteRTQualityDetector {

    private var interpreter: Interpreter? = null

    @JvmStatic
    fun setupQualityDetector(context: Context) {
        // Keeps the first loaded interpreter. A load failure is reported to analytics and leaves
        // the field null.
        if (interpreter != null) return
        try {
            val modelFile = FileUtil.loadMappedFile(context, "model_qualitydetection.tflite")
            val options = Interpreter.Options().apply {
                setNumThreads(5)
            }
            interpreter = Interpreter(modelFile, options)
        } catch (e: Exception) {
            AnalyticsTracker.recordEventWithParams(
                "TF_Error",
                mapOf("details" to "failed to initialize the quality detector", "exception" to (e.message ?: "$e"))
            )
        }
    }

    @JvmStatic
    fun closeDetector() {
        interpreter?.close()
        // After this, checkQualityForFrame returns true for every frame until setup runs again.
        interpreter = null
    }

    /**
     * Returns false only when the model's highest score for the frame is below the threshold.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun checkQualityForFrame(tensorImage: TensorImage): Boolean {
        val model = interpreter
        if (model != null) {
            model.getInputTensor(0).shape()?.also { shape ->
                val imageProcessor = ImageProcessor.Builder().apply {
                    // Bilinear resize to input height (index 1) and width (index 2), followed by a
                    // cast of the pixels to FLOAT32 so the buffer matches a float input tensor.
                    add(ResizeOp(shape[1], shape[2], ResizeOp.ResizeMethod.BILINEAR))
                    add(org.tensorflow.lite.support.image.ops.TensorOperatorWrapper(org.tensorflow.lite.support.common.ops.CastOp(org.tensorflow.lite.DataType.FLOAT32)))
                }.build()
                val processedImage = imageProcessor.process(tensorImage)

                val result = classifyWithTFLite(processedImage)
                // [0.1, 0.25] gives false and [0.1, 0.4] gives true. An empty array counts as a
                // maximum of 0 and gives false, while a null result passes.
                if (result != null && !((result.maxOrNull() ?: 0f) >= 0.3f)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Uses the TFLite interpreter to classify the [tensorImage]
     */
    private fun classifyWithTFLite(tensorImage: TensorImage): FloatArray? {
        val model = interpreter ?: return null
        val shapeOutput = model.getOutputTensor(0).shape()
        // Allocates one float per entry of the output's second dimension, so an output shape of
        // [1, 3] gives three scores.
        val outputs = FloatBuffer.allocate(shapeOutput[1])
        outputs.rewind()

        model.runForMultipleInputsOutputs(arrayOf<Any>(tensorImage.buffer), HashMap<Int, Any>().apply { put(0, outputs) })
        // Rewound so get() copies every score starting from index 0.
        outputs.rewind()
        val result = FloatArray(outputs.capacity())
        outputs.get(result)
        return result
    }
}
