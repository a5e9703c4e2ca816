/*
 * Lookup with one method that returns a k_2 for a given String name.
 */
package n4;

public interface e {
   k_2 a(String name);
}
