/*
 * Dagger Factory implementation that declares no members of its own.
 */
package com.selrinix.network.di;

public final class AuthFactory implements dagger.internal.Factory {
}
