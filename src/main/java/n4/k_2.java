/*
 * Two operations: turn an a_2 into a b_2, and turn an m_2 into an m4.h_2.
 */
package n4;

import m4.m_2;

public interface k_2 {
   b_2 a(a_2 request);

   m4.h_2 b(m_2 event);
}
