package app.core;

/**
 * Gives access to the state verifier of an object.
 */
public interface StateVerifierHolder {
  /**
   * LockedResource returns its final field here, so the same verifier comes back on every call.
   */
  IIlIllIll getStateVerifier();
}
