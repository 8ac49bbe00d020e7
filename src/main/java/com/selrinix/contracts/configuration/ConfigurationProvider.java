/*
 * Typed lookup in which the key's type parameter fixes the type of the returned value.
 */
package com.selrinix.contracts.configuration;

import com.selrinix.contracts.configuration.configs.ConfigKey;

import org.jetbrains.annotations.NotNull;

public interface ConfigurationProvider {
    <T> T getConfig(@NotNull ConfigKey<T> configKey);
}
