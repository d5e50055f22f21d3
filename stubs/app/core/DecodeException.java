// Stand-in for the image library's load failure (a message and its causes), written from its caller DecodePath.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class DecodeException extends Exception {
    public final List<Throwable> causes;

    public DecodeException(String message, List<Throwable> causes) {
        super(message);
        this.causes = new ArrayList<>(causes);
        for (Throwable cause : this.causes) {
            addSuppressed(cause);
        }
    }
}
