// Stand-in for the document locator handed to XmlContentHandler, written from its caller XmlContentHandler.
package app.core;

/** Where the parser is in a document; its callers use no member of it. */
public class XmlLocator {
}
