/*
 * Declares an empty final class with no fields or methods of its own.
 */
package casino.di.gameplay;

public final class GameplayDiModule {
}
