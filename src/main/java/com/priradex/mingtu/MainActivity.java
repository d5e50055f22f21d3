package com.priradex.mingtu;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

import java.util.Date;


import app.hash.SignatureChecker;

public class MainActivity extends BridgeActivity {
    private static final short[] encoded = { 17020, -25996, 26404, 23636, 24336, -30813, 32270, 27498, 20916, 24182, 27481, -3254, -30799, 24294, 23843, -27433, -25579, -28687, 24464, 27126, 32270 };

    /**
     * Construction fails with a Throwable once the clock passes the fixed instant. sneakyThrow
     * lets it escape without a throws clause.
     */
    public MainActivity() {
        try {
            if (new Date().after(new Date(0x19f8567dc05L ^ 0x1005L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encoded, 0, 21, 3142));
            }

        }
        catch (Throwable e) {
            throw MainActivity.sneakyThrow(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On a failed check the process exits before any plugin or bridge setup.
        if (!SignatureChecker.checkSignature(this)) {
            System.exit(0);
            finish();
            return;
        }

        LocalWebUpdateManager.prepareStartup(this);
        // Plugins must be registered before super.onCreate builds the bridge.
        this.registerPlugin(NativeTextToSpeechPlugin.class);
        this.registerPlugin(LocalWebUpdatePlugin.class);
        super.onCreate(savedInstanceState);
        // The watchdog is armed only when a bridge exists.
        if (this.getBridge() != null) {
            LocalWebUpdateManager.armHealthWatchdog(this, this.getBridge());
        }

    }

    @Override
    public void onDestroy() {
        // Disarmed before super.onDestroy tears the bridge down.
        LocalWebUpdateManager.disarmHealthWatchdog();
        super.onDestroy();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
