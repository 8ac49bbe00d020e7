package androidx.camera.camera2.internal;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.a_2$b;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.atomic.LongAdder;

import kotlin.Result;

/**
 * Shared adapter whose behaviour depends on the type held in {@code b}: a LongAdder, a Gson
 * instance, a draw scope, a continuation or a capture session.
 */
// R8-merged library callbacks that stood in q4 (moved unchanged; the served library jars hold them).
public final class q4LibraryLambdas implements FutureCallback, io.opentelemetry.sdk.metrics.internal.concurrent.c, OnCompleteListener {
    public final int a;
    public final Object b;

    @Override
    public long a() {
        return ((LongAdder) this.b).sumThenReset();
    }

    @Override
    public void add(long value) {
        ((LongAdder) this.b).add(value);
    }

    public void d(Path path, int op) {
        ((a_2$b) this.b).getCanvas().o(path, op);
    }

    public void e(float left, float top, float right, float bottom, int op) {
        ((a_2$b) this.b).getCanvas().d(left, top, right, bottom, op);
    }

    public void f(float left, float top, float right, float bottom) {
        a_2$b scope = (a_2$b) this.b;
        Canvas canvas = scope.getCanvas();
        // Remaining size after the insets, e.g. a 100 x 50 area with left 10 and right 20 leaves a
        // width of 70.
        float width = Float.intBitsToFloat((int) (scope.b() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (scope.b() & 4294967295L)) - (bottom + top);
        // Width in the high 32 bits, height in the low 32 bits.
        long widthBits = Float.floatToRawIntBits(width);
        long size = (Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32);
        // Written as !(x >= 0) so that NaN also takes this branch, not only negative sizes.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            androidx.compose.ui.graphics.x0.a("Width and height must be greater than or equal to zero");
        }
        // The size is applied before the origin moves to (left, top), so later drawing starts at
        // the inset corner.
        scope.e(size);
        canvas.e(left, top);
    }

    public void g(long pivot, float angle) {
        Canvas canvas = ((a_2$b) this.b).getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        // Move to the pivot, rotate, then move back, so the rotation turns about the pivot and not
        // the origin. The three calls must stay in this order.
        canvas.e(pivotX, pivotY);
        canvas.s(angle);
        canvas.e(-pivotX, -pivotY);
    }

    public void h(float scaleX, float scaleY, long pivot) {
        Canvas canvas = ((a_2$b) this.b).getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        // Same order as rotation, so the scale is about the pivot.
        canvas.e(pivotX, pivotY);
        canvas.k(scaleX, scaleY);
        canvas.e(-pivotX, -pivotY);
    }

    public void i(float dx, float dy) {
        ((a_2$b) this.b).getCanvas().e(dx, dy);
    }

    @Override
    public void onComplete(Task task) {
        kotlinx.coroutines.k continuation = (kotlinx.coroutines.k) this.b;
        Exception exception = task.getException();
        // An exception wins over cancellation, and cancellation is checked before the result is
        // read.
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(task.getResult());
            return;
        }
        Result.Companion companion2 = Result.Companion;
        continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
    }

    @Override
    public void onFailure(Throwable t) {
        s4 session = (s4) this.b;
        // The failed session is handled first, then every registry entry before it, and only then
        // is it removed.
        session.j();
        v2 registry = session.b;
        // Calls j() on every entry that comes before this session.
        for (m4 entry : (ArrayList<m4>) registry.b()) {
            if (entry == session) {
                break;
            }
            entry.j();
        }
        // Removal from registry.e happens while holding registry.b.
        synchronized (registry.b) {
            registry.e.remove(session);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    @Override
    public void reset() {
        ((LongAdder) this.b).reset();
    }

    @Override
    public long sum() {
        return ((LongAdder) this.b).sum();
    }

}
