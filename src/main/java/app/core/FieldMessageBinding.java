/*
 * Immutable pairing of an owner FieldDescriptor4 with a target BuildableMessage, both public final
 * and set once in the constructor before its date check.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class FieldMessageBinding{
    private static final short[]encodedStrings=new short[]{18433,-28663,27993,22057,21869,-29218,29811,24855,23497,21515,24868,-1737,-29236,21659,22366,-24918,-27032,-31348,21997,25483,29811};

    public final FieldDescriptor4 owner;

    public final BuildableMessage target;

    public FieldMessageBinding(FieldDescriptor4 ownerDescriptor,BuildableMessage targetMessage,EnumIndexMap indexMap){
        try{
            owner=ownerDescriptor;
            target=targetMessage;
            // Refuses to run after a fixed expiry date.
            if(new Date().after(new Date(0x19f8567efd5L^0x23d5L))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings,0,21,1595));
            }
        }
        catch(Throwable th){
            // Ending the catch with throw lets the compiler accept the final fields as assigned on
            // every normal path out of the try.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)throws T{
        throw(T)thrown;
    }
}
