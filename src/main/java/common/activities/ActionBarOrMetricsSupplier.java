/*
 * Supplies one of two values chosen by a fixed kind code: the support action bar of a
 * MyAccountActivity, or a new object built around the target. Nothing is cached, so each get()
 * call computes its result again.
 */
package common.activities;

import java.util.function.Supplier;

public final class ActionBarOrMetricsSupplier implements Supplier {
    public final Object target;

    // 0 supplies the action bar of a MyAccountActivity target, any other value builds from the target
    public final int kind;

    public ActionBarOrMetricsSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Throws ClassCastException if kind 0 is paired with a target that is not a
                // MyAccountActivity.
                return ((MyAccountActivity) target).getSupportActionBar();
            }
            default: {
                // Casts the target to j, so any nonzero kind with another target type fails here.
                // The processor count is read on every call.
                return new androidx.camera.camera2.internal.compat.workaround.k(((io.opentelemetry.sdk.metrics.internal.exemplar.j) target), new io.opentelemetry.sdk.metrics.internal.exemplar.g<>(Runtime.getRuntime().availableProcessors(), io.opentelemetry.sdk.internal.k.a(), new io.opentelemetry.sdk.metrics.internal.exemplar.c()));
            }
        }
    }
}
