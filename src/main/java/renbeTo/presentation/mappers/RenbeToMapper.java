package renbeTo.presentation.mappers;

/**
 * Empty class with no members.
 */
public final class RenbeToMapper {}
