package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.content.DialogInterface;
import android.util.AndroidRuntimeException;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;


public final class DialogClickHandler implements DialogInterface.OnClickListener
{
	private static final short[] encodedStrings = {
        19687,
        -27409,
        27071,
        21199,
        20875,
        -30408,
        28821,
        26097,
        24367,
        20717,
        26050,
        -559,
        -30422,
        20605,
        21432,
        -26036,
        -28018,
        -32406,
        20747,
        26477,
        28821,
        1336,
        1317,
        1332,
        1321
    };
	/**
	 * POSITIVE has kind 0, which ends the process. NEGATIVE and any other kind forward the click
	 * to DialogHandler.
	 */
	public static final DialogClickHandler NEGATIVE;
	public static final DialogClickHandler POSITIVE;
	public final int kind;

	public DialogClickHandler(int kind)
	{
        try {
            this.kind = kind;
            // Stops working after a fixed date
            Date now = new Date();
            Date expiryDate = new Date(0x19f8567e850L ^ 0x2450L);
            if (now.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 733));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
        switch(kind)
        {
        	case 0:
        	{
        		ScheduledExecutorService scheduler = ActionLauncher.scheduler;
                // The process ends here. killProcess and the throw run only if exit returns, and
                // the throw also keeps case 0 from falling through into default.
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
                throw new AndroidRuntimeException(MingtuTextCodec.decodeShorts(encodedStrings, 21, 4, 1373));
        	}
        	default:
        	{
        		// Receives the original dialog and button index.
        		DialogHandler.onDialogClick(dialog, which);
        	}
        }
        return;
	}

    static
    {
        // Both handlers are created while the class initializes, so the date check runs then and
        // can make class initialization fail.
        POSITIVE = new DialogClickHandler(0);
        NEGATIVE = new DialogClickHandler(1);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
