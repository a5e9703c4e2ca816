/*
 * Routes the four level-control callbacks to the fragment's presenter. Each callback logs its
 * event with one of the level lambdas. It then calls setLevelBusy(false) on the view when one is
 * attached, which through the interface default makes the level control not clickable. Last, it
 * passes a status code from 1 to 4 to updateStatusLevel.
 */
package app.mainmenu;

import logging.DebugLog;
import br.com.jalrolia.stx2436bt.ui.mainmenu.MainMenuNewFragment;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelCustomView;

public final class LevelClickListener implements LevelCustomView.OnLevelClickListener {

    public final MainMenuNewFragment fragment;

    public LevelClickListener(MainMenuNewFragment mainMenuNewFragment) {
        this.fragment = mainMenuNewFragment;
    }

    @Override
    public final void onLevelCancelled() {
        // Cancel maps to status 2, release to 1, click to 3 and long click to 4, so each code
        // matches the numbered lambda that is logged.
        DebugLog.log(LevelCh2Lambda.INSTANCE);
        MainMenuNewPresenter presenter = fragment.getPresenter();
        MainMenuView view = (MainMenuView) presenter.view;
        // The presenter's view is null when no view is attached; the status update below still
        // runs in that case.
        if (view != null) {
            view.setLevelBusy(false);
        }
        presenter.updateStatusLevel(2);
    }

    @Override
    public final void onLevelClicked() {
        DebugLog.log(LevelCh3Lambda.INSTANCE);
        MainMenuNewPresenter presenter = fragment.getPresenter();
        MainMenuView view = (MainMenuView) presenter.view;
        if (view != null) {
            view.setLevelBusy(false);
        }
        presenter.updateStatusLevel(3);
    }

    @Override
    public final void onLevelLongClicked() {
        DebugLog.log(LevelCh4Lambda.INSTANCE);
        MainMenuNewPresenter presenter = fragment.getPresenter();
        MainMenuView view = (MainMenuView) presenter.view;
        if (view != null) {
            view.setLevelBusy(false);
        }
        presenter.updateStatusLevel(4);
    }

    @Override
    public final void onLevelReleased() {
        DebugLog.log(LevelCh1Lambda.INSTANCE);
        MainMenuNewPresenter presenter = fragment.getPresenter();
        MainMenuView view = (MainMenuView) presenter.view;
        if (view != null) {
            view.setLevelBusy(false);
        }
        presenter.updateStatusLevel(1);
    }
}
