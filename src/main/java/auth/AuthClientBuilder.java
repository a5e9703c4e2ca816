/*
 * Factory for auth clients: its single method takes a context, looper, client settings, callbacks
 * and a failure listener, and casts the options argument to AuthClientOptions.
 */
package auth;

import android.content.Context;
import android.os.Looper;
import d5.c_2;

public final class AuthClientBuilder
extends b5.a_2.a_3 {
    public final b5.a_2.e a(Context context, Looper looper, c_2 clientSettings, b5.a_2.c_2 object, b5.d_2.a_2 callbacks, b5.d_2.b_2 failureListener) {
        AuthClientOptions authClientOptions = (AuthClientOptions)object;
        throw null;
    }
}
