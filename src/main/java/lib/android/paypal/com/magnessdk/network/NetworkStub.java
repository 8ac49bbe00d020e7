/*
 * Declares an empty final class with no members or behavior.
 */
package lib.android.paypal.com.magnessdk.network;

public final class NetworkStub {
}
