/*
 * Declares operations on opaque data objects: emptiness, copying, unwrapping, insertion, size
 * comparison, map views and holder lookup.
 */
package app.core;

import java.util.Map;

/**
 * 数据访问器
 */
public interface DataAccessor {
    boolean isEmpty(Object data);
    Object copy(Object data);
    Object unwrap(Object data);

    Object put(Object data, Object value);
    int compare(int size, Object data, Object value);

    Map<?, ?> asMap(Object data);
    Map<?, ?> toMap(Object data);

    TypedPair<?, ?> getHolder(Object data);
}
