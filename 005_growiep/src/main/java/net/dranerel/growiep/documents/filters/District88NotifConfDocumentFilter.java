/*
 * Fills the addressee and copy lines of a notification/conference document. Guardian names and
 * address are set from the student first. Then guardian names from the most recent IEP conference
 * summary form the addressee, falling back to the existing parent names and finally to "Guardian".
 * A student aged 18 or older becomes the addressee instead, and the guardians move to the cc line,
 * which always ends with "Front Desk".
 */
package net.dranerel.growiep.documents.filters;

import com.prinetra.miscutils2.StringUtils;

import java.util.Optional;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.notifconf.NotifConfDocumentDetails;
import net.dranerel.growiep.documents.notifconf.NotifConfGeneralSection;

import org.apache.log4j.Logger;

public class District88NotifConfDocumentFilter extends District88BaseFilter {

	public static final Logger logger = Logger.getLogger(District88NotifConfDocumentFilter.class.getSimpleName());
	
	public void filterDocument(Document d) {
		super.filterDocument(d);
		if (d != null && d.getDocumentDetails() != null && d.getDocumentDetails() instanceof NotifConfDocumentDetails) {
			logger.info("running filter.");
			NotifConfDocumentDetails details = (NotifConfDocumentDetails) d.getDocumentDetails();
			NotifConfGeneralSection gen = details.getGeneralSection();
			
			// A StringBuilder is used so the lambda below can append to it while the variable
			// stays effectively final.
			StringBuilder guards = new StringBuilder();
			boolean iepInfo = false;

			if (student != null) {
				
				String parent1 = null;
				if (student.getGuardianFName1() != null && student.getGuardianLName1() != null) {
					parent1 = student.getGuardianFName1() + " " + student.getGuardianLName1();
				}
				String parent2 = null;
				if (student.getGuardianFName2() != null && student.getGuardianLName2() != null) {
					parent2 = student.getGuardianFName2() + " " + student.getGuardianLName2();
				}
				gen.setParentNames(getParentNames(parent1, parent2));
				
				gen.setParentAddressLine1(student.getStreet());
				gen.setParentAddressLine2(student.getCity() + ", " + student.getState() + " " + student.getZip());
			}

			// guardian names from the most recent IEP document
			Optional<Document> iepDoc = getMostRecentOfType(Document.TYPE_IEP_CONF_SUMMARY);
			// iepInfo is true whenever an IEP document with details exists, even if both of its
			// names are blank. P1 "A" and P2 "B" give "A & B", and a blank P1 gives just "B".
			iepInfo = iepDoc.filter(iep -> iep != null && iep.getDocumentDetails() != null).map(iep -> {
				IEPDocumentDetails iepDetails = (IEPDocumentDetails)iep.getDocumentDetails();
				boolean p1 = false;
				String parent11 = iepDetails.getGeneralSection().getP1Name();
				String parent21 = iepDetails.getGeneralSection().getP2Name();
				if (parent11 != null && parent11.trim().length() > 0) {
					guards.append(parent11);
					p1 = true;
				}
				if (parent21 != null && parent21.trim().length() > 0) {
					if (p1) {
						guards.append(" & ");
					}
					guards.append(parent21);
				}
				return true;
			}).orElse(Boolean.FALSE);

			boolean over18 = false;

			String oldParents = gen.getParentNames();
			// The earlier parent names, which may be the student-derived ones set above, are used
			// only when no IEP document was found.
			if (guards.length() == 0 && !iepInfo && oldParents != null && oldParents.length() > 0) {
				guards.append(oldParents);
			}
			if (guards.length() == 0) {
				guards.append("Guardian");
			}
			if (student != null && student.getAgeInYears() >= 18) {
				gen.setParentNames(student.getFullName());
				over18 = true;
			}
			
			if (over18) {
				gen.setCc(guards.toString());
			}
			else {
				gen.setParentNames(guards.toString());
			}

			// For example, a student under 18 with an empty cc gets "Front Desk", while one over
			// 18 with guards "A & B" gets "A & B, Front Desk".
			if (StringUtils.isNullOrBlank(gen.getCc())) {
				gen.setCc("Front Desk");
			}
			else {
				gen.setCc(gen.getCc() + ", Front Desk");
			}
			logger.info("filter complete.");
		}
	}
}
