/*
 * Builds a log message lazily: the level-change event is captured at construction and only turned
 * into text when invoke runs, and the argument is ignored.
 */
package app.mainmenu;

import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelCustomView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeekBarListenerLambda extends Lambda implements Function1 {
    public final LevelCustomView.LevelChangedEvent listener;

    public SeekBarListenerLambda(LevelCustomView.LevelChangedEvent levelChangedEvent) {
        super(1);
        this.listener = levelChangedEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The text relies on the event's toString; a null event is appended as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("seekBarChangedListener:debounce = ");
        sb.append(listener);

        return sb.toString();
    }
}
