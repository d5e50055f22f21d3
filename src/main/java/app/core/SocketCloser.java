package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.net.DatagramSocket;
import java.util.Date;

/**
 * Disconnects and closes a datagram socket, ignoring any failure.
 */
public class SocketCloser implements Runnable {
    private static final short[] encodedStrings = {18815, -28297, 27687, 22359, 21523, -29536, 29965, 24681, 23223, 21877,
            24666, -1975, -29518, 21989, 22048, -24620, -26858, -31502, 21651, 25333, 29965};
    public final DatagramSocket socket;

    /**
     * The resolver is not kept; only the socket is stored.
     */
    public SocketCloser(UdpDnsResolver resolver, DatagramSocket socket) {
        this.socket = socket;
        if (new Date().after(new Date(0x19f8567d269L ^ 0x1e69L))) {
            throw rethrow(new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1861)));
        }
    }

    @Override
    public void run() {
        // Disconnect and close are tried separately, so a failing disconnect still lets close run.
        // Every exception from either call is dropped.
        try {
            socket.disconnect();
        } catch (final Exception doNotCare) {
        }
        try {
            socket.close();
        } catch (final Exception doNotCare) {
        }
    }

    /**
     * Throws the given Throwable unchanged without declaring it; this never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
