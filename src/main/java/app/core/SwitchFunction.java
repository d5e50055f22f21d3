/*
 * Hands a settings text to the parser of whichever owner built this function, so one Function type
 * serves both managers; only kind picks the parser.
 */
package app.core;

import java.util.Map;
import java.util.function.Function;

/**
 * Parses a job's settings text: kind 4 for an AnnouncementManager, kind 10 for an
 * UpgradePromptController.
 */
public final class SwitchFunction implements Function<String, Map> {
    public final Object owner;
    public final int kind;

    public SwitchFunction(AnnouncementManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public SwitchFunction(UpgradePromptController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Map apply(String text) {
        // Any kind but 4 goes to the upgrade parser, so the owner's class must match its kind or
        // the cast throws.
        if (kind == 4) {
            return AnnouncementManager.parseParams((AnnouncementManager) owner, text);
        }
        return UpgradePromptController.parseUpgradeInfo((UpgradePromptController) owner, text);
    }
}
