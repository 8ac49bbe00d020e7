/*
 * Declares an empty final class with no fields or methods.
 */
package social.core.presentation.helpers.video.iframe;

public final class IframeConstants {
}
