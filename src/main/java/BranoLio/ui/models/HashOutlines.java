package BranoLio.ui.models;

/**
 * Shared steps of the generated hashCode methods: adds a field's hash to the running result and
 * multiplies by the factor.
 */
public final class HashOutlines {

    public static int hashFloat(float value, int result, int factor) {
        return (Float.hashCode(value) + result) * factor;
    }

    public static int mixHash(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }
}
