// Stand-in for the attribute consumer of CollapsibleCardView, written from its caller CollapsibleCardView.
package app.core;

import java.util.function.Consumer;

/** Mode 0 sets the card's title, any other mode its Base64 SVG icon. */
public final class ValueSetter implements Consumer<Object> {
    public final CollapsibleCardView target;
    public final int mode;

    public ValueSetter(CollapsibleCardView target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        if (mode == 0) target.setTitle((String) value);
        else target.setPrefixSvg((String) value);
    }
}
