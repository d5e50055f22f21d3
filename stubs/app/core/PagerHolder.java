// Stand-in for the owner of the pager a "previous page" button turns, written from its caller PreviousPageClickListener.
package app.core;

/** Holds the pager. */
public class PagerHolder {
    public final DataSet pager;

    public PagerHolder(DataSet pager) {
        this.pager = pager;
    }
}
