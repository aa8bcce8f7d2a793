package options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import theme.ColorScheme;

public class ClientOptionsTest {

    @Test
    public void eachBuildCopiesTheBuildersCurrentValues() {
        ClientOptions.Builder builder = new ClientOptions.Builder();
        ClientOptions defaults = builder.build();
        ClientOptions built = builder.withEnabled(true).withRetryCount(3).withExclusive(true).withPoolSize(4)
                .withPolicy(ColorScheme.SKIN_3).withStrict(true).withTimeoutAndLogging(500, true).withVersion(2).build();
        builder.withRetryCount(9);

        assertFalse(defaults.isEnabled());
        assertEquals(1, defaults.getPoolSize());
        assertEquals(1, defaults.getVersion());
        assertTrue(built.isEnabled() && built.isExclusive() && built.isStrict() && built.isLogging());
        assertEquals(3, built.getRetryCount());
        assertEquals(4, built.getPoolSize());
        assertSame(ColorScheme.SKIN_3, built.getPolicy());
        assertEquals(500, built.getTimeoutMs());
        assertEquals(2, built.getVersion());
    }
}
