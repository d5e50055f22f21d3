// Stand-in for the image library's encoder registry, written from its callers ComponentRegistry2 and RequestBuilder.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry {
    public final List<TypeBinding<?>> entries = new ArrayList<>();

}
