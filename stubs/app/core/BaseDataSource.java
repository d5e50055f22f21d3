// Stand-in for the SVG copy's element base, written from its subclasses and the style matchers (NamedFilter, NullResultCheck).
package app.core;

public abstract class BaseDataSource extends SvgDocumentHolder {
    /** The container holding this element. */
    public ItemCollection collection;
    /** Null for the document's root element (NullResultCheck). */
    public Object target;

    /** The element name; FloatItem gives its own as getTitle. */
    public String getLabel() {
        return getTitle();
    }

    public String getTitle() {
        return null;
    }
}
