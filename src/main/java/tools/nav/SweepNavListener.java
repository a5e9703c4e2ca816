/*
 * Action-button listener that follows the tools-to-sweep navigation action. Each click looks up
 * the nav controller from the held ToolsFragment, so the fragment must be placed inside a
 * NavHostFragment.
 */
package tools.nav;

import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stx2436bt.ui.tools.ToolsFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;
import br.com.jalrolia.stxbt.R;

public final class SweepNavListener implements ButtonActionCustomView.OnButtonActionCustomViewClickListener {
    public final ToolsFragment fragment;

    @Override
    public final void onActionClick() {
        final ToolsFragment toolsFragment = fragment;
        NavHostFragment.findNavController(toolsFragment).navigate(R.id.action_toolsFragment_to_sweepFragment);
    }

    public SweepNavListener(final ToolsFragment fragment) {
        this.fragment = fragment;
    }

}
