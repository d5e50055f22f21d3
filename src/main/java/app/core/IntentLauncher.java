/*
 * Contract for an object that builds an Intent and can launch it.
 */
package app.core;

import android.content.Intent;

public interface IntentLauncher {
 Intent buildIntent();

 void launch();
}
