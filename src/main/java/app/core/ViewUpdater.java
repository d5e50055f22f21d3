// Stand-in for the attribute consumer of ConfigurableCheckBox, written from its caller ConfigurableCheckBox.
package app.core;

import java.util.function.Consumer;

/** Mode 0 sets the check box's text (a String), any other mode its checked state (a Boolean). */
public final class ViewUpdater implements Consumer<Object> {
    public final ConfigurableCheckBox target;
    public final int mode;

    public ViewUpdater(ConfigurableCheckBox target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        if (mode == 0) target.setText((String) value);
        else target.setChecked((Boolean) value);
    }
}
