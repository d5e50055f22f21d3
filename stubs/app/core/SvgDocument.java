// Stand-in for the SVG copy's document, written from its callers in app/core; reading and drawing hand on to AndroidSVG.
package app.core;

import android.content.res.Resources;
import android.graphics.Picture;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class SvgDocument {
    /** Markup written by SvgParser while a SAX handler reads a document; read on first use. */
    public final StringBuilder source = new StringBuilder();
    public SVG svg;

    public SvgDocument() {
    }

    public SvgDocument(SVG svg) {
        this.svg = svg;
    }

    public static SvgDocument loadFromResource(Resources resources, int resourceId) throws XmlParseException {
        try {
            return new SvgDocument(SVG.getFromResource(resources, resourceId));
        } catch (SVGParseException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }

    /** The parsed document; one that SvgParser wrote is parsed from its markup the first time. */
    public SVG document() throws XmlParseException {
        if (svg == null) {
            try {
                svg = SVG.getFromString(source.toString());
            } catch (SVGParseException e) {
                throw new XmlParseException(e.getMessage(), e);
            }
        }
        return svg;
    }

    /** Null options draw the whole document at its own size. */
    public Picture renderToPicture(RenderOptions options) throws XmlParseException {
        return document().renderToPicture(options);
    }
}
