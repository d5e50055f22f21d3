// Stand-in for the annotation PackageManagerWrapper puts on loadItemIcon; it carries nothing.
package app.core;

public @interface CallbackMarker {
}
