package copilot.views.chat

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as x1
import kotlin.Lazy as i

// R8-merged library lambdas that stood in ViewActionFunction (moved unchanged; the served library jars hold them).
class ViewActionFunctionLibraryLambdas(val payload: Any?, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
         22 -> (payload as x1).let { descriptor ->
             kotlinx.serialization.internal.c.a(
                 descriptor,
                 (descriptor.j_3 as i<*>).value as Array<kotlinx.serialization.descriptors.f>
             )
         }
        else -> null
    }
}
