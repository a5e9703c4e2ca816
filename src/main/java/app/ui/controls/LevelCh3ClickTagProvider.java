/*
 * Singleton Function1 that ignores its argument and returns a fixed tag string. LevelClickListener
 * logs it in every non-zero mode.
 */
package app.ui.controls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LevelCh3ClickTagProvider extends Lambda implements Function1 {
    public static final LevelCh3ClickTagProvider INSTANCE = new LevelCh3ClickTagProvider();

    public LevelCh3ClickTagProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "buttonLevelCh3:setOnClickListener";
    }
}
