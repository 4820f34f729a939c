/*
 * Sets the age-of-majority date of a Majority document to the student's date of birth plus 18
 * years, and sets its parent names from the inherited getParentNames(). The date is skipped when
 * the student or the date of birth is null, but parent names are always set for a Majority
 * document.
 */
package net.dranerel.growiep.documents.filters;

import java.util.Calendar;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.majority.MajorityDocumentDetails;
import net.dranerel.growiep.documents.majority.MajorityGeneralSection;

import org.apache.log4j.Logger;

public class District88MajorityDocumentFilter extends District88BaseFilter {
	public static final Logger logger = Logger.getLogger(District88MajorityDocumentFilter.class.getSimpleName());
	
	public void filterDocument(Document d) {
		super.filterDocument(d);
		if (d != null && d.getDocumentDetails() != null && d.getDocumentDetails() instanceof MajorityDocumentDetails) {
			logger.info("running filter.");
			MajorityDocumentDetails details = (MajorityDocumentDetails) d.getDocumentDetails();
			MajorityGeneralSection gen = details.getGeneralSection();

			if (student != null && student.getDob() != null) {
				Calendar c = Calendar.getInstance();
				c.setTimeInMillis(student.getDob().getTime());
				// Calendar.add clamps the day, so a birth on 29 February maps to 28 February
				// eighteen years later.
				c.add(Calendar.YEAR, 18);
				gen.setAgeOfMajority(c.getTime());
			}
			gen.setParentNames(getParentNames());
			
			logger.info("filter complete.");
		}		
	}
}
