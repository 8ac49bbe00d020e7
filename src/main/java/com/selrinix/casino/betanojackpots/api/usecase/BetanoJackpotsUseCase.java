/*
 * Declares a single parameterless invoke operation that returns a boolean.
 */
package com.selrinix.casino.betanojackpots.api.usecase;

public interface BetanoJackpotsUseCase {

  boolean invoke();
}
