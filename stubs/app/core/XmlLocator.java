// Stand-in for a type XmlContentHandler only names as an unused constructor parameter (a plain stand-in).
package app.core;

public final class XmlLocator {
}
