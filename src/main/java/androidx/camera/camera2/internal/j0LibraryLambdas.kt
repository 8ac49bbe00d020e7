package androidx.camera.camera2.internal

import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.presentation.feature.IDnowActivity
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.hardware.SensorEvent
import android.view.View

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.javascriptengine.JavaScriptSandbox
import androidx.work.impl.utils.futures.AbstractFuture


import com.appsflyer.internal.AFj1tSDK
import com.google.common.util.concurrent.ListenableFuture
import com.optimove.android.optistream.OptistreamEvent




import java.util.ArrayList

// R8-merged library lambdas that stood in j0 (moved unchanged; the served library jars hold them).
class j0LibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val camera = b as Camera2CameraImpl
                val useCaseId = c_4 as String
                camera.s("Use case $useCaseId INACTIVE")
                val attachInfo = camera.a.a
                // An inactive use case keeps its entry while e is still true. The entry is dropped
                // only once both flags are false.
                if (attachInfo.containsKey(useCaseId)) {
                    val state = attachInfo[useCaseId] as androidx.camera.core.impl.o2.a_2
                    state.f = false
                    if (!state.e) {
                        attachInfo.remove(useCaseId)
                    }
                }
                // I() runs even when the id was never attached.
                camera.I()
            }
            1 -> Camera2CameraControl.f(b as Camera2CameraControl, c_4 as CallbackToFutureAdapter.a_2<*>)
            2 -> {
                val transition = b as androidx.constraintlayout.motion.widget.v
                val views = c_4 as Array<View>
                // A value of -1 means no tag id is configured. Otherwise views get a nanoTime
                // stamp, or have the tag cleared.
                if (transition.p != -1) {
                    for (view in views) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    for (view in views) {
                        view.setTag(transition.q, null)
                    }
                }
            }
            3 -> {
                val controller = b as CreatePasswordCredentialController
                val exception = c_4 as CreateCredentialException?
                controller.f.b(exception ?: CreateCredentialUnknownException("No provider data returned"))
            }
            4 -> (b as androidx.credentials.CredentialManagerCallback<i2, *>).onResult(c_4 as i2)
            5 -> (b as Context).unbindService(c_4 as JavaScriptSandbox.b_2)
            6 -> {
                val worker = b as androidx.work.impl.u0
                val future = c_4 as ListenableFuture<*>
                // The future is cancelled, with interruption, only when worker.q.a holds an
                // AbstractFuture.b_2.
                if (worker.q.a is AbstractFuture.b_2) {
                    future.cancel(true)
                }
            }
            7 -> AFj1tSDK.a(b as AFj1tSDK, c_4 as SensorEvent)
            8 -> {
                val dispatcher = b as com.optimove.android.optistream.b_2
                var hasImmediateEvent = false
                // Each event is inserted on its own. A failed insert is logged and the loop goes
                // on, and the event can still trigger an immediate send. An empty list does
                // nothing.
                for (event in c_4 as ArrayList<OptistreamEvent>) {
                    val storage = dispatcher.c_4
                    val json = dispatcher.f.toJson(event)
                    val helper: SQLiteOpenHelper = storage as com.optimove.android.optistream.a_2
                    try {
                        val database: SQLiteDatabase = helper.writableDatabase
                        val values = ContentValues()
                        values.put("data", json)
                        values.put("created_at", System.currentTimeMillis())
                        database.insert("optistream_events", null, values)
                    } catch (e: Throwable) {
                        com.optimove.android.main.tools.opti_logger.c.b("An error occurred while inserting events - %s", e.message)
                    }
                    if (event.a().a()) {
                        hasImmediateEvent = true
                    }
                }
                if (hasImmediateEvent) {
                    // The scheduled send is cancelled without interrupting it, then b() runs once
                    // for the whole batch.
                    dispatcher.g?.cancel(false)
                    dispatcher.b()
                }
            }
            10 -> IDnowActivity.b2(b as IDnowActivity, c_4 as SessionState)
            else -> null
        }
    }
}
