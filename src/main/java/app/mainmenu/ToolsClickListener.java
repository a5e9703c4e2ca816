/*
 * Handles a click on the tools action button by navigating from the main menu to the tools
 * fragment through R.id.action_mainMenuNewFragment_to_toolsFragment.
 */
package app.mainmenu;

import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stx2436bt.ui.mainmenu.MainMenuNewFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;
import br.com.jalrolia.stxbt.R;

public final class ToolsClickListener implements ButtonActionCustomView.OnButtonActionCustomViewClickListener {

    public final MainMenuNewFragment fragment;

    public ToolsClickListener(MainMenuNewFragment mainMenuNewFragment) {
        this.fragment = mainMenuNewFragment;
    }

    @Override
    public final void onActionClick() {
        // The controller is looked up through the fragment's navigation host, which must exist
        // when the click arrives, or the lookup throws.
        NavHostFragment.findNavController(fragment).navigate(
                R.id.action_mainMenuNewFragment_to_toolsFragment);
    }
}
