/*
 * Singleton Function1 that ignores its argument and returns a fixed tag string. LevelClickListener
 * logs it in mode 0.
 */
package app.ui.controls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelCh1ClickTagProvider extends Lambda implements Function1 {
    public static final LevelCh1ClickTagProvider INSTANCE = new LevelCh1ClickTagProvider();

    public LevelCh1ClickTagProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "buttonLevelCh1:setOnClickListener";
    }
}
