/*
 * Final subclass of LimitsViewModel2 that declares no members of its own.
 */
package common.views.limits.viewmodels;

public final class LimitsViewModel3 extends LimitsViewModel2 {
}
