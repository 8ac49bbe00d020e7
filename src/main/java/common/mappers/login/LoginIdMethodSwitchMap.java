/*
 * Maps each LoginIdMethod ordinal to a switch case: TAX_ID to 1, MOBILE_OTP to 2, and all others
 * to 0.
 */
package common.mappers.login;

import common.models.LoginIdMethod;

public final class LoginIdMethodSwitchMap {
  public static final int[] $SwitchMap$common$models$LoginIdMethod;

  static {
    int[] map = new int[LoginIdMethod.values().length];
    // A NoSuchFieldError for an absent constant is swallowed, which leaves that slot at 0.
    try {
      map[LoginIdMethod.TAX_ID.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[LoginIdMethod.MOBILE_OTP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$common$models$LoginIdMethod = map;
  }
}
