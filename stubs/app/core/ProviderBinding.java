// Stand-in for the fragment attach listener of the androidx fragment copy, written from its implementor ActivityDelegate.
package app.core;

public interface ProviderBinding {
    /** Called when fragment is attached through fragmentManager. */
    void bindInsets(ConfigListener fragmentManager, AttachedFragment fragment);
}
