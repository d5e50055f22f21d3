// Stand-in for the text field of the JSON-described widgets, written from its callers (EditorActionListener, FocusDispatcher, ViewActionConsumer, ViewFilterKind, TypeRegistry).
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An EditText configured from its attributes ("text", "hint", "tag"). Its "imeClickTag" names the
 * view, by tag, that the keyboard's action key clicks; losing focus hides the keyboard.
 */
public class StyledEditText extends EditText {
    public StyledEditText(Context context) {
        this(context, null);
    }

    public StyledEditText(Context context, AttributeSet attrs) {
        super(context);
        AttributeReader reader = new AttributeReader(context, attrs);
        ViewStyler.handleParams(this, new LinearLayout.LayoutParams(-1, -2), reader);
        String text = reader.getStringAttribute("text", null);
        if (text != null) setText(text);
        setHint(reader.getStringAttribute("hint", null));
        String tag = reader.getStringAttribute("tag", null);
        if (tag != null) setTag(tag);
        String clickTag = reader.getStringAttribute("imeClickTag", null);
        if (clickTag != null) setOnEditorActionListener(new EditorActionListener(this, clickTag));
        setOnFocusChangeListener((view, hasFocus) -> handleFocusChange(this, view, hasFocus));
    }

    /**
     * On an action key (done, go, send, search, next) or Enter, clicks the view of the owner's
     * window tagged clickTag; true when it was clicked.
     */
    public static boolean handleEditorAction(StyledEditText owner, String clickTag, TextView textView, int actionId, KeyEvent event) {
        boolean action = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
        if (!action || clickTag == null) return false;
        View target = owner.getRootView().findViewWithTag(clickTag);
        if (target == null) return false;
        clickView(target);
        return true;
    }

    /** Hides the soft keyboard when the field loses focus. */
    public static void handleFocusChange(StyledEditText owner, View view, boolean hasFocus) {
        if (hasFocus) return;
        InputMethodManager imm = (InputMethodManager) owner.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean hasTag(View view) {
        return view.getTag() != null;
    }

    public static void clickView(View view) {
        view.performClick();
    }
}
