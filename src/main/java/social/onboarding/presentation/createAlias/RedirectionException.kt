/*
 * An exception with a fixed message, signalling a failed redirection.
 */
package social.onboarding.presentation.createAlias

class RedirectionException: Exception("Redirection error")
