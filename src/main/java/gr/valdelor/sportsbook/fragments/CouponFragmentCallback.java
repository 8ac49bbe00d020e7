/*
 * Hook through which an implementer receives a CouponFragment to bind.
 */
package gr.valdelor.sportsbook.fragments;

public interface CouponFragmentCallback {
    void bindCoupon(CouponFragment fragment);
}
