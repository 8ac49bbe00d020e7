package androidx.camera.camera2.internal

import android.content.Context
import android.hardware.camera2.CameraDevice
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt

// R8-merged library callbacks that stood in z (moved unchanged; the served library jars hold them).
class zLibraryLambdas(@JvmField val target: Any, @JvmField val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>,
    AsyncFunction<Void?, Void?>,
    androidx.media3.common.util.l.a_2<Any?>,
    SupportSQLiteOpenHelper.Factory,
    SuccessContinuation<Any?, Any?>,
    EventListener.Factory
{
    // EventListener.Factory override
    override fun create(call: Call): EventListener {
        val eventListener = target as EventListener
        return _UtilJvmKt.b(eventListener, call)
    }

    // SuccessContinuation override
    override fun then(o: Any?): Task<Any?> {
        val fetchResponse = target as ConfigFetchHandler.FetchResponse
        // Any result other than a ConfigContainer throws ClassCastException here.
        val configContainer = o as ConfigContainer
        return ConfigFetchHandler.b(fetchResponse, configContainer)
    }

    // CallbackToFutureAdapter.Resolver override
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        // The returned string is only a label for the future. Completion happens through the
        // completer.
        when (kind) {
            0 -> {
                val camera2CameraImpl = target as Camera2CameraImpl
                var t: Throwable? = null
                var retVal: String = "configAndCloseTask"
                // Open failures are caught so they reach the completer instead of escaping the
                // resolver. The label is returned either way.
                try {
                    val sessionConfig = camera2CameraImpl.a.b().b()
                    val outputs = ArrayList<CameraDevice.StateCallback>(sessionConfig.c)
                    outputs.add(camera2CameraImpl.C.f)
                    outputs.add(p0(camera2CameraImpl, completer))
                    camera2CameraImpl.b.a.b(camera2CameraImpl.j.a, camera2CameraImpl.c_4, e2.a(outputs))
                } catch (e: CameraAccessExceptionCompat) {
                    t = e
                } catch (e: RuntimeException) {
                    t = e
                }
                // On success nothing here completes the completer. It is passed on inside the
                // callback list.
                if (t != null) {
                    camera2CameraImpl.s("Unable to open camera for configAndClose: " + t.message)
                    completer.d(t)
                }
                return retVal
            }
            1 -> {
                val q3 = target as q3
                q3.b.execute(b0(q3, completer, 1))
                return "triggerAePrecapture"
            }
            2 -> {
                val deferrableSurface = target as DeferrableSurface
                // The completer is stored while holding deferrableSurface.a's monitor, so other
                // code synchronized on the same object never sees it half-set.
                synchronized(deferrableSurface.a) {
                    deferrableSurface.d = completer
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")"
            }
            else -> {
                val engineState = target as androidx.javascriptengine.b_2
                // Unlike the other kinds, this one hands a value to the completer before
                // returning.
                completer.d(engineState.a.a())
                return "evaluateJavascript Future"
            }
        }
    }

    // androidx.media3.common.util.l.a_2 override
    override fun invoke(o: Any?) {
        val holder = target as androidx.media3.common.r
        (o as androidx.media3.common.u.c).k(holder)
    }

    // AsyncFunction override
    override fun apply(o: Void?): ListenableFuture<Void?> {
        val source = target as androidx.camera.view.e
        return source.d_3.g()
    }

    // SupportSQLiteOpenHelper.Factory override
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val name = configuration.name
        val callback = configuration.callback
        // The callback is checked first, so a configuration missing both callback and name reports
        // the callback error.
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        // An empty name is rejected the same as a null one.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkSQLiteOpenHelper(
            context,
            name,
            callback,
            true,
            true
        )
    }
}
