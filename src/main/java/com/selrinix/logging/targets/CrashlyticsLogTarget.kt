/*
 * Sends log lines to Crashlytics as breadcrumbs, compressing long ones and splitting oversized
 * compressed text into numbered parts. Custom keys pass through one lock-guarded shared state that
 * admits keys up to a size limit and reports each refused key once as a non-fatal exception.
 * Errors become recorded exceptions, and user ids go straight to Crashlytics. Customer ids take
 * the custom-key path.
 */
package com.selrinix.logging.targets

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.attributes.CustomKeyLimitExceededException
import com.selrinix.logging.attributes.CustomKeysBuilder
import com.selrinix.logging.attributes.LogAttributes
import com.selrinix.logging.utils.GzipBase64Compressor
import java.io.IOException
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.min

internal object CrashlyticsLogTarget : LogTarget() {

    /**
     * Created on first use. It holds the admitted keys, the refused keys, the limit and the shared
     * builder, and all of them are read under its lock.
     */
    private val customKeysState by lazy(::TargetState)
    
    
    private fun logChunked(tag: String?, message: String?, showLog: Boolean) {
        // Lines tagged "Debug", null messages and calls with showLog false are dropped.
        if (showLog && tag != "Debug" && message != null) {
            val compressionThreshold = when (tag.orEmpty()) {
                "Webview", "Life", "Error", "Outgoing" -> 300
                else -> 200
            }
            // Only messages longer than the tag's threshold are compressed. On IOException the raw
            // message is logged instead.
            val compressedMessage: String? = if (message.length > compressionThreshold) {
                try {
                    GzipBase64Compressor.compress(message)
                } catch (e: IOException) {
                    TimberLogTarget.logError("MINIFICATION",e)
                    null
                }
            } else {
                null
            }

            val randomID = ThreadLocalRandom.current().nextInt()
            val chunkSize = 15000
			// Only compressed text longer than 15000 characters is split. For example, 32000
			// characters give parts 0, 1 and 2 of 15000, 15000 and 2000 characters, all sharing
			// one random id so they can be rejoined.
			if (!compressedMessage.isNullOrEmpty() && !compressedMessage.isBlank() && compressedMessage.length > chunkSize) {
                for (i in 0 until compressedMessage.length step chunkSize) {
                    val chunk = compressedMessage.substring(i, min(i + chunkSize, compressedMessage.length))
                    val crashlyticsLogMessage = "$tag:(#${randomID}_SplitPart:${i / chunkSize})$chunk"
                    FirebaseCrashlytics.getInstance().log(crashlyticsLogMessage)
                }
            } else {
                FirebaseCrashlytics.getInstance().log("$tag:${if (compressedMessage.isNullOrEmpty() || compressedMessage.isBlank()) message else compressedMessage}")
            }
        }
    }


    override fun setAttributes(extras: LogAttributes) {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        // A key is admitted if it is already tracked, or while fewer than maxSize keys are
        // tracked, so resending a known key never uses a slot.
        val customKeys = customKeysState.let { state ->
            synchronized(state.lock) {
                with(state) {
                    extras.attributes.toMap().forEach { (key, value) ->
                        when {
                            key in logs ||
                                    logs.size < maxSize -> {
                                logs += key
                                builder.putString(key.key, value).also {
                                    Logger3.log(4, "CustomKeys", "Setting custom key '${key.key}' = '$value'")
                                }
                            }
                            // Adding the key to excludedKeys makes the limit exception fire only
                            // once per refused key.
                            key !in excludedKeys -> {
                                excludedKeys += key
                                Logger3.logException(
                                    CustomKeyLimitExceededException(
                                        "Custom key '${key.name}' (${key.key}) was not sent: exceeds the 64-key limit."
                                    )
                                )
                            }
                        }
                    }
                    // The builder lives in the shared state, so each build holds every key
                    // admitted so far, not only the extras from this call.
                    builder.build()
                }
            }
        }
        firebaseCrashlytics.setCustomKeys(customKeys)
    }

    /**
     * Debug lines reach Crashlytics only while the current state is enabled.
     */
    override fun logDebug(tag: String, message: String?) =
        logChunked(tag, message, currentState.get().enabled)

    override fun logInfo(tag: String, message: String?) =
        logChunked(tag, message, true)

    override fun logError(tag: String, e: Throwable?) {
        e?.let<Throwable, Unit> {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    override fun logWarning(tag: String, message: String?) =
        logChunked(tag, message, true)

    /**
     * Routed through setAttributes so the customer id counts against the same key limit.
     */
    override fun setCustomerId(id: String) {
        val customKeysBuilder = CustomKeysBuilder().apply {
            setIfNotNull(CustomKey.METADATA_CUSTOMER_ID, id)
        }
        CrashlyticsLogTarget.setAttributes(customKeysBuilder.getCustomKeys())
    }

    override fun setUserId(id: String) {
        FirebaseCrashlytics.getInstance().setUserId(id)
    }

    override fun setCustomKey(tag: String, message: String?) {
    }

    override fun setTag(tag: String, message: String?) =
        logChunked(tag, message, true)

    /** Sends the reports Crashlytics still holds (those not sent yet). */
    override fun flush() = FirebaseCrashlytics.getInstance().sendUnsentReports()
}
