/*
 * Supplies the current DistributionChannel; implementations must never return null.
 */
package com.selrinix.updatemanager.helpers;

import org.jetbrains.annotations.NotNull;

public interface ChannelProvider {
    @NotNull DistributionChannel getChannel();
}
