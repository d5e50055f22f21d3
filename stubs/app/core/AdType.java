// Stand-in for the ads part's kinds of content (ads are not rebuilt): the names its callers use.
package app.core;

/** What a template or a view is for; ANNOUNCEMENT and UPGRADE pick the dialogs' templates. */
public enum AdType {
    ADS,
    ANNOUNCEMENT,
    PLUGIN,
    UPGRADE,
    XPOSED_MODULE
}
