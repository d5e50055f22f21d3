package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Runs the handler's script on one lifecycle event chosen by eventType: 1 application create, 2
 * activity create, 3 start, 4 resume, 5 pause, 6 stop, 7 destroy, 8 restart. With any other value
 * the script never runs.
 */
public class ActivityLifecycleHook extends ActivityCallbacks {
    private static final short[] encodedData = {19864, -27248, 26816, 21424, 20724, -30649, 29162, 25742, 24144, 20882, 25789, -850, -30635, 20738, 21191, -25805, -27663, -32747, 20596, 26130, 29162};
    public final Integer eventType;
    public final String firstArg;
    public final ScriptLoader handler;
    public final String secondArg;

    /**
     * scriptName and fileid are passed unchanged to runScript on every matching event.
     */
    public ActivityLifecycleHook(ScriptLoader notifier, Integer eventType, String scriptName, String fileid) {
        try {
            this.handler = notifier;
            this.eventType = eventType;
            this.firstArg = scriptName;
            this.secondArg = fileid;
            Date d = new Date();
            long expiry = 0x19f8567c41aL;
            if (d.after(new Date(expiry ^ 0x81AL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 930));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void callApplicationOnCreate(Application application) {
        // eventType is an Integer, so == unboxes it, and a null eventType throws
        // NullPointerException here.
        if (this.eventType == 1) {
            // No activity exists at application creation, so null is passed.
            this.handler.runScript((Activity)null, this.firstArg, this.secondArg);
        }
    }

    @Override
    public void callActivityOnCreate(Activity mainActivity, Bundle savedInstanceState) {
        if (this.eventType == 2) {
            this.handler.runScript(mainActivity, this.firstArg, this.secondArg);
        }
    }

    /**
     * Both onCreate overloads share code 2, so either variant runs the script.
     */
    @Override
    public void callActivityOnCreate(Activity mainActivity, Bundle savedInstanceState, PersistableBundle persistentState) {
        if (this.eventType == 2) {
            this.handler.runScript(mainActivity, this.firstArg, this.secondArg);
        }
    }

    @Override
    public void callActivityOnStart(Activity mainActivity) {
        if (this.eventType == 3) {
            this.handler.runScript(mainActivity, this.firstArg, this.secondArg);
        }
    }

    @Override
    public void callActivityOnResume(Activity mainActivity) {
        if (this.eventType == 4) {
            this.handler.runScript(mainActivity, this.firstArg, this.secondArg);
        }
    }

    @Override
    public void callActivityOnPause(Activity mainActivity) {
        if (this.eventType == 5) {
            this.handler.runScript(mainActivity, this.firstArg, this.secondArg);
        }
    }

    @Override
    public void callActivityOnStop(Activity mainActivity) {
        if (this.eventType == 6) {
            this.handler.runScript(mainActivity, this.firstArg, this.secondArg);
        }
    }

    @Override
    public void callActivityOnDestroy(Activity mainActivity) {
        if (this.eventType == 7) {
            this.handler.runScript(mainActivity, this.firstArg, this.secondArg);
        }
    }

    @Override
    public void callActivityOnRestart(Activity mainActivity) {
        if (this.eventType == 8) {
            this.handler.runScript(mainActivity, this.firstArg, this.secondArg);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
