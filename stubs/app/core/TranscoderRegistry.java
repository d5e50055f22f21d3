// Stand-in for the image library's transcoder registry as RequestBuilder names it (its entries).
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TypeMapping<?, ?>> entries = new ArrayList<>();
}
