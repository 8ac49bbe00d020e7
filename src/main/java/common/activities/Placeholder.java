/*
 * Empty final class with no members or behavior.
 */
package common.activities;

public final class Placeholder {
}
