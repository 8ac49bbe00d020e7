package cyroVan.navigation;

import kotlin.jvm.functions.Function1;

/**
 * Stateless one-argument Kotlin function that maps any non-null object to its toString() result.
 */
public final class ObjectToStringMapper implements Function1 {

    public static final ObjectToStringMapper INSTANCE = new ObjectToStringMapper();

    @Override
    public final Object invoke(Object obj) {
        return obj.toString();
    }
}
