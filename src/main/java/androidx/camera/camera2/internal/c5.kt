/*
 * Holds a SequentialExecutor together with an AtomicInteger counter that starts at zero.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.impl.utils.executor.SequentialExecutor

import java.util.concurrent.atomic.AtomicInteger

class c5(executor: SequentialExecutor) {
    @JvmField
    val a: SequentialExecutor = executor

    @JvmField
    val b: AtomicInteger = AtomicInteger(0)
}
