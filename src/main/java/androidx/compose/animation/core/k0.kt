@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.animation.core

import kotlin.coroutines.jvm.internal.ContinuationImpl

object k0 {
    @JvmStatic
    fun a(function: Function1<*, *>, impl: ContinuationImpl): Any? {
        val policy: androidx.compose.ui.platform.a1? = impl.context.get(androidx.compose.ui.platform.a1.a_2.a)
        // Without a policy in the context, wait for the frame on the context's clock directly
        if (policy == null) {
            return androidx.compose.runtime.b1.a(impl.context).d(function, impl)
        }
        // With a policy present, the frame wait is handed to the policy's suspend call with this
        // block and its result is returned.
        return policy.s(`InfiniteAnimationPolicyKt$withInfiniteAnimationFrameNanos$2`(function, null), impl)
    }
}
