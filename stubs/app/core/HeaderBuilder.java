// Stand-in for the builder of request headers that HeaderProvider.DEFAULT is made from.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class HeaderBuilder {
    public final Map<String, String> headers = new LinkedHashMap<>();
}
