/*
 * Extends the client type with two callbacks: a parameterless p and one that receives a client
 * result.
 */
package auth;

public interface AuthClientListener
extends b5.a_2.e {
    public void p();

    public void onClientResult(v5.f_2 result);
}
