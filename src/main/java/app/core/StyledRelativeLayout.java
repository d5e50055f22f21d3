/*
 * A RelativeLayout whose XML attributes are applied through AttributeReader and ViewStyler instead
 * of by the superclass. The one- and two-argument constructors chain to the three-argument one, so
 * init runs once per instance. After the chained call, each constructor runs its own date check
 * with a different 21-short message slice at offset 0, 21 or 42.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import java.util.Date;

public class StyledRelativeLayout extends RelativeLayout {
  /**
   * Message table; each constructor decodes its own 21-short slice of it.
   */
  private static final short[] ENCODED_TEXT = {17905, -25095, 24745, 23513, 22685, -32722, 31107, 27879, 22073, 23035,
      27860, -2873, -32708, 22891, 23214, -27814, -25704, -30596, 22557, 28283, 31107, 19110, -27986, 28670,
      21646, 22474, -28807, 30420, 25520, 22894, 22188, 25475, -1136, -28821, 22076, 22009, -25587, -27441,
      -30933, 22346, 24876, 30420, 19772, -27340, 26724, 21268, 20560, -30493, 29006, 25642, 24308, 20790, 25625,
      -1014, -30479, 20902, 21091, -25705, -27819, -32591, 20688, 26294, 29006};

  public StyledRelativeLayout(Context context) throws Throwable {
    // The chained constructor runs first, including its own date check, before this one's check
    // runs.
    this(context, null, 0);
    // Refuses to construct after a fixed date.
    if (new Date().after(new Date(0x19f8567d9e5L ^ 0x15e5L))) {
      throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 3019));
    }
  }

  public StyledRelativeLayout(Context context, AttributeSet attrs) throws Throwable {
    this(context, attrs, 0);
    // Same fixed-cutoff check, reached after the three-argument constructor's check; a layout
    // inflated from XML through this path meets both.
    if (new Date().after(new Date(0x19f8567defbL ^ 0x12fbL))) {
      throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 21, 21, 1180));
    }
  }

  /**
   * The attributes reach styling only through init; the superclass gets null attrs.
   */
  public StyledRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
    // The attributes are not passed to the superclass; init applies them.
    super(context, null, defStyleAttr);
    init(context, attrs);
    // Runs after init, so the view is already styled when this check throws.
    if (new Date().after(new Date(0x19f8567da48L ^ 0x1648L))) {
      throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 42, 21, 774));
    }
  }

  private void init(Context context, AttributeSet attrs) throws Throwable {
    // Default params are full parent width with wrap-content height. They go to
    // ViewStyler.handleParams together with a reader over attrs.
    LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    AttributeReader reader = new AttributeReader(context, attrs);
    ViewStyler.handleParams(this, defaultParams, reader);
  }
}
