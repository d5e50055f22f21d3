/*
 * When run, changes each listed view's transition name to the value the map gives for its current
 * name. The transitionImpl argument is not stored.
 */
package app.core;

import android.view.View;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class ViewTextUpdater implements Runnable {
    private static final short[] STRING_DATA = {19522, -27574, 26906, 21098, 20782, -30307, 28720, 25940, 24458, 20552,
            25959, -652, -30321, 20696, 21277, -25879, -28117, -32305, 20910, 26568, 28720};
    public final ArrayList views;
    public final Map texts;

    public ViewTextUpdater(TransitionImpl transitionImpl, ArrayList arrayList, Map map) {
        this.views = arrayList;
        this.texts = map;
        // Stops working after a fixed expiry date.
        if (new Date().after(new Date(0x19f8567c820L ^ 0x420L))) {
            throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 632)));
        }
    }

    @Override
    public void run() {
        int size = views.size();

        for(int i = 0; i < size; ++i) {
            View view = (View)views.get(i);
            // A name that is not in the map looks up null, and that null is passed to
            // setTransition unchanged.
            String name = ViewCompatHelper.getTransition(view);
            ViewCompatHelper.setTransition(view, (String)texts.get(name));
        }

    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
