// Stand-in for the SVG copy's container element base that ConfigBase (a view box container) extends.
package app.core;

public abstract class BaseSettings extends BaseDataSource {
}
