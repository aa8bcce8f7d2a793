/*
 * Plays short on and off sounds through one SoundPool held by a lazily built singleton. loadSounds
 * must run before either play method, because it creates the pool. It maps key 1 to the on sound
 * and key 2 to the off sound.
 */
package app.util;

import android.media.AudioManager;
import android.media.SoundPool;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.FlashlightApplication;

import java.util.HashMap;

public class SoundManager {
    private static volatile SoundManager instance;

    private HashMap<Integer, Integer> soundIds = new HashMap<>();
    private SoundPool soundPool;

    private SoundManager() {
    }

    public static SoundManager getInstance() {
        if (instance == null) {
            synchronized (SoundManager.class) {
                if (instance == null) {
                    instance = new SoundManager();
                }
            }
        }
        return instance;
    }

    public void loadSounds() {
        // At most two streams play at once, on the music stream.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 5);
        soundIds.put(1, soundPool.load(FlashlightApplication.getAppContext(), R.raw.sound_on, 1));
        soundIds.put(2, soundPool.load(FlashlightApplication.getAppContext(), R.raw.sound_off, 1));
    }

    public void playSoundOn() {
        // Plays at full volume on both channels, lowest priority, no loop and normal rate.
        soundPool.play(soundIds.get(1), 1, 1, 0, 0, 1);
    }

    public void playSoundOff() {
        soundPool.play(soundIds.get(2), 1, 1, 0, 0, 1);
    }
}
