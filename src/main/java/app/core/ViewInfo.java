/*
 * Holds one view's layout and state as a mutable record: position, size, alpha, gravity, its item
 * and label views, name and tag lists, layout parameters and flags. The fields key, tag and data
 * start as Fragment.P, and alpha starts at 1.0f.
 */
package app.core;

import android.view.View;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Date;

public class ViewInfo {
    public Object key = Fragment.P;
    public int x;
    public int y;
    public int width;
    public int height;
    public float alpha = 1.0f;
    public View itemView;
    public View labelView = null;
    public int gravity;
    /**
     * Both lists stay null until assigned elsewhere, because nothing here creates them.
     */
    public ArrayList<String> names;
    public ArrayList<String> tags;
    public Object tag = Fragment.P;
    public Object data = Fragment.P;
    public Marker2 layoutParams;
    public boolean selected;
    public boolean enabled;

    public ViewInfo() {
        try {
            // Refuses to be created after a fixed point in time
            if (new Date().after(new Date(0x19f8567c5c2L ^ 0x9c2L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2949));
            }
        } catch (Throwable undeclared$) {
            // The Throwable escapes unchecked, which lets a plain new ViewInfo() fail at runtime.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final short[] encodedStrings = {17855, -25161, 24807, 23447, 22739, -32672, 31181, 27817, 22135, 22965, 27802, -2935, -32654, 22821, 23264, -27884, -25642, -30670, 22611, 28213, 31181,};
}
