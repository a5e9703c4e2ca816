/*
 * Function1 that builds a debug line holding a LevelCustomView's clickable flag.
 * LevelButtonClickListener logs it on its long-click branch.
 */
package app.ui.controls;

import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelCustomView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelCh4ClickStateProvider extends Lambda implements Function1 {
    public final LevelCustomView view;

    public LevelCh4ClickStateProvider(LevelCustomView levelCustomView) {
        super(1);
        this.view = levelCustomView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The flag is read when invoke runs, not when the object is built. Each new instance is
        // tied to a single view.
        return new StringBuilder("buttonLevelCh4:setOnClickListener:isViewClickable = ").append(view.clickable).toString();
    }
}
