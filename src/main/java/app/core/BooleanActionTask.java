/*
 * A boolean callback that asks a ModuleHookLoader to install one fixed PluginInfo when it is
 * toggled on. Owner, payload and kind are fixed at construction and are never reassigned. In the
 * shown code every branch of the kind switch, including default, runs the same steps, so kind does
 * not change the outcome.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Objects;

public final class BooleanActionTask implements BooleanCallback {
    private static final short[] ENCODED_STRINGS = {20426, -26686, 27282, 20962, 21158, -30187, 29624, 26332, 23554, 21440,
            26351, -260, -30201, 21328, 20629, -26271, -28253, -32185, 21030, 25664, 29624};
    public final int kind;
    public final ModuleHookLoader owner;
    public final PluginInfo payload;

    /**
     * The mods argument is stored as payload. The fields are assigned before the expiry check, but
     * if that check throws, the object never reaches the caller.
     */
    public BooleanActionTask(ModuleHookLoader owner, PluginInfo mods, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = mods;
        try {
            // Refuses to work once a hard-coded date has passed
            if (new Date().after(new Date(0x19f8567ccebL ^ 0xebL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 496));
            }
        } catch (Throwable e) {
            // The checked Throwable from the expiry check is rethrown unchanged, so this
            // constructor needs no throws clause.
            throw rethrow(e);
        }
    }

    @Override
    public final void onToggle(boolean value) {
        switch (kind) {
            case 0:
            {
                final ModuleHookLoader owner = this.owner;
                final PluginInfo payload = this.payload;
                // A null owner raises NullPointerException even when value is false, before the
                // install decision is made.
                Objects.requireNonNull(owner);
                // Only true installs. False returns with no effect, and each repeated true calls
                // installModule again with the same payload.
                if (value) {
                    owner.installModule(payload);
                }
                return;
            }
            case 1:
            {
                final ModuleHookLoader owner = this.owner;
                final PluginInfo payload = this.payload;
                Objects.requireNonNull(owner);
                if (value) {
                    owner.installModule(payload);
                }
                return;
            }
            default:
            {
                final ModuleHookLoader owner = this.owner;
                final PluginInfo payload = this.payload;
                Objects.requireNonNull(owner);
                if (value) {
                    owner.installModule(payload);
                }
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
