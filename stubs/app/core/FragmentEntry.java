// Stand-in for the identity part of the fragment copy, written from its caller BackStackSnapshot (Fragment extends it).
package app.core;

import java.util.UUID;

/** A fragment's unique id (mWho), kept across saved states. */
public class FragmentEntry {
    public String mWho = UUID.randomUUID().toString();
}
