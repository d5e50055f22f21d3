// Stand-in for the protobuf runtime's ListFieldSchema, written from its callers in app/core.
package app.core;

import java.util.List;

/** List fields of messages, reached at raw field offsets. */
public abstract class ListFieldSchemaBase {
    protected ListFieldSchemaBase(Placeholder3 marker) {
    }

    public abstract <L> List<L> getMutableList(Object message, long offset);

    public abstract void clearList(Object message, long offset);

    public abstract <E> void mergeFrom(Object target, Object source, long offset);
}
