// Stand-in for the JSON copy's converter as AnnouncementManager and UpgradePromptController make it; Config does the work.
package app.core;

public class JsonConverter extends Config {
}
