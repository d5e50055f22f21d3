package app.core;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A web dialog's verify event (kind 6), run on the main thread: the page's JSON names the card
 * key in card; the key goes, with the app key and the device id (ParamsMap2), to the card-key
 * server; an accepted answer (VerifyHookHandler.isAccepted) closes the dialog, a refusal is
 * shown in a toast.
 */
public final class StringArgRunnable implements Runnable {
    public final UpgradeJsBridge bridge;
    public final String json;
    public final int kind;

    public StringArgRunnable(UpgradeJsBridge bridge, String json, int kind) {
        this.bridge = bridge;
        this.json = json;
        this.kind = kind;
    }

    @Override
    public void run() {
        String card;
        try {
            card = new JSONObject(json).optString("card", "");
        } catch (JSONException e) {
            Toast.makeText(bridge.activity, e.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        CardKeyServer.verify(new ParamsMap2(card, bridge.activity), (result, error) -> {
            if (VerifyHookHandler.isAccepted(bridge.activity, result, error)) {
                new BridgeEventRunnable(bridge, 0).run();
            } else {
                Toast.makeText(bridge.activity, error != null ? error.getMessage() : "card key refused", Toast.LENGTH_LONG).show();
            }
        });
    }
}
