/*
 * Serializable singleton navigation key with no data, built the same way as the other loyalty
 * keys: all instances are equal, and one lazily created serializer is shared.
 */
package com.selrinix.rewards.loyalty.navigation;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Navigation key for the Loyalty Transactions screen.
 */
@Serializable
public final class LoyaltyTransactionsKey implements com.selrinix.navigation.nav3.NavKey {
  @NotNull
  public static final LoyaltyTransactionsKey INSTANCE = new LoyaltyTransactionsKey();
  /**
   * The serial name string here is what the ObjectSerializer reports for this key. PUBLICATION
   * mode may build extra serializers under a race, but only one is ever returned.
   */
  public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.selrinix.rewards.loyalty.navigation.LoyaltyTransactionsKey", INSTANCE));

  @NotNull
  public final kotlinx.serialization.KSerializer<com.selrinix.rewards.loyalty.navigation.LoyaltyTransactionsKey> serializer() {
    return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    // Any instance passes, so a copy that is not INSTANCE still equals it.
    if (!(other instanceof LoyaltyTransactionsKey)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 212093162;
  }

  @Override
  @NotNull
  public final String toString() {
    return "LoyaltyTransactionsKey";
  }
}
