package renlaFen.presentation.components.finalize

import kotlin.reflect.KClass

// R8-merged library lambdas that stood in ComposeContentDispatcher (moved unchanged; the served library jars hold them).
class ComposeContentDispatcherLibraryLambdas(val delegate: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (delegate) {
            16 -> {
                val clazz = p1 as KClass<*>
                val types = p2 as List<*>
                // Serializers are looked up for each type argument in the serializers module. The
                // non-null assertion throws if they cannot be resolved.
                val serializers = kotlinx.serialization.n.g(kotlinx.serialization.modules.e.a, types, true)!!
                val serializer = kotlinx.serialization.n.a(clazz, serializers, kotlinx.serialization.l(types, 0))
                // A null serializer for the class gives null here, not an exception.
                if (serializer != null) kotlinx.serialization.builtins.a_2.c(serializer) else null
            }
        else -> null
    }
}
