package androidx.compose.animation.core

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.o3
import androidx.compose.foundation.layout.p3
import com.fullstory.FS

// R8-merged library lambdas that stood in s1 (moved unchanged; the served library jars hold them).
class s1LibraryLambdas(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts first, second and arg to the types its own call site supplies, so pairing
     * a classId with other values throws ClassCastException. Branches that only have side effects
     * return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (classId) {
            0 -> {
                val transition = first as Transition<*>
                val childTransition = second as Transition<*>
                transition.j.add(childTransition)
                `TransitionKt$a`(transition, childTransition)
            }
            1 -> {
                val insetsHolder = first as p3
                val view = second as View
                insetsHolder.a(view)
                o3(insetsHolder, view)
            }
            24 -> {
                val handlerContext = first as kotlinx.coroutines.android.d
                val runnable = second as androidx.camera.camera2.internal.e0
                // Only this runnable's pending callbacks are removed. Other posted work is left
                // queued.
                handlerContext.b.removeCallbacks(runnable)
                Unit
            }
            else -> null
        }
    }

    companion object {
        /** Sets the image through FullStory's resource hook. */
        @JvmStatic
        fun setImageResourceTracked(view: AppCompatImageView, resId: Int) {
            if (view is ImageView) {
                FS.Resources_setImageResource(view, resId)
                return
            }
            view.setImageResource(resId)
        }
    }
}
