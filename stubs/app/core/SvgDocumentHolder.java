// Stand-in for the base of the SVG copy's document objects, written from its subclasses (NamedValue, BaseDataSource).
package app.core;

public abstract class SvgDocumentHolder {
}
