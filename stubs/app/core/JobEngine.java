// Stand-in for the job engine type JobHandler implements; no members called.
package app.core;

public interface JobEngine {
}
