package app.core;

import android.app.Activity;

/**
 * The framework's progress screen, which its dialogs never cover (TemplateResolver.isTargetActivity).
 * Nothing in this tree implements or opens it.
 */
public class ProgressActivity extends Activity {
}
