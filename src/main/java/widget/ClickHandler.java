/*
 * Lets a view take a click that a shared listener passes on.
 */
package widget;

/** A view that handles its own clicks; the shared click listener's last case hands the click to it. */
public interface ClickHandler {
    void handleClick();
}
