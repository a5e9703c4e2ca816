package app.scope;

/**
 * Provides a scope.
 */
public interface ScopeProvider {

    /**
     * @return the scope
     */
    na.a_2 getScope();
}
