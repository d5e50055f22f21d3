// Stand-in for the DNS-over-HTTPS client's cancel action, written from HttpPostClient: closes the
// request stream and disconnects, ignoring any failure (as SocketCloser does for a datagram socket).
package app.core;

import java.io.DataOutputStream;

import javax.net.ssl.HttpsURLConnection;

public class ConnectionRecord implements Runnable {
    public final HttpsURLConnection connection;
    public final DataOutputStream output;

    public ConnectionRecord(HttpPostClient client, HttpsURLConnection connection, DataOutputStream output) {
        this.connection = connection;
        this.output = output;
    }

    @Override
    public void run() {
        try {
            output.close();
        } catch (final Exception ignored) {
        }
        try {
            connection.disconnect();
        } catch (final Exception ignored) {
        }
    }
}
