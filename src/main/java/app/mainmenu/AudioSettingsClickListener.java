/*
 * Handles a click on a main-menu action button by asking the fragment's navigation controller to
 * follow the action R.id.action_mainMenuNewFragment_to_navigation2.
 */
package app.mainmenu;

import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stx2436bt.ui.mainmenu.MainMenuNewFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;
import br.com.jalrolia.stxbt.R;

public final class AudioSettingsClickListener implements ButtonActionCustomView.OnButtonActionCustomViewClickListener {

    public final MainMenuNewFragment fragment;

    public AudioSettingsClickListener(MainMenuNewFragment mainMenuNewFragment) {
        this.fragment = mainMenuNewFragment;
    }

    @Override
    public final void onActionClick() {
        // findNavController looks the controller up through the fragment's navigation host and
        // throws if the fragment is not under one.
        NavHostFragment.findNavController(fragment).navigate(
                R.id.action_mainMenuNewFragment_to_navigation2);
    }
}
