/*
 * Backs the log overlay's list: an ArrayAdapter of text lines built on the application context and
 * a row layout.
 */
package app.core;

import android.app.Application;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The log overlay's list of lines.
 */
public class LogAdapter extends ArrayAdapter<String> {
    public LogAdapter(Application application, int resource, List<String> lines) {
        super(application, resource, lines);
    }
}
