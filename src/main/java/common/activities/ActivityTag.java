/*
 * Declares an empty marker type that the application's generated component is cast to when the
 * application is first created.
 */
package common.activities;

public interface ActivityTag {
}
