package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;




/**
 * A DiagnosticsSink that answers questions about classes through java.lang.reflect, using four
 * Method handles looked up once in the constructor and shared by the overrides. findConstructor
 * and getParameterNames both invoke getParametersMethod on the class and walk the returned array:
 * one collects types through getTypeMethod, the other names through getNameMethod. Each override
 * reports a ReflectiveOperationException to ReflectionDiagnostics and then throws, so no method
 * returns null on failure.
 */
public class ReflectionAccessor extends DiagnosticsSink{
    private static final short[]encodedStrings=new short[]{1251,1273,1240,1263,1257,1253,1272,1262,2852,2854,2871,2833,2854,2848,2860,2865,2855,2816,2860,2862,2867,2860,2861,2854,2861,2871,2864,3184,3195,3180,3195,3124,3190,3195,3188,3197,3124,3176,3199,3196,3190,3199,3193,3182,3124,3144,3199,3193,3189,3176,3198,3161,3189,3191,3178,3189,3188,3199,3188,3182,938,936,953,899,940,928,936,2916,2918,2935,2903,2938,2931,2918,19849,-27263,26833,21409,20709,-30634,29179,25759,24129,20867,25772,-833,-30652,20755,21206,-25822,-27680,-32764,20581,26115,29179};
    public final Method isInterfaceMethod;

    public final Method getParametersMethod;

    public final Method getNameMethod;

    public final Method getTypeMethod;

    public ReflectionAccessor(EmptyStub em)throws ClassNotFoundException,NoSuchMethodException{
        super(null);
        try{
            // The lookups sit inside the try, so a missing class or method leaves through
            // sneakyThrow as the original exception, matching the declared throws clause.
            isInterfaceMethod=Class.class.getMethod(MingtuTextCodec.decodeShorts(encodedStrings,0,8,1162), new Class[]{});
            getParametersMethod=Class.class.getMethod(MingtuTextCodec.decodeShorts(encodedStrings,8,19,2883), new Class[]{});
            // getNameMethod and getTypeMethod are looked up on this class, so the objects in the
            // parameters array must be instances of it.
            Class parameterClass=Class.forName(MingtuTextCodec.decodeShorts(encodedStrings,27,33,3098));
            getNameMethod=parameterClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings,60,7,973), new Class[]{});
            getTypeMethod=parameterClass.getMethod(MingtuTextCodec.decodeShorts(encodedStrings,67,7,2819), new Class[]{});
            // Refuses to run after a fixed expiry date.
            if(new Date().after(new Date(0x19f8567dc69L^0x1069L))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings,74,21,947));
            }
        }
        catch(Throwable th){
            throw sneakyThrow(th);
        }
    }

    @Override
    public Method findGetter(Class<?>beanType,Field field){
        try{
            // getMethod finds only public methods, inherited ones included, that have the field's
            // own name and no parameters.
            return beanType.getMethod(field.getName(),new Class[]{});
        }
        catch(ReflectiveOperationException e){
            ReflectionDiagnostics.report(e);
            // throw null raises a NullPointerException, so after the report the caller sees that
            // rather than the reflective exception.
            throw null;
        }
    }

    @Override
    public <T> Constructor<T> findConstructor(Class<T>clazz){
        try{
            Object parametersResult=getParametersMethod.invoke(clazz);
            // The invocation result must be an array; its length sets the parameter count, and an
            // empty array resolves the no-argument constructor.
            Object[] parameterArray=(Object[])parametersResult;
            Class<?>[] parameterTypes=new Class[parameterArray.length];
            for(int index=0;index<parameterArray.length;index++){
                parameterTypes[index]=(Class<?>)getTypeMethod.invoke(parameterArray[index]);
            }
            // getDeclaredConstructor also finds non-public constructors, but only those declared
            // on clazz itself.
            return clazz.getDeclaredConstructor(parameterTypes);
        }
        catch(ReflectiveOperationException e){
            ReflectionDiagnostics.report(e);
            throw null;
        }
    }

    @Override
    public String[] getParameterNames(Class<?>clazz){
        try{
            Object parametersResult=getParametersMethod.invoke(clazz);
            Object[] parameterArray=(Object[])parametersResult;
            String[] names=new String[parameterArray.length];
            for(int index=0;index<parameterArray.length;index++){
                names[index]=(String)getNameMethod.invoke(parameterArray[index]);
            }
            return names;
        }
        catch(ReflectiveOperationException e){
            ReflectionDiagnostics.report(e);
            throw null;
        }
    }

    @Override
    public boolean checkInterface(Class<?>clazz){
        try{
            // invoke boxes the boolean result, which this cast unboxes.
            return(Boolean)isInterfaceMethod.invoke(clazz);
        }
        catch(ReflectiveOperationException e){
            ReflectionDiagnostics.report(e);
            throw null;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)throws T{
        throw(T)thrown;
    }

}
