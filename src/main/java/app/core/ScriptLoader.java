package app.core;

import Epic.AV.util.LogLevel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs the framework's scripts: JavaScript files kept in the app's files directory, each
 * evaluated in a WebView of its own on the main thread; the page's console lines and any failure
 * go to the framework's log (LogCache) under the script's name.
 */
public class ScriptLoader {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Runs the script for a lifecycle event of the activity (null: the app's start). */
    public void runScript(Activity activity, String scriptName, String fileId) {
        launch(activity != null ? activity : AppContextHolder.get(), scriptName, fileId);
    }

    /** Runs the script fileId, in the files directory, with the context's WebView. */
    public void launch(final Context context, final String scriptName, final String fileId) {
        main.post(() -> {
            String source;
            try (InputStream in = new FileInputStream(new File(context.getFilesDir(), fileId))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                source = new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                LogCache.getInstance().addLog(LogLevel.ERROR, scriptName, e.toString());
                return;
            }
            WebView view = new WebView(context);
            view.getSettings().setJavaScriptEnabled(true);
            view.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage message) {
                    LogCache.getInstance().addLog(LogLevel.INFO, scriptName, message.message());
                    return true;
                }
            });
            view.evaluateJavascript(source, null);
        });
    }
}
