/*
 * Item-selection listener for a NodeSpinner that, on each selection, applies one ViewAttachAction
 * in mode 0 to every node and then applies mode 1 only to the first node that NodeFilter matches
 * for the selected position. Both fields refer to the same spinner.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class EdgeSelectionListener implements AdapterView.OnItemSelectedListener {
    private static final short[] encodedStrings = {19462, -27634, 26974, 21038, 20842, -30247, 28788, 25872, 24526, 20492, 25891, -720, -30261, 20636, 21337, -25939, -28049, -32373, 20970, 26508, 28788};
    public final NodeSpinner container;
    public final NodeSpinner host;

    /**
     * Unlike the other constructors here, this one declares throws Throwable and lets the
     * date-check error reach the caller directly.
     */
    public EdgeSelectionListener(NodeSpinner spinner) throws Throwable {
        this.container = spinner;
        this.host = spinner;
        // Stops working after a fixed cut-off date.
        if (new Date().after(new Date(0x19f8567edc5L ^ 0x21c5L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 572));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // An empty node list skips both passes, so nothing is touched when no nodes exist.
        if (this.container.nodes.size() > 0) {
            this.container.nodes.forEach(new ViewAttachAction(this, 0));
            // Only the first match gets mode 1; if no node matches, only the mode 0 pass has run.
            this.container.nodes.stream()
                .filter(new NodeFilter(position, 5))
                .findFirst()
                .ifPresent(new ViewAttachAction(this, 1));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
