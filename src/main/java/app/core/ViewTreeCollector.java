/*
 * Flattens a view hierarchy into a list, root first, each parent before its children in
 * depth-first order.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewTreeCollector {

    public static List<View> collectFromActivity(Activity activity) {
        View contentView = activity.findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        
        // A missing or non-group content view yields an empty list.
        if (contentView instanceof ViewGroup) {
            views.add(contentView);
            collectChildren((ViewGroup) contentView, views);
        }
        
        return views;
    }

    public static List<View> collectFromGroup(ViewGroup container) {
        List<View> views = new ArrayList<>();
        views.add(container);
        collectChildren(container, views);
        return views;
    }

    /**
     * Example: a root with children A (holding A1) and B appends A, A1, B after whatever is
     * already in the list.
     */
    public static void collectChildren(ViewGroup parent, List<View> views) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            views.add(child);
            
            if (child instanceof ViewGroup) {
                collectChildren((ViewGroup) child, views);
            }
        }
    }
}
