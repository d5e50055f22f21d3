// Stand-in for the exception of the XML/SVG parsing copy, written from its callers (AppUtils, ItemCollector, LoadResourceTask, StreamDecodeTask, XmlContentHandler).
package app.core;

/** A document that could not be parsed. */
public class XmlParseException extends Exception {
    public XmlParseException(String message) {
        super(message);
    }

    public XmlParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
