// Stand-in for the image library's resource recycler message handler, written from its caller CallbackDispatcher.
package app.core;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource<?>) message.obj).recycle();
            return true;
        }
        return false;
    }
}
