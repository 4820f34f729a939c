/*
 * Fills placeholder tokens in a text template. The current date is always filled, then values from
 * each non-null object in the list: a Student supplies the student tokens and a String supplies
 * the short title. Objects of any other type are ignored.
 */
package net.dranerel.growiep.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.dranerel.growiep.sis.Student;

public class TemplateParser {
	public final static String CURRENT_DATE = "{CURRENT_DATE}";
	public final static String STUDENT_NUMBER = "{STUDENT_NUMBER}";
	public final static String STUDENT_LAST_NAME = "{STUDENT_LAST_NAME}";
	public final static String STUDENT_FIRST_NAME = "{STUDENT_FIRST_NAME}";
	public final static String DOCUMENT_SHORT_TITLE = "{DOCUMENT_SHORT_TITLE}";
	
	public static String parse(String template, List<Object> objects){
		
		if(template == null)
			return null;
		
		// Full month name, unpadded day and four-digit year, in the JVM's default locale.
		template = template.replace(CURRENT_DATE, 
				new SimpleDateFormat("MMMM d, yyyy").format(new Date()));
		
		if(objects != null){
			for(Object o:objects){
				
				if(o == null)
					continue;
				
				if(o instanceof Student){
					Student s = (Student)o;
					
					// replace changes every occurrence, so once one Student has filled the tokens,
					// later Students find none left to replace.
					template = template.replace(STUDENT_NUMBER, s.getNumber() + "");
					template = template.replace(STUDENT_LAST_NAME, s.getLastName() + "");
					template = template.replace(STUDENT_FIRST_NAME, s.getFirstName() + "");
					
				}else if(o instanceof String){
					template = template.replace(DOCUMENT_SHORT_TITLE, (String)o);
				}
			}
		}
		
		return template;
		
	}
}
