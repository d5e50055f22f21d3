// Stand-in for the protobuf runtime's repeated/map field storage as seen by reflection, written from its callers in app/core.
package app.core;

import java.util.List;

public interface FieldBuilder {
    /** The elements, read-only. */
    List getList();

    /** The elements, writable. */
    List getMutableList();
}
