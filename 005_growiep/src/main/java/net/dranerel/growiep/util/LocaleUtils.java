/*
 * Maps numeric language codes to Locales; any code other than the two defined falls back to
 * English.
 */
package net.dranerel.growiep.util;

import java.util.Locale;

public class LocaleUtils {
	public static final int LANGUAGE_ENGLISH = 1;
	public static final int LANGUAGE_SPANISH = 2;
	
	public static Locale getLocale(int language){
		switch(language){
		case LANGUAGE_ENGLISH:
			return new Locale("en");
		case LANGUAGE_SPANISH:
			return new Locale("es");			
		}
		
		return new Locale("en");
	}
}
