/*
 * Supplies request headers as a map.
 */
package app.core;

import java.util.Map;

public interface HeaderProvider
{
    /**
     * Built once, when the interface initializes, from a fresh HeaderBuilder's headers.
     */
    HeaderProvider DEFAULT = createDefault();

    static HeaderProvider createDefault() {
        HeaderBuilder builder = new HeaderBuilder();
        return new HeaderMap(builder.headers);
    }

    Map<String, String> getHeaders();
}
