/*
 * Date helpers: a fixed UTC time zone, and a wording of one date relative to another.
 */
package net.dranerel.growiep.util;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.ocpsoft.prettytime.PrettyTime;

public class DateFunctions {
	public static TimeZone getDefaultTimeZone(){
		return TimeZone.getTimeZone("UTC");
	}
	
	public static String getPrettyDateDiff(Date start, Date end){
		
		if(start == null || end == null)
			return null;
		
		Locale.getDefault();
		
		// PrettyTime takes start as its reference point, so end is worded relative to start.
		PrettyTime pt = new PrettyTime(start);
		
		return pt.format(end);		
	}	
}
