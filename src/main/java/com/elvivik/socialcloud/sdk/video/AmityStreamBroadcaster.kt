/*
 * Publishes live camera video over RTMP by wrapping an SrsPublisher; the Builder wires the
 * publisher, its handlers and a shared state subject. Publishing first gets stream data from the
 * backend on an IO thread, caches it in broadcasterData, and then starts the publisher with its
 * broadcasting URL on the main thread. Camera work is delayed 300 ms onto the main thread.
 * configuration is lateinit and is filled by updateConfiguration, which build calls before it
 * returns.
 */
package com.elvivik.socialcloud.sdk.video

import android.hardware.Camera
import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.domain.CreateVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.domain.DisposeVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.domain.GetVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.listener.DefaultEncodeHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.DefaultRecordHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.EkoRtmpListener
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import net.ossrs.yasea.SrsEncodeHandler
import net.ossrs.yasea.SrsPublisher
import net.ossrs.yasea.SrsRecordHandler
import java.util.concurrent.TimeUnit

class AmityStreamBroadcaster private constructor(private val srsPublisher: SrsPublisher) : StreamBroadcaster {

    private lateinit var configuration: AmityStreamBroadcasterConfiguration
    private var broadcasterData: AmityBroadcasterData? = null
    /**
     * Makes startPreview start the camera only once; pausePublish clears it, so a later
     * startPreview starts the camera again.
     */
    private var isCameraStart: Boolean = false

    /**
     * Waits 300 ms on the main thread, then asks the publisher to switch to the camera it already
     * uses, after updateConfiguration has changed resolution and bitrate.
     */
    private fun refreshCamera() {
        Single.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doOnSuccess {
                srsPublisher.switchCameraFace(srsPublisher.cameraId)
            }
            .subscribe()
    }

    override fun getStateFlowable(): Flowable<AmityStreamBroadcasterState> {
        // BUFFER keeps every state for a slow subscriber instead of dropping any.
        return srsPublisher.statusSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun pausePublish() {
        isCameraStart = false
        srsPublisher.stopPublish()
    }

    override fun resumePublish() {
        // Reuses the URL cached by a successful startPublish or startPublishNewStream; calling
        // this before either one succeeds throws NullPointerException.
        srsPublisher.startPublish(broadcasterData!!.broadcastingUrl)
    }

    override fun startAudio() {
        srsPublisher.startAudio()
    }

    override fun startPreview() {
        if (!isCameraStart) {
            isCameraStart = true
            Single.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnSuccess {
                    srsPublisher.startCamera()
                }
                .subscribe()
        }
    }

    override fun startPublish(streamId: String) {
        // Looks up existing stream data by id and publishes to its broadcasting URL; the cached
        // streamId is the one stopPublish later disposes.
        GetVideoStreamingUC().execute(streamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ partialData ->
                broadcasterData = AmityBroadcasterData(partialData.streamId, partialData.broadcastingUrl)
                srsPublisher.startPublish(partialData.broadcastingUrl)
            }, {
                // errors are ignored
            })
    }

    override fun startPublishNewStream(title: String, description: String) {
        // Creates a new stream on the backend with the configured resolution. The returned data is
        // cached before publishing, so resumePublish and stopPublish can use it.
        CreateVideoStreamingUC()
            .execute(title, description, configuration.resolution)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                broadcasterData = data
                srsPublisher.startPublish(data.broadcastingUrl)
            }, {
                // errors are ignored
            })
    }

    override fun stopAudio() {
        srsPublisher.stopAudio()
    }

    override fun stopPublish() {
        srsPublisher.stopPublish()
        // The server-side dispose only runs once stream data exists; its Completable is
        // subscribed here.
        broadcasterData?.let {
            DisposeVideoStreamingUC().execute(it.streamId)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        }
    }

    override fun switchCamera() {
        // Moves to the next camera index and wraps at the camera count. For example, with two
        // cameras, id 1 becomes (1 + 1) % 2 = 0.
        srsPublisher.switchCameraFace((srsPublisher.cameraId + 1) % Camera.getNumberOfCameras())
    }

    override fun updateConfiguration(configuration: AmityStreamBroadcasterConfiguration) {
        this.configuration = configuration
        srsPublisher.setOutputResolution(configuration.resolution)
        // The one resolution value sets both the output size and the video bitrate.
        srsPublisher.setVideoBitrate(configuration.resolution)
        refreshCamera()
    }

    class Builder(private val amityCameraView: AmityCameraView) {

        private var configuration: AmityStreamBroadcasterConfiguration = AmityStreamBroadcasterConfiguration.Builder().build()

        private var statusSubject: PublishSubject<AmityStreamBroadcasterState> = PublishSubject.create()

        fun build(): StreamBroadcaster {
            // The same statusSubject goes to the publisher here and to the RTMP listener below.
            val publisher = SrsPublisher(amityCameraView, statusSubject)
            publisher.setEncodeHandler(SrsEncodeHandler(DefaultEncodeHandlerListener()))
            publisher.setRecordHandler(SrsRecordHandler(DefaultRecordHandlerListener()))
            publisher.setPreviewResolution(configuration.resolution)

            val streamBroadcaster = AmityStreamBroadcaster(publisher)
            // Fills the lateinit configuration and applies resolution and bitrate before the
            // broadcaster is returned.
            streamBroadcaster.updateConfiguration(configuration)
            // The RTMP handler is attached last because its listener needs the broadcaster created
            // above.
            publisher.setRtmpHandler(RtmpHandler(
                EkoRtmpListener(amityCameraView.context, streamBroadcaster, statusSubject)
            ))
            return streamBroadcaster
        }

        /**
         * Affects only broadcasters built after this call; without it the build uses portrait at
         * HD_720P.
         */
        fun setConfiguration(configuration: AmityStreamBroadcasterConfiguration): Builder {
            this.configuration = configuration
            return this
        }
    }
}
