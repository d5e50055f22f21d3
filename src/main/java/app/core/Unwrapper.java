/*
 * A Converter whose convert reads getValue from a Message2; apart from the date check in its
 * constructor it holds no state.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class Unwrapper implements Converter{
    private static final short[]encodedStrings=new short[]{18359,-24641,25327,22943,23259,-32152,31685,28321,21631,23485,28306,-2431,-32134,23341,22760,-28388,-26146,-30150,23131,27709,31685};

    public Unwrapper(){
        try{
            // Refuses to run after a fixed expiry date.
            if(new Date().after(new Date(0x19f8567d58dL^0x198dL))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings,0,21,2445));
            }
        }
        catch(Throwable th){
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object convert(Object obj){
        // The cast demands a Message2: any other type throws ClassCastException, and null throws
        // NullPointerException.
        return((Message2)obj).getValue();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)throws T{
        throw(T)thrown;
    }
}
