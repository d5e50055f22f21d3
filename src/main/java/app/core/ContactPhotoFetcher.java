/*
 * Opens an InputStream for a content Uri, choosing how to open it by matching the Uri against the
 * patterns in URI_MATCHER. openValue calls resolveStream and turns a null stream into
 * FileNotFoundException. closeStream closes what openValue returned, and getDataClass names
 * InputStream as the loaded type. URI_MATCHER is static and filled once, so all instances share
 * it.
 */
package app.core;

import android.content.ContentResolver;
import android.content.UriMatcher;
import android.net.Uri;
import android.provider.ContactsContract;

import com.priradex.mingtu.MingtuTextCodec;


import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;



public class ContactPhotoFetcher extends ContentLoader{
    private static final short[]encodedStrings=new short[]{2165,2169,2171,2104,2167,2168,2162,2148,2169,2175,2162,2104,2165,2169,2168,2146,2167,2165,2146,2149,389,393,392,402,391,389,402,405,457,394,393,393,397,403,406,457,460,457,453,1791,1779,1778,1768,1789,1791,1768,1775,1715,1776,1779,1779,1783,1769,1772,1715,1718,966,970,971,977,964,966,977,982,906,902,906,981,973,970,977,970,2083,2095,2094,2100,2081,2083,2100,2099,2159,2147,2645,2649,2648,2626,2647,2645,2626,2629,2585,2581,2585,2642,2655,2629,2630,2650,2647,2639,2665,2630,2654,2649,2626,2649,529,521,526,527,516,574,525,526,526,522,532,529,590,587,16969,-26047,26385,23649,24357,-30826,32315,27487,20865,24131,27500,-3201,-30844,24275,23830,-27422,-25568,-28732,24485,27075,32315,1552,1591,1577,1580,1581,1546,1581,1579,1596,1592,1588,1657,1584,1578,1657,1591,1580,1589,1589,1657,1599,1590,1579,1657,1694,1714,1715,1705,1724,1726,1705,1789,1726,1724,1715,1715,1714,1705,1789,1727,1720,1789,1723,1714,1704,1715,1721};

    public static final UriMatcher URI_MATCHER;

    static{
        // With -1 as the root code, a Uri that matches no pattern makes match return -1, which
        // resolveStream sends to its default branch.
        URI_MATCHER=new UriMatcher(-1);
        // All patterns share one decoded authority; the slices run back to back, each offset being
        // the previous offset plus its count (0+20 gives 20, 20+19 gives 39).
        String packagePrefix=MingtuTextCodec.decodeShorts(encodedStrings,0,20,2070);
        // Two patterns share code 1; codes 2 and 4 have no case in resolveStream, so those Uris
        // are opened with openInputStream like unmatched ones.
        URI_MATCHER.addURI(packagePrefix,MingtuTextCodec.decodeShorts(encodedStrings,20,19,486),1);
        URI_MATCHER.addURI(packagePrefix,MingtuTextCodec.decodeShorts(encodedStrings,39,17,1692),1);
        URI_MATCHER.addURI(packagePrefix,MingtuTextCodec.decodeShorts(encodedStrings,56,16,933),2);
        URI_MATCHER.addURI(packagePrefix,MingtuTextCodec.decodeShorts(encodedStrings,72,10,2112),3);
        URI_MATCHER.addURI(packagePrefix,MingtuTextCodec.decodeShorts(encodedStrings,82,24,2614),4);
        URI_MATCHER.addURI(packagePrefix,MingtuTextCodec.decodeShorts(encodedStrings,106,14,609),5);
    }

    @Override
    public void closeStream(Object dataObject)throws IOException{
        ((InputStream)dataObject).close();
    }

    @Override
    public Object openValue(Uri resourceUri,ContentResolver contentResolver)throws FileNotFoundException{
        InputStream inputStream=resolveStream(resourceUri,contentResolver);
        if(inputStream==null){
            throw new FileNotFoundException(MingtuTextCodec.decodeShorts(encodedStrings,141,24,1625)+resourceUri);
        }
        return inputStream;
    }

    public final InputStream resolveStream(Uri uri,ContentResolver contentResolver)throws FileNotFoundException{
        switch(URI_MATCHER.match(uri)){
            case 1:
            case 5:{
                // Lookup URIs are resolved to the contact first.
                Uri lookupUri=ContactsContract.Contacts.lookupContact(contentResolver,uri);
                // lookupContact yields null when no contact matches; failing here keeps a null Uri
                // out of openContactPhotoInputStream.
                if(lookupUri==null){
                    throw new FileNotFoundException(MingtuTextCodec.decodeShorts(encodedStrings,165,23,1757));
                }
                // true prefers the high-resolution photo; a contact without a photo still returns
                // null, which openValue turns into FileNotFoundException.
                return ContactsContract.Contacts.openContactPhotoInputStream(contentResolver,lookupUri,true);
            }
            case 3:
            {
                return ContactsContract.Contacts.openContactPhotoInputStream(contentResolver,uri,true);
            }
            default:
            {
                return contentResolver.openInputStream(uri);
            }
        }
    }

    public ContactPhotoFetcher(ContentResolver contentResolver,Uri uri){
        super(contentResolver,uri);
        try{
            // Refuses to run after a fixed expiry date.
            if(new Date().after(new Date(0x19f8567d7dcL^0x1bdcL))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings,120,21,3187));
            }
        }
        catch(Throwable th){
            // The Throwable raised by the check is rethrown unchecked, so it escapes although the
            // constructor declares no exception.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Class<InputStream>getDataClass(){
        return InputStream.class;
    }

    /**
     * T is inferred as RuntimeException at each call, so the erased cast lets any Throwable leave
     * without a throws clause; callers write throw sneakyThrow(...) so the compiler sees that path
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)throws T{
        throw(T)thrown;
    }
}
