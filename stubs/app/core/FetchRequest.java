// Stand-in for the SVG copy's text container element, written from ItemHolder, MatrixHolder and TextPathBuilder.
package app.core;

public abstract class FetchRequest extends BaseDataSource {
}
