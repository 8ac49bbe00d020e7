package unnamed;

/**
 * Shared step of generated hashCode methods over long fields: adds the value's hash to the running
 * result and multiplies by the factor.
 */
public final class HashUtils {

    public static int hashLong(int result, int factor, long value) {
        return (Long.hashCode(value) + result) * factor;
    }

    public static int mixLongHash(int result, int factor, long value) {
        return hashLong(result, factor, value);
    }
}
