/*
 * A BaseReader of DataRecord that hands the listener to its superclass and adds only a date check,
 * so reading behaviour is whatever BaseReader supplies.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class DataRecordReader extends BaseReader<DataRecord>{
    private static final short[]encodedStrings=new short[]{19150,-27962,28566,21734,22434,-28911,30396,25560,22790,22212,25579,-1032,-28925,22100,21905,-25499,-27481,-30909,22306,24900,30396};

    public DataRecordReader(EventListener eventListener){
        super(eventListener);
        try{
            // Refuses to run after a fixed expiry date.
            if(new Date().after(new Date(0x19f8567c77cL^0xb7cL))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings,0,21,1268));
            }
        }
        catch(Throwable th){
            // The Throwable raised by the check is caught here and rethrown unchanged, without
            // being declared.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)throws T{
        throw(T)thrown;
    }
}
