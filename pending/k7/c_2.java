/*
 * Declares a generic interface with no members, parameterized by T.
 */
package k7;

public interface c_2<T> {
}
