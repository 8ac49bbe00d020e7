/*
 * Final class declaring dagger.internal.Provider, with no members of its own.
 */
package common.di.modules;

public final class NetworkModule implements dagger.internal.Provider {

}
