/*
 * Serializable singleton navigation key with no data: every instance equals every other, and its
 * serializer is built on first request and then reused.
 */
package com.selrinix.rewards.loyalty.navigation;

import kotlinx.serialization.internal.ObjectSerializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Navigation key for the "How to Earn" screen.
 */
@Serializable
public final class LoyaltyHowToEarnKey implements com.selrinix.navigation.nav3.NavKey {
  @NotNull
  public static final LoyaltyHowToEarnKey INSTANCE = new LoyaltyHowToEarnKey();
  /**
   * Lazy in PUBLICATION mode, so concurrent first calls may each build an ObjectSerializer but
   * only one is kept. The lambda reads INSTANCE only when first evaluated, after it is assigned.
   */
  public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.selrinix.rewards.loyalty.navigation.LoyaltyHowToEarnKey", INSTANCE));

  @NotNull
  public final kotlinx.serialization.KSerializer<com.selrinix.rewards.loyalty.navigation.LoyaltyHowToEarnKey> serializer() {
    return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    // Type is the only test, so the constant hash below stays consistent with equals.
    if (!(other instanceof LoyaltyHowToEarnKey)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 392961500;
  }

  @Override
  @NotNull
  public final String toString() {
    return "LoyaltyHowToEarnKey";
  }
}
