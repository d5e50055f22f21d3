package app.core;

/** Filter on integers. */
public interface IntFilter {

  /**
   * Returns true when termId passes the filter.
   */
  boolean accept(int termId);
}
