// Stand-in for the enum KindSwitchMap maps to switch cases; its constants are named nowhere, only the ten
// ordinals KindSwitchMap uses (a plain stand-in).
package app.core;

public enum Kind {
    K0, K1, K2, K3, K4, K5, K6, K7, K8, K9;

    public static Kind[] all() {
        return values();
    }

    public static int ordinalAt(int index) {
        return values()[index].ordinal();
    }
}
