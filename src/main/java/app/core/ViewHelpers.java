/*
 * Static wrappers that take Object arguments, cast them to an Android or Java type and make one
 * call, but only if a test on MingtuTextCodec.mixedSeed() or gateValue() passes. Otherwise they
 * return null, 0 or 0.0F, or do nothing. The tests use <, <=, > and >= differently per method, so
 * one seed value enables some wrappers and skips others. A wrong argument type fails with
 * ClassCastException, and checked exceptions from I/O calls leave undeclared through sneakyThrow.
 */
package app.core;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.priradex.mingtu.MingtuTextCodec;


import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public class ViewHelpers
{
    public static int seed = 659;
    // XORs each short of the slice with the key and returns the characters
    public static String decodeShorts(short[] a, int b, int c, int d) {char[] r = new char[c]; for(int _z=0;_z<c;_z++) r[_z]=(char)(a[b+_z]^d); return new String(r);}
    // Hex-decodes the input and XORs it with a randomly built key
    public static String decodeHexXor(String enc) {
        String index = ""; String key = "";
        // index ends as the 15 hex digits 0 to e, which are used below to convert each hex
        // character to its value.
        for (int i = 0; i < 15; i++) {
            index += Integer.toHexString(i);
            key += (int)(java.lang.Math.random()*10) ^ i;
        }
        while (index.length() > 0) { }
        ByteArrayOutputStream out = new ByteArrayOutputStream(enc.length() / 2);
        // Two characters make one byte, high digit first: "7c" gives (7 << 4) | 12 = 124.
        for (int i = 0; i < enc.length(); i += 2)
            out.write((index.indexOf(enc.charAt(i)) << 4) | index.indexOf(enc.charAt(i + 1)));
        byte[] res = out.toByteArray();
        int klen = key.length();
        // The key repeats every klen bytes, so byte j uses key character j % klen.
        for (int j = 0; j < res.length; j++) res[j] ^= key.charAt(j % klen);
        return new String(res);
    }
    public static StringBuilder appendBoolean(Object a, boolean b) {return MingtuTextCodec.mixedSeed() >= 0 ? ((StringBuilder)a).append(b) : null;}

    public static String getIntentAction(Object a){return gateValue() <= 0?((Intent)a).getAction():null;}
    /**
     * Returns the Class object of the primitive int type, not Integer.
     */
    public static Class getIntClass(){return gateValue() < 0 ? int.class : null;}
    public static float getScaledDensity(Object a){return MingtuTextCodec.mixedSeed() >= 0?((DisplayMetrics)a).scaledDensity:0.0F;}
    public static int getSdkInt(){return gateValue() < 0 ? Build.VERSION.SDK_INT : 0;}

    public static void setScrollLayoutParams(Object a,Object b){if(MingtuTextCodec.mixedSeed() < 0){((ScrollView)a).setLayoutParams((ViewGroup.LayoutParams)b);}}
    public static Intent setClassName(Object a,Object b,Object c){return gateValue() < 0 ? ((Intent)a).setClassName((String)b,(String)c) : null;}

    public static void setGravity(Object a,int b){if(MingtuTextCodec.mixedSeed() <= 0){((LinearLayout)a).setGravity(b);}}

    public static ClassLoader getClassLoader(Object a){return MingtuTextCodec.mixedSeed() <= 0 ? ((Class)a).getClassLoader() : null;}
    public static View getChildAt(Object a,int b){return MingtuTextCodec.mixedSeed() <= 0?((ViewGroup)a).getChildAt(b):null;}

    /**
     * The result depends on MingtuTextCodec.decoderSeed. It guards every method here that calls
     * gateValue() without a class prefix.
     */
    public static int gateValue() {
        return 0x5e ^ MingtuTextCodec.decoderSeed;
    }

    public static void setBackgroundColor(Object a,int b){if(gateValue() <= 0){((ViewGroup)a).setBackgroundColor(b);}}
    /**
     * Returns the value previously mapped to b, or null. null also comes back when the gate is
     * closed, so the two cases look alike.
     */
    public static Object mapPut(Object a,Object b,Object c){return gateValue() <= 0?((HashMap)a).put(b,c):null;}

    public static void setImageLayoutParams(Object a,Object b){if(MingtuTextCodec.mixedSeed() < 0){((ImageView)a).setLayoutParams((ViewGroup.LayoutParams)b);}}
    public static void showToast(Object a){if(MingtuTextCodec.mixedSeed() > 0){((Toast)a).show();}}
    public static void clearFlags(Object a,int b){if(MingtuTextCodec.mixedSeed() > 0){((Window)a).clearFlags(b);}}
    public static String builderToString(Object a){return MingtuTextCodec.mixedSeed() <= 0?((StringBuilder)a).toString():null;}

    public static AssetManager getAssets(Object a){return MingtuTextCodec.mixedSeed() > 0?((Activity)a).getAssets():null;}

    private static final short[] encodedChars = {1139,1137,1147,3643,3641,882,846,844};
    /**
     * Decodes entries 0 to 2 of encodedChars with key 659.
     */
    public static String decodeHexKey(){return MingtuTextCodec.mixedSeed() <= 0?MingtuTextCodec.decodeShorts(encodedChars,0,3,659):null;}

    /**
     * Writes d bytes of b starting at offset c. An IOException is rethrown without being declared.
     */
    public static void writeBytes(Object a,Object b,int c,int d){try{if(MingtuTextCodec.mixedSeed() >= 0){((FileOutputStream)a).write((byte[])b,c,d);}}catch(Throwable e){throw sneakyThrow(e);}}

    public static void invokeDialogTest(Object a){if(MingtuTextCodec.mixedSeed() > 0){((DialogHost)a).testInvoke();}}
    public static int hashCodeOf(Object a){return a.hashCode();}
    public static void runWithActivity(Object a,Object b,Object c){if(MingtuTextCodec.mixedSeed() >= 0){((ActivityRunner)a).run((Activity)b,(String)c);}}

    /**
     * Decodes entries 3 and 4 with a different key.
     */
    public static String getCodecText(){return MingtuTextCodec.mixedSeed() > 0?MingtuTextCodec.decodeShorts(encodedChars,3,2,2270):null;}

    public static Thread currentThread(){return gateValue() <= 0 ? Thread.currentThread() : null;}

    public static int getPaddingLeft(Object a){return MingtuTextCodec.mixedSeed() < 0?((ViewGroup)a).getPaddingLeft():0;}

    public static void setLinearLayoutParams(Object a,Object b){if(MingtuTextCodec.mixedSeed() <= 0){((LinearLayout)a).setLayoutParams((ViewGroup.LayoutParams)b);}}
    public static void setViewGroupLayoutParams(Object a,Object b){if(MingtuTextCodec.mixedSeed() > 0){((ViewGroup)a).setLayoutParams((ViewGroup.LayoutParams)b);}}


    public static String getTestString(Object a,Object b,Object c){return MingtuTextCodec.mixedSeed() > 0?((DialogHost)a).testString3((String)b,(String)c):null;}
    public static Context getContext(Object a){return MingtuTextCodec.mixedSeed() >= 0?((ContentProvider)a).getContext():null;}

    public static String getStatusBarText(){
        // Decodes entries 5 to 7, so the three decoders together cover all eight entries.
        return MingtuTextCodec.mixedSeed() >= 0?MingtuTextCodec.decodeShorts(encodedChars,5,3,1453):null;
    }

    public static void setStatusBarColor(Object a, int c){
        if(MingtuTextCodec.mixedSeed() <= 0){
            ((Window)a).setStatusBarColor(c);
        }
    }

    public static String getDialogString(Object a, Object b){
        return MingtuTextCodec.mixedSeed() > 0?((DialogHost)a).testString2((String)b):null;
    }

    /**
     * null means either end of stream or a closed gate, and read errors escape unchecked.
     */
    public static String readLine(Object a){try{return MingtuTextCodec.mixedSeed() >= 0?((BufferedReader)a).readLine():null;}catch(Throwable e){throw sneakyThrow(e);}}

    /**
     * Opens the named file from the assets. A missing asset raises an IOException that escapes
     * unchecked.
     */
    public static InputStream openAsset(Object a,Object b){try{return MingtuTextCodec.mixedSeed() > 0?((AssetManager)a).open((String)b):null;}catch(Throwable e){throw sneakyThrow(e);}}

    public static int getFlags(Object a){
        // Reads the window flags bit field directly from the layout params.
        return gateValue() <= 0?((WindowManager.LayoutParams) a).flags: 0;
    }

    public static Boolean getTestBoolean(Object a){
        // Returns a boxed Boolean so a closed gate can give null, and unboxing that null in a
        // caller throws NullPointerException.
        return gateValue() < 0?((DialogHost)a).testBoolean(): null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts any
        // Throwable here. The return type lets callers write throw sneakyThrow(e) as an ending
        // statement.
        throw (T) thrown;
    }
}
