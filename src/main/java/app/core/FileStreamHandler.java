package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class FileStreamHandler implements FileDataHandler
{
	private static final short[] encodedStrings = {
        16962,
        -26038,
        26394,
        23658,
        24366,
        -30819,
        32304,
        27476,
        20874,
        24136,
        27495,
        -3212,
        -30833,
        24280,
        23837,
        -27415,
        -25557,
        -28721,
        24494,
        27080,
        32304
    };

	/**
	 * closeable must be an InputStream, such as one returned by read. Any other type fails with
	 * ClassCastException.
	 */
	@Override
	public void close2(Object closeable) throws IOException {
        ((InputStream) closeable).close();
    }

	@Override
	public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

	@Override
	public Object read(File file) throws FileNotFoundException {
        // The file is opened immediately, and a missing or unreadable file throws
        // FileNotFoundException. The caller owns the stream until it passes it to close2.
        return new FileInputStream(file);
    }

    public FileStreamHandler() {
        try {
            // Stops working after a fixed date
            Date now = new Date();
            // Construction throws once the current time passes this fixed instant.
            Date expiryDate = new Date(0x19f8567d0aeL ^ 0x1caeL);
            if (now.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3192));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
