// Stand-in for the fragment transaction record a BackStackSnapshot saves, written from its caller BackStackSnapshot.
package app.core;

import java.util.ArrayList;

/** A transaction on the back stack: its ops and the names, titles and shared elements it carries. */
public class TransactionRecord {
    public final ArrayList<QuickInvoke> ops = new ArrayList<>();
    public boolean addToBackStack;
    public int transition;
    public String name;
    public int index = -1;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitle;
    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;
    public boolean reorderingAllowed;
}
