/*
 * Holds one shared float constant, a default rotation of 90.
 */
package trivia.presentation.components;

public final class AnimationConstants {
    public static final float DefaultRotation = 90.0f;
}
