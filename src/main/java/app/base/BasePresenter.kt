/*
 * Holds the screen between attach and detach; the hooks always see it set, because attachView
 * assigns it before onViewAttached and detachView clears it only after onViewDetached.
 */
package app.base

/**
 * Holds the view while it is attached. Subclasses start their work in [onViewAttached] and stop
 * it in [onViewDetached].
 */
open class BasePresenter<V : BaseView> {
    @JvmField
    var view: V? = null

    fun attachView(view: V) {
        this.view = view
        onViewAttached()
    }

    fun detachView() {
        onViewDetached()
        view = null
    }

    fun attach(view: V) = attachView(view)

    fun detach() = detachView()

    open fun onViewAttached() {}

    open fun onViewDetached() {}
}
