/*
 * Single-method conversion from a value of type T to a string.
 */
package app.heartbeat;

public interface StringExtractor<T> {
  String extract(T input);
}
