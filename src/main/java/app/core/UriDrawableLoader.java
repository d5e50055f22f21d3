/*
 * Loads drawables for Uris of one fixed scheme, taken from the resources of this app or another
 * installed package named by the Uri authority. handles checks the scheme, and buildLoadData
 * ignores the size and forwards to loadDrawable. loadDrawable picks a Context for the authority
 * and resolves the resource id from the path. That id is either a type/name pair looked up by
 * getResourceId or a plain number. The drawable comes back wrapped in a DrawableHolder. A theme
 * can be supplied through the THEME_KEY option.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;



import java.util.Date;
import java.util.List;



public class UriDrawableLoader implements ModelLoader {
    /**
     * Holds the application context rather than the one passed in, so the loader does not keep a
     * shorter-lived context alive.
     */
    public final Context appContext;
    public static final CacheOption<Resources.Theme> THEME_KEY;
    private static final short[] encodedShorts = {2431, 2419, 2417, 2354, 2430, 2409, 2417, 2412, 2408, 2425, 2431, 2420, 2354, 2427, 2416, 2421, 2424, 2425, 2354, 2416, 2419, 2429, 2424, 2354, 2414, 2425, 2415, 2419, 2409, 2414, 2431, 2425, 2354, 2430, 2421, 2408, 2417, 2429, 2412, 2354, 2392, 2419, 2411, 2418, 2415, 2429, 2417, 2412, 2416, 2425, 2414, 2354, 2376, 2420, 2425, 2417, 2425, 18180, -24820, 25180, 22828, 23144, -32037, 31606, 28178, 21708, 23310, 28193, -2510, -32055, 23454, 22619, -28241, -26259, -30071, 23272, 27790, 31606, 889, 886, 892, 874, 887, 881, 892, 822, 874, 893, 875, 887, 877, 874, 891, 893, 1483, 1520, 1516, 1531, 1533, 1521, 1529, 1520, 1527, 1508, 1531, 1530, 1470, 1483, 1516, 1527, 1470, 1528, 1521, 1516, 1523, 1535, 1514, 1444, 1470, 3131, 3100, 3092, 3089, 3096, 3097, 3165, 3081, 3090, 3165, 3090, 3103, 3081, 3100, 3092, 3091, 3165, 3102, 3090, 3091, 3081, 3096, 3077, 3081, 3165, 3090, 3087, 3165, 3080, 3091, 3087, 3096, 3102, 3090, 3098, 3091, 3092, 3079, 3096, 3097, 3165, 3112, 3087, 3092, 3165, 3099, 3090, 3087, 3088, 3100, 3081, 3165, 3099, 3090, 3087, 3143, 3165, 797, 812, 814, 806, 812, 810, 808, 877, 803, 812, 800, 808, 877, 811, 802, 831, 877, 1847, 1918, 1892, 1847, 1913, 1890, 1915, 1915, 1847, 1912, 1893, 1847, 1906, 1914, 1895, 1891, 1902, 2243, 2252, 2246, 2256, 2253, 2251, 2246, 3099, 3132, 3124, 3121, 3128, 3129, 3197, 3113, 3122, 3197, 3131, 3124, 3123, 3129, 3197, 3119, 3128, 3118, 3122, 3112, 3119, 3134, 3128, 3197, 3124, 3129, 3197, 3131, 3122, 3119, 3175, 3197};

    public UriDrawableLoader(Context context) {
        try {
            this.appContext = context.getApplicationContext();
            // Refuses to work once a fixed date has passed.
            if (new Date().after(new Date(0x19f8567ef03L ^ 0x2303L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 57, 21, 2366));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public DrawableWrapper buildLoadData(Object model, int width, int height, Options options) {
        return loadDrawable((Uri) model, options);
    }

    @Override
    public boolean handles(Object model, Options options) {
        String scheme = ((Uri) model).getScheme();
        // A Uri with no scheme is rejected, and the comparison is case-sensitive.
        return scheme != null && scheme.equals(MingtuTextCodec.decodeShorts(encodedShorts, 78, 16, 792));
    }

    public DrawableWrapper loadDrawable(Uri uri, Options options) {
        String authority = uri.getAuthority();
        // TextUtils.isEmpty covers both a null and an empty authority, so neither ever reaches the
        // package lookup.
        if (TextUtils.isEmpty(authority)) {
            throw new IllegalStateException(MingtuTextCodec.decodeShorts(encodedShorts, 176, 17, 845) + uri + MingtuTextCodec.decodeShorts(encodedShorts, 193, 17, 1815));
        }
        Context context = null;
        if (!authority.equals(this.appContext.getPackageName())) {
            try {
                // A foreign authority is treated as a package name, and its resources are reached
                // through a package context.
                context = this.appContext.createPackageContext(authority, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // If no such package exists but the authority contains this app's package name,
                // the app's own context is used. Any other unknown package is an error.
                if (authority.contains(this.appContext.getPackageName())) {
                    context = this.appContext;
                } else {
                    throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedShorts, 119, 57, 3197) + uri, e);
                }
            }
        } else {
            context = this.appContext;
        }
        List<String> pathSegments = uri.getPathSegments();
        int resourceId;
        // Two segments, as in /drawable/icon, are looked up by type and name. One segment, as in
        // /2131165184, must parse as an integer id. Any other count, including zero, is rejected.
        if (pathSegments.size() == 2) {
            resourceId = getResourceId(context, uri);
        } else if (pathSegments.size() == 1) {
            List<String> pathSegments2 = uri.getPathSegments();
            try {
                resourceId = Integer.parseInt(pathSegments2.get(0));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedShorts, 94, 25, 1438) + uri, e);
            }
        } else {
            throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedShorts, 94, 25, 1438) + uri);
        }
        // The theme option only applies to this application's own resources.
        Resources.Theme theme = authority.equals(this.appContext.getPackageName())
                ? options.get(THEME_KEY)
                : null;
        // Without a theme, the drawable is loaded from the authority's context. With a theme, both
        // contexts are the application's own.
        Drawable drawable = theme == null
                ? ResourceDrawables.getDrawable(this.appContext, context, resourceId, null)
                : ResourceDrawables.getDrawable(this.appContext, this.appContext, resourceId, theme);
        // A null drawable gives a null result instead of an empty holder.
        return drawable != null ? new DrawableHolder(drawable, 0) : null;
    }

    public final int getResourceId(Context context, Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        String authority = uri.getAuthority();
        String resourceType = pathSegments.get(0);
        String resourceName = pathSegments.get(1);
        // getIdentifier returns 0 when nothing matches. The authority is passed as the package to
        // search.
        int identifier = context.getResources().getIdentifier(resourceName, resourceType, authority);
        if (identifier == 0) {
            // If nothing is found, the system resources are searched under a fixed package name.
            identifier = Resources.getSystem().getIdentifier(resourceName, resourceType, MingtuTextCodec.decodeShorts(encodedShorts, 210, 7, 2210));
        }
        if (identifier == 0) {
            // The lookup fails only if neither the package nor the system resources know the name.
            throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedShorts, 217, 32, 3165) + uri);
        }
        return identifier;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Built once at class load from a fixed key string. Option lookups presumably match on
        // this key.
        THEME_KEY = CacheOption.ofKey(MingtuTextCodec.decodeShorts(encodedShorts, 0, 57, 2332));
    }
}
