/*
 * Marker interface whose type parameter names the value type a key yields.
 */
package com.selrinix.contracts.configuration.configs;

public interface ConfigKey<T> {
}
