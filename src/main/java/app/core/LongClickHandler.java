package app.core;

import android.view.View;
import android.widget.LinearLayout;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Long-click listener bound to one row. The layout params and position are captured when it is
 * created.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    private static final short[] encodedData = {17989, -25011, 25373, 22637, 23337, -31846, 31287, 28499, 21901, 23119,
            28512, -2189, -31864, 23263, 22810, -28434, -26580, -29752, 23465, 28111, 31287};


    public final LinearLayout.LayoutParams layoutParams;


    public final CollapsibleCardView outer;


    public final int position;

    public LongClickHandler(CollapsibleCardView outer, LinearLayout.LayoutParams layoutParams, int position) throws Throwable {
        this.outer = outer;
        this.layoutParams = layoutParams;
        this.position = position;
        // Refuses to work after a fixed date
        if (new Date().after(new Date(0x19f8567cc20L ^ 0x20L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 2175));
        }
    }


    @Override
    public final boolean onLongClick(View view) {
        // The boolean tells Android whether the long click was consumed.
        return CollapsibleCardView.handleClick(this.outer, this.layoutParams, this.position, view);
    }
}
