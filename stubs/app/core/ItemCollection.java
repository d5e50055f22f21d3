// Stand-in for the SVG copy's container interface, written from its implementors (ItemCollector, FloatItem, EmptyFetchResult) and NamedFilter.
package app.core;

import java.util.List;

public interface ItemCollection {
    void add(SvgDocumentHolder child);

    List<SvgDocumentHolder> getItems();
}
