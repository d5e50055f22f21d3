package app.core;

import Epic.AV.util.LogLevel;
import com.priradex.mingtu.MingtuTextCodec;

import android.app.Activity;



import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.function.Consumer;

/**
 * Resolves the settings map for an ad type, using either the public or the private template table.
 */
public abstract class TemplateResolver implements Consumer<Object> {
    public final HookTable privateTemplates;
    public final TemplateTable publicTemplates;

    public TemplateResolver(){
        // Both tables are shared singletons and are assigned before the expiry check.
        this.privateTemplates = SharedElements.instance;
        this.publicTemplates = TemplateTables.instance;
        try {
            // Stop after the built-in expiry date.
            if (new Date().after(new Date(0x19f8567c313L ^ 0xf13L))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 684));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    public boolean isTargetActivity(Activity activity){
        if(activity == null){
            return false;
        }
        String className = activity.getClass().getName();
        // Compares exact class names, so subclasses of ProgressActivity do not match.
        return ProgressActivity.class.getName().equals(className);
    }
    /**
     * pluginInfo must be non-null, and for templates the ad type name must be a key in the chosen
     * table. An unknown template id yields a new empty map.
     */
    public HashMap<String, JsonElement> resolveTemplate(final AdType adType, PluginInfo pluginInfo) {
        log(LogLevel.INFO, MingtuTextCodec.decodeShorts(encodedData, 21, 6, 3133));
        if (pluginInfo.isTemplate()) {
            log(LogLevel.INFO, MingtuTextCodec.decodeShorts(encodedData, 27, 8, 2935));
            Integer id = pluginInfo.getTemplateId();
            boolean pub = pluginInfo.isPublicTemplate();
            log(LogLevel.INFO, MingtuTextCodec.decodeShorts(encodedData, 35, 6, 1190) + adType);
            log(LogLevel.INFO, MingtuTextCodec.decodeShorts(encodedData, 41, 6, 667) + id);
            log(LogLevel.INFO, MingtuTextCodec.decodeShorts(encodedData, 47, 9, 2169) + pub);
            return pub ? this.publicTemplates.templates.get(adType.name()).getOrDefault(id, new LinkedHashMap<>())
                    : this.privateTemplates.table.get(adType.name()).getOrDefault(id, new LinkedHashMap<>());
        } else {
            log(LogLevel.INFO, MingtuTextCodec.decodeShorts(encodedData, 56, 5, 934));
            // pluginInfo is itself the settings map, so a non-template plugin returns its own
            // entries.
            return pluginInfo;
        }
    }
    public void log(LogLevel level, String... msgs) {
        // Logging is serialised per resolver instance. The collector it writes to is a single
        // shared instance.
        synchronized (this) {
            LogCache.getInstance().addLog(level, msgs);
        }
    }

    private static final short[] encodedData = {19606, -27490, 27086, 21182, 20986, -30391, 28900, 25984, 24414, 20636, 26035, -608, -30373, 20492, 21449, -26051, -27905, -32485, 20858, 26396, 28900, 21309, 22006, -31266, 27565, -31239, 24100, 21623, 21180, -32108, 27879, 24918, 27656, -32077, 22894, 28295, 25561, 30941, 21293, 1180, 1158, 26810, 26084, 754, 767, 673, 699, 28246, 23647, 17987, 22805, 22792, 25176, 28422, 2115, 2137, -27400, 27015, 25817, -30110, 20927};

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
