// Stand-in for the module hook engine (an Xposed-like hooking engine, not rebuilt): installs no module.
package app.core;

import android.util.Log;

public class ModuleHookLoader {
    public void installModule(PluginInfo module) {
        Log.w("app.core", "module hook engine not in this build; module not installed");
    }
}
