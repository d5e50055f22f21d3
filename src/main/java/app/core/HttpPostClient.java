/*
 * Sends one DNS query as the body of an HTTPS request and turns the reply into a DnsMessage.
 * tryHost encodes a DnsQuestion and opens the connection. It sets fixed headers and timeouts,
 * records the connection in the task queue's pending list, writes the query, and reads the body.
 * It returns null for a non-200 status or an unusable body length. The constructor passes the
 * service URL to RetryingFetcher and then applies the date check.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;


public class HttpPostClient extends RetryingFetcher {
    private static final short[] encodedStrings13 = {19475, -27621, 26955, 21051, 20863, -30260, 28769, 25861, 24539, 20505, 25910, -731, -30242, 20617, 21324, -25928, -28038, -32354, 20991, 26521, 28769, 1264, 1263, 1267, 1268, 2571, 2599, 2598, 2620, 2605, 2598, 2620, 2661, 2588, 2609, 2616, 2605, 1186, 1203, 1203, 1199, 1194, 1184, 1186, 1207, 1194, 1196, 1197, 1260, 1191, 1197, 1200, 1262, 1198, 1190, 1200, 1200, 1186, 1188, 1190, 2427, 2393, 2393, 2399, 2378, 2382, 409, 443, 443, 445, 424, 428, 501, 413, 438, 443, 439, 444, 433, 438, 447};

    public HttpPostClient(final String serviceURL) throws Throwable {
        super(serviceURL);
        // Stops working after a fixed cut-off date
        if (new Date().after(new Date(0x19f8567c97bL ^ 0x57bL)))
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings13, 0, 21, 553));
    }

    @Override
    public DnsMessage tryHost(final TaskQueue taskQueue, final String url, final String domain, final int recordType) throws IOException {
        // Math.random() lies in [0, 1), so the int is 0 to 65534; the short cast wraps values of
        // 32768 and above to negatives, e.g. 40000 becomes -25536.
        final short queryId = (short) (int) (Math.random() * 65535.0);
        final DnsQuestion question = new DnsQuestion(queryId, recordType, domain);
        final byte[] queryBytes = question.encodeQuery();
        final HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(3000);
        // Connecting gets a fixed 3 s, while reading waits the inherited timeoutSeconds, e.g. 5
        // gives 5000 ms.
        connection.setReadTimeout(timeoutSeconds * 1000);
        connection.setDoOutput(true);
        connection.setRequestMethod(MingtuTextCodec.decodeShorts(encodedStrings13, 21, 4, 1184));
        connection.setRequestProperty(MingtuTextCodec.decodeShorts(encodedStrings13, 25, 12, 2632), MingtuTextCodec.decodeShorts(encodedStrings13, 37, 23, 1219));
        connection.setRequestProperty(MingtuTextCodec.decodeShorts(encodedStrings13, 60, 6, 2362), MingtuTextCodec.decodeShorts(encodedStrings13, 37, 23, 1219));
        connection.setRequestProperty(MingtuTextCodec.decodeShorts(encodedStrings13, 66, 15, 472), "");
        final DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
        // The record is added before the write and the blocking response wait, so the pending list
        // holds this connection and its stream while the request is in flight.
        taskQueue.pending.add(new ConnectionRecord(this, connection, outputStream));
        outputStream.write(queryBytes);
        outputStream.close();
        final int statusCode = connection.getResponseCode();
        if (statusCode != HttpsURLConnection.HTTP_OK)
            return null;
        final int contentLength = connection.getContentLength();
        // getContentLength gives -1 when the length is unknown; that, zero, or more than 1 MiB
        // yields null, so the buffer below always has a known, capped size.
        if (contentLength <= 0 || contentLength > 1048576)
            return null;
        final InputStream inputStream = connection.getInputStream();
        final byte[] responseData = new byte[contentLength];
        final int totalRead = inputStream.read(responseData);
        inputStream.close();
        if (totalRead <= 0)
            return null;
        // The DnsMessage keeps the URL that answered together with the question, so the reply can
        // be matched to its query id.
        return new DnsMessage(url, 5, question, responseData);
    }
}
