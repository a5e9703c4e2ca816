/*
 * Holds one shared AuthApi and, when the class loads, constructs a client builder plus "profile"
 * and "email" scopes.
 */
package auth;

import com.google.android.gms.common.api.Scope;

public final class AuthScopes {
    public static final AuthApi API = new AuthApi();

    static {
        new AuthClientBuilder();
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
