/*
 * Marker interface with no methods; implementing it adds no obligations.
 */
package social.helpers.socialHandler;

public interface SocialHandlerCallbacks {
}
