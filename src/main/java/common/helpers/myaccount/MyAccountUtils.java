/*
 * Empty holder class with no fields, methods or behaviour of its own.
 */
package common.helpers.myaccount;

public final class MyAccountUtils {
}
