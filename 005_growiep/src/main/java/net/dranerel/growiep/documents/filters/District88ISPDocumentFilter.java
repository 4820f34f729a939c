/*
 * Prefills the general and legal sections of an ISP document from the current student record,
 * after the base filter has run. Only documents with ISPDocumentDetails are changed, and nothing
 * is copied when the inherited student is null.
 */
package net.dranerel.growiep.documents.filters;

import com.prinetra.miscutils2.StringUtils;

import java.util.Date;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.isp.ISPDocumentDetails;
import net.dranerel.growiep.documents.isp.ISPGeneralSection;

import org.apache.log4j.Logger;

public class District88ISPDocumentFilter extends District88BaseFilter {
	public static final Logger logger = Logger.getLogger(District88ISPDocumentFilter.class.getSimpleName());
	
	public void filterDocument(Document d) {
		super.filterDocument(d);
		if (d != null && d.getDocumentDetails() != null && d.getDocumentDetails() instanceof ISPDocumentDetails) {
			logger.info("running filter.");
			ISPDocumentDetails details = (ISPDocumentDetails) d.getDocumentDetails();
			ISPGeneralSection generalSection = details.getGeneralSection();
			if (student != null) {
				generalSection.setDateOfMeeting(new Date());
				generalSection.setParName(StringUtils.nullToBlank(student.getGuardianFName1()) + " " + StringUtils.nullToBlank(student.getGuardianLName1()));
				generalSection.setParPhone(student.getGuardianPhone1());
				generalSection.setParAddress(student.getGuardian1Address());
				// The student id here is the state SIS number converted to a string, not the
				// internal id that the IEP filter uses.
				generalSection.setStudId(String.valueOf(student.getStateSISNumber()));
				generalSection.setDisability(student.getDisabilityCode());
				generalSection.setEthnicity(student.getEthnicityCode());
				generalSection.setGrade(String.valueOf(student.getGrade()));
				generalSection.setStudAddress(student.getAddress());
				// Only "M" or "F" in either case is stored, in upper case; any other value leaves
				// the gender unchanged.
				if (student.getGender() != null) {
					if (student.getGender().equalsIgnoreCase("M")) {
						generalSection.setGender("M");
					}
					else if (student.getGender().equalsIgnoreCase("F")) {
						generalSection.setGender("F");
					}
				}
				// Null name parts become empty strings, so a guardian with neither name gives a
				// single space.
				details.getLegalSection().setParentNames((student.getGuardianFName1() != null ? student.getGuardianFName1() : "") + " " + (student.getGuardianLName1() != null ? student.getGuardianLName1() : ""));
				details.getLegalSection().setStudentName(student.getFullName());
			}
			logger.info("filter complete.");
		}
	}
}
