// Stand-in for the exception of the XML/SVG parsing copy, written from its callers (AppUtils, ItemCollector, LoadResourceTask, StreamDecodeTask, XmlContentHandler).
package app.core;

import org.xml.sax.SAXException;

/** A document that could not be parsed; a SAXException, so SAX handlers may throw it. */
public class XmlParseException extends SAXException {
    public XmlParseException(String message) {
        super(message);
    }

    public XmlParseException(String message, Exception cause) {
        super(message, cause);
    }
}
