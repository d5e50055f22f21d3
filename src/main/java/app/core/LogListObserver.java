package app.core;

import android.database.DataSetObserver;
import android.widget.ListView;

/**
 * Keeps the log overlay's list on its newest line after each change.
 */
public class LogListObserver extends DataSetObserver {
    public final LogOverlayCallbacks overlay;
    public final ListView listView;
    public final LogAdapter adapter;

    public LogListObserver(LogOverlayCallbacks overlay, ListView listView, LogAdapter adapter) {
        this.overlay = overlay;
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        listView.setSelection(adapter.getCount() - 1);
    }
}
