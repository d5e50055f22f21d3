/*
 * Contract for anything that attaches itself to a given ViewGroup.
 */
package app.core;

import android.view.ViewGroup;

public interface ViewGroupConsumer
{
    public void attachTo(ViewGroup viewGroup);
}
