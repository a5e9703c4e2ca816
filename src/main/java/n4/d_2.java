/*
 * Factory with one method that builds a k_2 from an h_2 argument.
 */
package n4;

public interface d_2 {
   k_2 create(h_2 context);
}
