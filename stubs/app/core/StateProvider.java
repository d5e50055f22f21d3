// Stand-in for the saved-state provider of the androidx savedstate copy, written from its implementor SavedNameSet.
package app.core;

import android.os.Bundle;

/** Gives the state to save, as a Bundle. */
public interface StateProvider {
    Bundle saveState();
}
