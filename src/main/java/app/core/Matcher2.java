package app.core;

public interface Matcher2 {
   /**
    * Decides whether a Placeholder is accepted for the given BaseDataSource.
    */
   boolean accept(Placeholder placeholder, BaseDataSource dataSource);
}
