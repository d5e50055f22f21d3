// Stand-in for the image library's image header parser registry, written from its caller ComponentRegistry2.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class Token {
    public final List<HeaderParser> items;

    public Token(int capacity) {
        this.items = new ArrayList<>(capacity);
    }
}
