package app.core;

public interface Runnable2 {
   /**
    * A callback that takes no arguments and returns nothing.
    */
   void run();
}
