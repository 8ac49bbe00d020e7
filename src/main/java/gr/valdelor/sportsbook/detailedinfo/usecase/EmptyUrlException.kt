/*
 * Exception whose message is always "Empty url" and which carries no cause.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase

class EmptyUrlException : Exception("Empty url")
