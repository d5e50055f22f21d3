// Stand-in for the SVG copy's image view, written from its callers (LoadResourceTask, StreamDecodeTask).
package app.core;

import android.content.Context;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

public class SvgImageView extends ImageView {
    /** Set by the loading tasks before renderSvg; null when loading failed. */
    public SvgDocument svg;

    public SvgImageView(Context context) {
        super(context);
    }

    /** Shows svg as a picture; a null or unreadable document clears the image. */
    public void renderSvg() {
        Picture picture = null;
        if (svg != null) {
            try {
                picture = svg.renderToPicture(null);
            } catch (XmlParseException e) {
                picture = null;
            }
        }
        setImageDrawable(picture == null ? null : new PictureDrawable(picture));
    }
}
