/*
 * Stateless one-argument Kotlin function returning its argument's toString(); a null argument
 * throws NullPointerException.
 */
package cyroVan.navigation;

import kotlin.jvm.functions.Function1;

public final class ObjectToStringConverter implements Function1 {

    public static final ObjectToStringConverter INSTANCE = new ObjectToStringConverter();

    @Override
    public final Object invoke(Object obj) {
        return obj.toString();
    }
}
