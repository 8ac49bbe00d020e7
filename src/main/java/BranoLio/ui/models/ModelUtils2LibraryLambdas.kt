package BranoLio.ui.models

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.Format
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.transition.Transition
import io.getstream.log.Priority

// R8-merged library lambdas that stood in ModelUtils2 (moved unchanged; the served library jars hold them).
/**
 * One class serves several callback interfaces, and classId records which construction path was
 * used.
 */
class ModelUtils2LibraryLambdas(@JvmField val classId: Int) : ListenerSet.Event<AnalyticsListener>, MediaCodecSelector,
    ActivityResultCallback<ActivityResult>, io.getstream.log.IsLoggableValidator {

    /**
     * The secondary constructors ignore their arguments and only fix classId: 14, 13 and 15.
     */
    constructor(eventTime: AnalyticsListener.EventTime) : this(14)

    constructor(eventTime: AnalyticsListener.EventTime, value: Float) : this(13)

    constructor(eventTime: AnalyticsListener.EventTime, format: Format) : this(15)

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): List<MediaCodecInfo> {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
    }

    // The activity result is ignored
    override fun onActivityResult(result: ActivityResult) {
    }

    /**
     * Every transition notification is forwarded as a resume, whatever isReverse is.
     */
    fun notifyListener(listener: Transition.TransitionListener, transition: Transition, isReverse: Boolean) {
        listener.onTransitionResume(transition)
    }

    // None of the merged analytics events does any work on its listener
    override fun invoke(listener: AnalyticsListener) {
        // All branches return, so classId never changes the outcome here.
        when (classId) {
            13 -> return
            14 -> return
            else -> return
        }
    }

    override fun isLoggable(priority: Priority, tag: String): Boolean {
        // Only ERROR priority and above is logged; lower levels are filtered out.
        return priority.level >= Priority.ERROR.level
    }
}
