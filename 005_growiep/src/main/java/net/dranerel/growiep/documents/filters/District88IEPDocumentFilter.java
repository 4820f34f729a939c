/*
 * Prefills an IEP document in three steps: from the current student record, then from the most
 * recent notification/conference document, then by expanding the ethnicity code into its labelled
 * form. The steps run in this order after the base filter, and the order matters. The notification
 * meeting date overwrites the date set in the student step, and the ethnicity expansion sees
 * whatever code the earlier steps or the saved document left. Only documents whose details are
 * IEPDocumentDetails are changed, and each step is skipped on its own when its source is absent.
 */
package net.dranerel.growiep.documents.filters;

import com.prinetra.miscutils2.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Optional;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.iep.GeneralSection;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.notifconf.NotifConfDocumentDetails;

import org.apache.log4j.Logger;

public class District88IEPDocumentFilter extends District88BaseFilter {
	public static final Logger logger = Logger.getLogger(District88IEPDocumentFilter.class.getSimpleName());
	
	public void filterDocument(Document d) {
		super.filterDocument(d);
		if (d != null && d.getDocumentDetails() != null && d.getDocumentDetails() instanceof IEPDocumentDetails) {
			logger.info("running filter.");
			IEPDocumentDetails details = (IEPDocumentDetails) d.getDocumentDetails();
			
			if (student != null) {
				GeneralSection generalSection = details.getGeneralSection();
				// The meeting date defaults to the current time here and is overwritten below when
				// a notification/conference document supplies one.
				generalSection.setDateOfMeeting(new Date());
				// Parent names are first and last name joined by one space, with each part passed
				// through nullToBlank; the addresses further down are copied as returned, without
				// that wrapper.
				generalSection.setP1Name(StringUtils.nullToBlank(student.getGuardianFName1()) + " " + StringUtils.nullToBlank(student.getGuardianLName1()));
				generalSection.setP2Name(StringUtils.nullToBlank(student.getGuardianFName2()) + " " + StringUtils.nullToBlank(student.getGuardianLName2()));
				generalSection.setP1Phone(StringUtils.nullToBlank(student.getGuardianPhone1()));
				generalSection.setP2Phone(StringUtils.nullToBlank(student.getGuardianPhone2()));
				generalSection.setStudIdMedicaidNum(StringUtils.nullToBlank(student.getMedicareNumber()));
				generalSection.setP1Address(student.getGuardian1Address());
				generalSection.setP2Address(student.getGuardian2Address());
				// The graduation date is built from the year of graduation. Any parse failure
				// leaves year at -1, so the date is skipped, as it is for a zero or negative year.
				Calendar c = Calendar.getInstance();
				int year = -1;
				try {
					year = Integer.valueOf(student.getYearOfGrad());
				} catch (Exception e) {
					// don't use it
				}
				if (year > 0) {
					c.set(Calendar.YEAR, year);
					// Calendar months are zero-based, so 5 is June: a parsed year Y gives 15 June
					// of Y. The current time of day is kept because the hour and minute fields are
					// not reset.
					c.set(Calendar.MONTH, 5);
					c.set(Calendar.DAY_OF_MONTH, 15);
					generalSection.setStudIdGradDate(c.getTime());
				}
				generalSection.setStudId(String.valueOf(student.getId()));
				generalSection.setStudIdDOB(student.getDob());
				generalSection.setStudIdDisability(student.getDisabilityCode());
				generalSection.setStudIdEthnicity(StringUtils.nullToBlank(student.getEthnicityCode()));
				generalSection.setStudIdGender(student.getGender());
				generalSection.setStudIdGrade(String.valueOf(student.getGrade()));
				generalSection.setStudIdSISID(student.getStateSISNumber());
				generalSection.setStudIdStudAddress(student.getAddress());
			}

			// most recent notification/conference document
			Optional<Document> notDoc = getMostRecentOfType(Document.TYPE_NOTIFCONF);
			// The cast assumes the most recent TYPE_NOTIFCONF document holds
			// NotifConfDocumentDetails; when no such document exists, the student-derived values
			// above remain.
			notDoc.filter(doc -> doc != null && doc.getDocumentDetails() != null).ifPresent(doc -> {
				NotifConfDocumentDetails ndetails = (NotifConfDocumentDetails) doc.getDocumentDetails();
				if (ndetails != null) {
					// The notification meeting date replaces the current-time default set above,
					// and the same date is passed to setExplanationOfSafeguards.
					details.getGeneralSection().setDateOfMeeting(ndetails.getGeneralSection().getMeetingDate());
					details.getGeneralSection().setExplanationOfSafeguards(ndetails.getGeneralSection().getMeetingDate());
					// Parts 1 to 14 fill the participant fields in the order listed; parts 15 and
					// 16 have no participant field and appear only in the SLD team member list
					// below.
					details.getGeneralSection().setPartParent1(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart1()));
					details.getGeneralSection().setPartParent2(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart2()));
					details.getGeneralSection().setPartStudent(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart3()));
					details.getGeneralSection().setPartLEARep(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart4()));
					details.getGeneralSection().setPartGeneralEd(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart5()));
					details.getGeneralSection().setPartSpedTea(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart6()));
					details.getGeneralSection().setPartPsychologist(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart7()));
					details.getGeneralSection().setPartSocialWorker(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart8()));
					details.getGeneralSection().setPartLangPathologist(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart9()));
					details.getGeneralSection().setPartBilingualSpec(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart10()));
					details.getGeneralSection().setPartInterpreter(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart11()));
					details.getGeneralSection().setPartOther1(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart12()));
					details.getGeneralSection().setPartOther2(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart13()));
					details.getGeneralSection().setPartOther3(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart14()));
					// The eligibility team list mirrors the same parts one to one, Part1 to
					// TeamMem1 through Part16 to TeamMem16, so a change to the participant order
					// must be made in both lists.
					details.getEligibilityDeterminationSLD().setTeamMem1Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart1()));
					details.getEligibilityDeterminationSLD().setTeamMem2Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart2()));
					details.getEligibilityDeterminationSLD().setTeamMem3Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart3()));
					details.getEligibilityDeterminationSLD().setTeamMem4Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart4()));
					details.getEligibilityDeterminationSLD().setTeamMem5Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart5()));
					details.getEligibilityDeterminationSLD().setTeamMem6Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart6()));
					details.getEligibilityDeterminationSLD().setTeamMem7Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart7()));
					details.getEligibilityDeterminationSLD().setTeamMem8Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart8()));
					details.getEligibilityDeterminationSLD().setTeamMem9Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart9()));
					details.getEligibilityDeterminationSLD().setTeamMem10Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart10()));
					details.getEligibilityDeterminationSLD().setTeamMem11Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart11()));
					details.getEligibilityDeterminationSLD().setTeamMem12Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart12()));
					details.getEligibilityDeterminationSLD().setTeamMem13Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart13()));
					details.getEligibilityDeterminationSLD().setTeamMem14Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart14()));
					details.getEligibilityDeterminationSLD().setTeamMem15Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart15()));
					details.getEligibilityDeterminationSLD().setTeamMem16Name(StringUtils.nullToBlank(ndetails.getGeneralSection().getPart16()));
				}
			});
			
			// Runs even when student was null, so a code already stored in the document is also
			// expanded. Codes 11 to 17 are replaced by the code plus its label, e.g. "13" becomes
			// "13 - Asian".
			if (details.getGeneralSection().getStudIdEthnicity() != null) {
				// Any other value, including blank or an already expanded label, is left as it is;
				// since "13 - Asian" no longer equals "13", filtering the same document again does
				// not expand it twice.
				if (details.getGeneralSection().getStudIdEthnicity().equalsIgnoreCase("11")) {
					details.getGeneralSection().setStudIdEthnicity("11 - Hispanic or Latino");
				}
				else if (details.getGeneralSection().getStudIdEthnicity().equalsIgnoreCase("12")) {
					details.getGeneralSection().setStudIdEthnicity("12 - American Indian or Alaska Native");
				}
				else if (details.getGeneralSection().getStudIdEthnicity().equalsIgnoreCase("13")) {
					details.getGeneralSection().setStudIdEthnicity("13 - Asian");
				}
				else if (details.getGeneralSection().getStudIdEthnicity().equalsIgnoreCase("14")) {
					details.getGeneralSection().setStudIdEthnicity("14 - Black or African American");
				}
				else if (details.getGeneralSection().getStudIdEthnicity().equalsIgnoreCase("15")) {
					details.getGeneralSection().setStudIdEthnicity("15 - Native Hawaiian or Other Pacific Islander");
				}
				else if (details.getGeneralSection().getStudIdEthnicity().equalsIgnoreCase("16")) {
					details.getGeneralSection().setStudIdEthnicity("16 - White");
				}
				else if (details.getGeneralSection().getStudIdEthnicity().equalsIgnoreCase("17")) {
					details.getGeneralSection().setStudIdEthnicity("17 - Two or More Races");
				}
			}

			logger.info("filter complete.");
		}
	}
}
