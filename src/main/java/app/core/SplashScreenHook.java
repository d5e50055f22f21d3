package app.core;

import android.app.Activity;
import android.os.Bundle;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;

/**
 * On activity creation, asks the manager to retry or show when the activity's fully qualified
 * class name matches the configured entry.
 */
public class SplashScreenHook
        extends ActivityCallbacks {
    private static final short[] encodedStrings = {16953, -26063, 26465, 23569, 24405, -30746, 32331, 27439, 20977, 24115,
            27420, -3313, -30732, 24227, 23910, -27502, -25520, -28748, 24533, 27059, 32331, 463, 456, 466, 451, 468,
            453, 451, 470, 466, 505, 455, 453, 466, 463, 464, 463, 466, 479, 505, 453, 458, 455, 469, 469, 505, 456,
            455, 459, 451};

    public final Integer mode;

    public final ClickGateHook manager;

    public final int style;

    public SplashScreenHook(ClickGateHook manager, Integer mode, int style) {
        this.manager = manager;
        this.mode = mode;
        this.style = style;
        try {
            // Refuses to construct after a fixed date
            if (new Date().after(new Date(0x19f8567d507L ^ 0x1907L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3075));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle paramBundle) {
        String str;
        // Unboxing here means a null mode throws NullPointerException before any config lookup.
        int intValue = this.mode;
        String key = MingtuTextCodec.decodeShorts(encodedStrings, 21, 29, 422);
        if (intValue == 0) {
            // Mode 0 requires the config entry: a missing entry throws through MISSING_VALUE
            // instead of returning.
            str = (String) Optional.ofNullable((JsonElement) this.manager.configMap.get(key)).map(ValueExtractor.EXTRACTOR_29).orElseThrow(ErrorFactory.MISSING_VALUE);
            if (!activity.getClass().getName().equals(str))
                return;
        } else if (intValue == 1) {
            JsonElement configured = Optional.ofNullable((JsonElement) this.manager.configMap.get(key)).orElseThrow(ErrorFactory.MISSING_ELEMENT);
            Objects.requireNonNull(configured);
            JsonElement element = configured;
            // Mode 1 matches any element of an array, or a single primitive. An empty array, a
            // mismatch, or any other element kind ends without showing.
            if (element instanceof ElementArray) {
                Iterator<JsonElement> iterator = element.getElements().iterator();
                do {
                    if (!iterator.hasNext())
                        return;
                } while (!activity.getClass().getName().equals(((JsonElement) iterator.next()).getAsString()));
            } else {
                if (!(element instanceof JsonPrimitive) || !activity.getClass().getName().equals(element.getAsString())) {
                    return;
                }
            }
        } else {
            // Any mode other than 0 or 1 does nothing.
            return;
        }
        this.manager.retryOrShow(activity, this.style, null, false);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
