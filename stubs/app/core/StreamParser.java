// Stand-in for the SVG copy's stream parser, written from its callers (AppUtils, StreamDecodeTask); reading hands on to AndroidSVG.
package app.core;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

public class StreamParser {
    /**
     * Reads one SVG document from the stream, which is left open. enableInternalEntities allows
     * entities declared in the document's own DTD.
     */
    public SvgDocument parse(InputStream in, boolean enableInternalEntities) throws XmlParseException {
        SVG.setInternalEntitiesEnabled(enableInternalEntities);
        try {
            return new SvgDocument(SVG.getFromInputStream(in));
        } catch (SVGParseException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }
}
