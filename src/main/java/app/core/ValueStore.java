package app.core;

/**
 * Getters take the class that the returned value is expected to have.
 */
public interface ValueStore {
   <T> void add(T object);

   <T> T getExtension(int index, Class<T> valueClass);

   <T> T getValue(int index, Class<T> valueClass);

   void setIndex(int index);

   void clear();
}
