/*
 * Declares an empty final class with no fields or methods.
 */
package in.milador.fillformonline;

public final class EmptyPlaceholder {}
