// Stand-in for the JSON copy's converter as CacheCleaner makes it; Config does the work.
package app.core;

public class JsonMapper extends Config {
}
