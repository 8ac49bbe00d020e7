package androidx.compose.foundation.lazy

import androidx.compose.foundation.text.TextDragObserver as y1
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.AnnotatedString
import calendar.v3.navigation.CalendarContentKey
import calendar.v3.navigation.CalendarEntryContent
import calendar.v3.navigation.CalendarEntryMetadata
import calendar.v3.navigation.CalendarRoute
import com.selrinix.navigation.nav3.NavBackStack

// R8-merged library lambdas that stood in j (moved unchanged; the served library jars hold them).
class jLibraryLambdas(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (a) {
            1 -> {
                val observer = b as y1
                val change = value as androidx.compose.ui.input.pointer.r
                // The converted change is passed to the observer before it is consumed, so the
                // observer still sees it unconsumed.
                observer.b(androidx.compose.ui.input.pointer.k.f(change, false))
                change.a()
                return Unit
            }
            2 -> {
                val styles = b as androidx.compose.ui.text.y0
                val seg = value as AnnotatedString.d<*>
                val span = seg.a as AnnotatedString.a_2
                val item = span as? androidx.compose.ui.text.p.b_2
                if (item != null) {
                    val str = item.a
                    val templateStyle = item.c
                    // A span is rebuilt with the captured styles only when it has no style of its
                    // own; a span that already has one is returned unchanged.
                    if (item.b == null) {
                        return AnnotatedString.d.a(seg, androidx.compose.ui.text.p.b_2(str, styles, templateStyle), 0, 14)
                    }
                }
                val inlineValue = span as? androidx.compose.ui.text.p.a_2
                if (inlineValue != null) {
                    val str2 = inlineValue.a
                    val templateStyle2 = inlineValue.c
                    if (inlineValue.b == null) {
                        return AnnotatedString.d.a(seg, androidx.compose.ui.text.p.a_2(str2, styles, templateStyle2), 0, 14)
                    }
                }
                // Spans of any other kind, and styled ones, pass through as they are.
                return seg
            }
            5 -> {
                val navigator = b as NavBackStack
                val child = value as androidx.navigation3.runtime.j<Any>
                // The calendar route is registered with empty metadata, and its content is given
                // the captured navigator.
                val content = composableLambdaInstance(-155870549, true, CalendarEntryContent(navigator))
                val metadata = kotlin.collections.k0.d()
                child.a(CalendarRoute::class, CalendarContentKey.INSTANCE, CalendarEntryMetadata(metadata, 0), content)
                return Unit
            }
            else -> null
        }
    }
}
