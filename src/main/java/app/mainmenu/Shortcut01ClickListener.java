/*
 * Opens the screen chosen for the first shortcut. The value from the settings use case's getIndex
 * goes to setPreset, whose interface default calls navigateTo; there 0 is the shortcut settings
 * and 1 to 13 the tool screens.
 */
package app.mainmenu;

import br.com.jalrolia.stx2436bt.ui.mainmenu.MainMenuNewFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;

public final class Shortcut01ClickListener implements ButtonActionCustomView.OnButtonActionCustomViewClickListener {

    public final MainMenuNewFragment fragment;

    public Shortcut01ClickListener(MainMenuNewFragment mainMenuNewFragment) {
        this.fragment = mainMenuNewFragment;
    }

    @Override
    public final void onActionClick() {
        MainMenuNewPresenter presenter = fragment.getPresenter();
        MainMenuView view = (MainMenuView) presenter.view;
        // With no view attached the click does nothing.
        if (view != null) {
            view.setPreset(presenter.getSettingsUseCase().getIndex());
        }
    }
}
