// Stand-in for the SVG image view of the AndroidSVG copy, written from its callers LoadResourceTask and StreamDecodeTask.
package app.core;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/** An ImageView that shows its SVG document (svg), drawn as a picture by renderSvg. */
public class SvgImageView extends ImageView {
    public SvgDocument svg;

    public SvgImageView(Context context) {
        super(context);
    }

    public SvgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the current document; pictures are drawn in software. Does nothing without one. */
    public void renderSvg() {
        if (svg == null) return;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setImageDrawable(new PictureDrawable(svg.renderToPicture(null)));
    }
}
