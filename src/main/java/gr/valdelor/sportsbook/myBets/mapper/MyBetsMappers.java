/*
 * Declares an empty final class with no members or behaviour.
 */
package gr.valdelor.sportsbook.myBets.mapper;

public final class MyBetsMappers {}
