/*
 * Exposes one shared zero-length int array through a public static field.
 */
package ag.obraria.virtualstadium.braleria;

public final class EmptyIntArrays {
    public static final int[] emptyArray = new int[0];
}
