// Stand-in for the engine interface of the androidx job-intent-service copy, written from its implementor JobHandler.
package app.core;

/** Marks the engine that runs a job service's work; JobHandler uses no member of it. */
public interface JobEngine {
}
