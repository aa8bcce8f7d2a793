/*
 * Service base that refuses binding: onBind returns null, so binding clients receive no interface.
 */
package com.welteno.torchlight.flashlight.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base Service
 */
public class BaseService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
