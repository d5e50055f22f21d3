// Stand-in for the add-on context PackageManagerWrapper serves: the host context, the add-on's own
// resources, and the registry of all loaded add-on contexts (a plain holder).
package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.util.Collection;

public class AppContext {
    public interface Registry {
        Collection<AppContext> getAll();
    }

    public final Context baseContext;
    public final Resources resources;
    public final Registry registry;

    public AppContext(Context baseContext, Resources resources, Registry registry) {
        this.baseContext = baseContext;
        this.resources = resources;
        this.registry = registry;
    }
}
