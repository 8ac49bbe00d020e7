/*
 * Notified when a CustomerInvocation group is invoked, with a flag for whether it is active.
 */
package common.listeners.pushservice.common;

import common.helpers.pushcustomer.CustomerInvocation;

import org.jetbrains.annotations.NotNull;

public interface PushInvocationListener {
    void onGroupInvoked(@NotNull CustomerInvocation.InvocationGroup group, boolean active);
}
