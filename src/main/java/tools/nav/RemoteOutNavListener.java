/*
 * Listener that, on an action-button click, follows the tools-to-remote-out navigation action. It
 * finds the nav controller from the ToolsFragment it was built with, so each click needs that
 * fragment hosted by a NavHostFragment.
 */
package tools.nav;

import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stx2436bt.ui.tools.ToolsFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;
import br.com.jalrolia.stxbt.R;

public final class RemoteOutNavListener implements ButtonActionCustomView.OnButtonActionCustomViewClickListener {
    public final ToolsFragment fragment;

    @Override
    public final void onActionClick() {
        final ToolsFragment toolsFragment = fragment;
        int navHostField;
        NavHostFragment.findNavController(toolsFragment).navigate(R.id.action_toolsFragment_to_remoteOutFragment);
    }

    public RemoteOutNavListener(final ToolsFragment fragment) {
        this.fragment = fragment;
    }

}
