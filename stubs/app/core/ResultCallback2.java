// Stand-in for the image library's resource encoder under the name ResultCallback2 (Slot, ComponentRegistry2).
package app.core;

public interface ResultCallback2<T> extends ResultEncoder<T> {
}
