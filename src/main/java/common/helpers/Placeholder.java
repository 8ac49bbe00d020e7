/*
 * Empty final class with no members or behaviour of its own.
 */
package common.helpers;

public final class Placeholder {
}
