/*
 * Callback contract that stores a composable lambda under a slot name.
 */
package common.composables.glass;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public interface GlassSlotRegistry {
   void registerSlot(@NotNull String slotName, @NotNull ComposableLambda content);
}
