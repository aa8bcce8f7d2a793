/*
 * Starts ShortcutService, which toggles the flashlight, then finishes straight away, so the
 * activity does nothing else when it is launched.
 */
package com.welteno.torchlight.flashlight.shortcut;

import android.os.Bundle;

import com.welteno.torchlight.flashlight.base.BaseActivity;
import com.welteno.torchlight.flashlight.shortcut.service.ShortcutService;

public class ShortcutActivity extends BaseActivity {

    private void init() {
        ShortcutService.start(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
