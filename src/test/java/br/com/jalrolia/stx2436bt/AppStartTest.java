/*
 * Checks that under Robolectric the application object is STX2436BTApp and that the Koin context
 * it starts resolves Context to that same object.
 */
package br.com.jalrolia.stx2436bt;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void applicationStartsKoinWithItselfAsContext() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof STX2436BTApp);
        // From Java, Koin's get takes the KClass of Context plus a null qualifier and null
        // parameters.
        assertSame(app, GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
