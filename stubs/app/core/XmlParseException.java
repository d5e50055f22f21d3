// Stand-in for the SVG copy's parse exception, written from its callers in app/core.
package app.core;

import org.xml.sax.SAXException;

/**
 * A document that cannot be read as SVG. It is a SAXException, so the SAX handler's startElement
 * (XmlContentHandler) may throw it.
 */
public class XmlParseException extends SAXException {
    public XmlParseException(String message) {
        super(message);
    }

    public XmlParseException(String message, Exception cause) {
        super(message, cause);
    }
}
