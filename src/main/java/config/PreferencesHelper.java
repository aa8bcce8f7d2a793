package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.FlashlightApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * App configuration flags and numbers. Values stored in the "config" preferences win; otherwise the
 * defaults shipped in res/raw/config_defaults.properties apply, once init has loaded them.
 */
public class PreferencesHelper {
    private static final Properties defaults = new Properties();

    public static void init() throws IOException {
        try (InputStream in = FlashlightApplication.getAppContext().getResources().openRawResource(R.raw.config_defaults)) {
            defaults.load(in);
        }
    }

    private static SharedPreferences preferences() {
        return FlashlightApplication.getAppContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, Boolean.parseBoolean(defaults.getProperty(key)));
    }

    public static int getInt(String key) {
        return preferences().getInt(key, Integer.parseInt(defaults.getProperty(key, "0")));
    }
}
