package com.telvevio.sdkdsmaincfgutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class TELVEVIOMainCfgUtils {
	
	/**
	 * Reads a string from the application's manifest meta-data.
	 * @param context 
	 * @param Key meta-data key
	 * @return the value, or "" if the key is missing or the lookup fails
	 */
	public static String getStringObject(Context context, String Key) {
		String Value = "";
        // A missing key returns "" at once, before the full meta-data lookup.
        if(!isContainedKey(context, Key))
        	return Value;
        
        try {
	        ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
	        Bundle metaData = appinfo.metaData;
	        // A key present with a non-string value may give null here rather than "".
	        Value = metaData.getString(Key);
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        return Value;
	}
	
	/**
	 * Returns false if the lookup throws, including when the app has no meta-data bundle.
	 */
	public static boolean isContainedKey(Context context, String Key)
	{
		boolean contained = false;
		try {
			ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
	        Bundle metaData = appinfo.metaData;
	        contained = metaData.containsKey(Key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return contained;
	}

}
