/*
 * A BasePresenter bound to BaseView that adds no members of its own.
 */
package tools.nav;

public final class ToolsBase extends app.base.BasePresenter<app.base.BaseView> {

}
