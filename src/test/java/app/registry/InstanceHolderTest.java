/*
 * Checks that InstanceHolder.getInstance gives a DefaultConfig and hands back the same object on a
 * second call.
 */
package app.registry;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InstanceHolderTest {
    @Test
    public void getInstanceHandsBackTheOneDefaultConfig() {
        Config config = InstanceHolder.getInstance();
        assertTrue(config instanceof DefaultConfig);
        assertSame(config, InstanceHolder.getInstance());
    }
}
