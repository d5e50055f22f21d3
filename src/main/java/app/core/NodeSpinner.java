// Stand-in for the spinner of the JSON-described widgets, written from its callers EdgeSelectionListener, ViewAttachAction and TypeRegistry.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A Spinner whose choices (the comma-separated "entries" attribute) each show one of its nodes:
 * selecting position p puts the node with index p right after the spinner in its parent and takes
 * the others out (EdgeSelectionListener).
 */
public class NodeSpinner extends Spinner {
    public final List<IndexedLinearLayout> nodes = new ArrayList<>();

    public NodeSpinner(Context context) throws Throwable {
        this(context, null);
    }

    public NodeSpinner(Context context, AttributeSet attrs) throws Throwable {
        super(context);
        AttributeReader reader = new AttributeReader(context, attrs);
        ViewStyler.handleParams(this, new LinearLayout.LayoutParams(-1, -2), reader);
        String entries = reader.getStringAttribute("entries", null);
        if (entries != null) {
            setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, entries.split(",")));
        }
        setOnItemSelectedListener(new EdgeSelectionListener(this));
    }

    public ViewGroup getViewGroup() {
        return (ViewGroup) getParent();
    }

    public int getIndexInParent() {
        return getViewGroup().indexOfChild(this);
    }
}
