/*
 * Marks a lifecycle owner that can also hand out a ConfigHolder.
 */
package app.core;

public interface ConfigProvider extends LifecycleOwner {

	ConfigHolder getProvider();

}
