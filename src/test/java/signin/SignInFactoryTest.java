/*
 * Checks two sign-in client factories. The real factory builds a client that implements
 * SignInCallbacks. The placeholder factory throws whatever options it is given:
 * NullPointerException with PlaceholderOptions and ClassCastException with the default
 * SignInOptions.
 */
package signin;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import common.ClientConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInFactoryTest {

    @Test
    public void clientFactoryBuildsASignInClient() {
        ClientConfig config = new ClientConfig("user@example.com");
        // Null is passed for the last two builder arguments.
        Object client = new SignInClientFactory().buildClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), config, SignInOptions.DEFAULT, null, null);
        // Only the client's type is checked; no connection is made.
        assertTrue(client instanceof SignInCallbacks);
    }

    @Test
    public void placeholderFactoryAlwaysThrows() {
        // The expected exception depends on the options type, so both cases are asserted
        // separately.
        assertThrows(NullPointerException.class, () -> new SignInPlaceholderFactory().buildClient(
                RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new ClientConfig(null),
                new PlaceholderOptions(), null, null));
        assertThrows(ClassCastException.class, () -> new SignInPlaceholderFactory().buildClient(
                RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new ClientConfig(null),
                SignInOptions.DEFAULT, null, null));
    }
}
