/*
 * Backs an IEP document view, where each section has a save action and a clone action. A save
 * action hands the section to the inherited saveSection or saveSections. A clone action copies the
 * matching section from cloneSubject once prepareClone succeeds. Repeating sections (goals,
 * manifestation determinations and two progress report options) are lists, so they also get add,
 * delete and list-wide clone actions; delete targets sit in fields that the view sets first. Two
 * copy actions move placement and environment fields from the current services section into the
 * projected one, saving before and after.
 */
package net.dranerel.growiep.documents.beans;

import java.io.Serializable;
import java.util.List;

import net.dranerel.growiep.documents.iep.EducationalServicesAndPlacement;
import net.dranerel.growiep.documents.iep.GoalsAndObjectivesSection;
import net.dranerel.growiep.documents.iep.IEPDocumentDetails;
import net.dranerel.growiep.documents.iep.ManifestationDetermination;
import net.dranerel.growiep.documents.iep.ProjectedEducationalServicesAndPlacement;
import net.dranerel.growiep.documents.iep.ReportOfProgressOption1;
import net.dranerel.growiep.documents.iep.ReportOfProgressOption2;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Bean for interacting with IEPDocument details  
 *
 */
@Component
@Scope("view")
public class IEPDocumentBean extends DocumentBean implements Serializable {
	
	public static final Logger logger =Logger.getLogger(IEPDocumentBean.class.getSimpleName());
	

	/**
	 * Goal chosen in the view for removal. deleteGoalSection passes it, with the goal list, to the
	 * inherited deleteSection, so it must be set before that action runs.
	 */
	private GoalsAndObjectivesSection goalToDelete;
	
	/**
	 * Set from the view before deleteManifestationDetermination runs; it is handed to
	 * deleteSection together with its list.
	 */
	private ManifestationDetermination manifestationDeterminationToDelete;
	
	/**
	 * Target of deleteReportOfProgressOption1; it must be set before that action runs.
	 */
	private ReportOfProgressOption1 reportOfProgressOption1ToDelete;
	
	/**
	 * Target of deleteReportOfProgressOption2; it must be set before that action runs.
	 */
	private ReportOfProgressOption2 reportOfProgressOption2ToDelete;
	
	@Override
	public IEPDocumentDetails getDetails(){
		// The cast assumes the base bean holds IEPDocumentDetails and throws ClassCastException
		// otherwise.
		return (IEPDocumentDetails) super.getDetails();
	}
	
	/**
	 * Clone the evaluation section
	 * @return
	 */
	public String cloneEvaluationSection(){
		// prepareClone must return true before cloneSubject is read. A failed preparation and a
		// failed copy both raise the same iep.rpt.clone.failed warning, and the action returns
		// null either way.
		if(prepareClone()){
			// The source is cloneSubject's details cast to IEPDocumentDetails; the target is the
			// same section of this document.
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getEvalSection(),getDetails().getEvalSection())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveEvaluationSection(){
		
		// Returns whatever the inherited saveSection returns for the evaluation section.
		return saveSection(getDetails().getEvalSection());
	}
	
	public String cloneEligDeterNonSLDSection(){
		// Uses the same prepare-then-copy steps as cloneEvaluationSection, applied to the non-SLD
		// eligibility determination.
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getEligibilityDeterminationNonSLD(),getDetails().getEligibilityDeterminationNonSLD())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveEligDeterNonSLDSection(){
		
		return saveSection(getDetails().getEligibilityDeterminationNonSLD());
	}
	
	public String cloneEvalResultsSLDSection(){
		// Uses the same prepare-then-copy pattern for the SLD evaluation results; only a true
		// copySection result avoids the warning.
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getEvaluationResultsSectionSLD(),getDetails().getEvaluationResultsSectionSLD())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveEvalResultsSLDSection(){
		
		return saveSection(getDetails().getEvaluationResultsSectionSLD());
	}
	
	public String cloneNotesSection(){
		// Copies the notes section from the clone source, using the same checks and warning as the
		// other single-section clones.
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getNotes(),getDetails().getNotes())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveNotesSection(){
		
		return saveSection(getDetails().getNotes());
	}
	
	public String cloneEligDeterSLDSection(){
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getEligibilityDeterminationSLD(),getDetails().getEligibilityDeterminationSLD())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveEligDeterSLDSection(){
		
		return saveSection(getDetails().getEligibilityDeterminationSLD());
	}
	
	public String cloneDataChartSection(){
		// Copies the data chart section under the same prepare-then-copy rule.
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getDataChart(),getDetails().getDataChart())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveDataChartSection(){
		
		return saveSection(getDetails().getDataChart());
	}
	
	public String cloneLevelAcadAchievementSection(){
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getLevelAcadAchievement(),getDetails().getLevelAcadAchievement())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveLevelAcadAchievementSection(){
		
		return saveSection(getDetails().getLevelAcadAchievement());
	}
	
	public String cloneEducationalAccommodationsAndSupportsSection(){
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getEducationalAccommodationsAndSupports(),getDetails().getEducationalAccommodationsAndSupports())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveEducationalAccommodationsAndSupportsSection(){
		
		return saveSection(getDetails().getEducationalAccommodationsAndSupports());
	}
	
	public String cloneProjectedServicesAndPlacementSection(){
		// Copies the projected services section wholesale.
		// copyPlacementConsiderationsToProjectedPlacement, by contrast, moves only selected fields
		// within this document.
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getProjectedEducationalServicesAndPlacement(),getDetails().getProjectedEducationalServicesAndPlacement())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveProjectedServicesAndPlacementSection(){
		
		return saveSection(getDetails().getProjectedEducationalServicesAndPlacement());
	}
	
	public String cloneEducationalServicesAndPlacementSection(){
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getEducationalServicesAndPlacement(),getDetails().getEducationalServicesAndPlacement())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveEducationalServicesAndPlacementSection(){
		
		return saveSection(getDetails().getEducationalServicesAndPlacement());
	}
	
	public String cloneSecondaryTransitionSection(){
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getSecondaryTransition(),getDetails().getSecondaryTransition())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveSecondaryTransitionSection(){
		
		return saveSection(getDetails().getSecondaryTransition());
	}
	
	public String cloneFunctionalBehavioralAssessmentSection(){
		// This is the last of the single-section clones; it follows the same pattern for the
		// functional behavioral assessment.
		if(prepareClone()){
			if(!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getFunctionalBehavioralAssessment(),getDetails().getFunctionalBehavioralAssessment())){
				addFacesWarn("iep.rpt.clone.failed");
			}
		}else{
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	public String saveFunctionalBehavioralAssessmentSection(){
		
		return saveSection(getDetails().getFunctionalBehavioralAssessment());
	}
	
	public String deleteGoalSection(){
		
		// Removes goalToDelete from the goal list through the inherited deleteSection and returns
		// that call's result.
		return deleteSection(getDetails().getGoalsAndObjectivesSection(),goalToDelete);
	}
	
	public String deleteManifestationDetermination(){
		
		return deleteSection(getDetails().getManifestationDetermination(),manifestationDeterminationToDelete);
	}
	
	public String deleteReportOfProgressOption1(){
		return deleteSection(getDetails().getReportOfProgressOption1(),reportOfProgressOption1ToDelete);
	}
	
	public String deleteReportOfProgressOption2(){
		return deleteSection(getDetails().getReportOfProgressOption2(),reportOfProgressOption2ToDelete);
	}
	
	public String addNewGoalsAndObjectivesSection(){
		
		// Appends a section built by the document service with this document's id and the next
		// position number. With two goals present, the new goal is numbered 3.
		getDetails().getGoalsAndObjectivesSection().add(
				getDocumentService().getNewGoalsAndObjectivesSection(
						getDocument().getId(), getDetails().getGoalsAndObjectivesSection().size()+1));
		
		// Saves the whole list, not just the new entry.
		return saveSections(getDetails().getGoalsAndObjectivesSection());
	}
	
	public String addNewManifestationDetermination(){
		
		getDetails().getManifestationDetermination().add(
				getDocumentService().getNewManifestationDetermination(
						getDocument().getId(), getDetails().getManifestationDetermination().size()+1));
		
		return saveSections(getDetails().getManifestationDetermination());
	}
	
	public String addNewReportOfProgressOption1(){
		
		getDetails().getReportOfProgressOption1().add(
				getDocumentService().getNewReportOfProgressOption1(
						getDocument().getId(), getDetails().getReportOfProgressOption1().size()+1));
		
		return saveSections(getDetails().getReportOfProgressOption1());
	}
	
	public String addNewReportOfProgressOption2(){
			
			// Uses the same append-and-save steps as addNewGoalsAndObjectivesSection, for the
			// second progress report list.
			getDetails().getReportOfProgressOption2().add(
					getDocumentService().getNewReportOfProgressOption2(
							getDocument().getId(), getDetails().getReportOfProgressOption2().size()+1));
			
			return saveSections(getDetails().getReportOfProgressOption2());
		}
	
	
	public String cloneGoalsAndObjectivesSection(){
		
		// Without a prepared clone source, cloneSubject cannot be read, so the action warns and
		// stops.
		if(!prepareClone()){
			addFacesWarn("iep.rpt.clone.failed");
			return null;
		}
		
		List<GoalsAndObjectivesSection> goals = ((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getGoalsAndObjectivesSection();
			
			// A null or empty source list, or a null current list, ends the action with null and
			// no warning or save.
			if(goals!=null&&goals.size()>0){
				
				List<GoalsAndObjectivesSection> curGoals = getDetails().getGoalsAndObjectivesSection();
				
				if(curGoals!=null){
					
					/* ENSURE THE LISTS ARE THE SAME LENGTH */
					
					while(goals.size()>curGoals.size()){
						
						// Pads the current list until it is as long as the source, numbering each
						// new section by its position. For example, a source of 3 against a
						// current list of 1 adds sections 2 and 3. Current sections beyond the
						// source length are kept unchanged.
						curGoals.add(
								getDocumentService().getNewGoalsAndObjectivesSection(
										getDocument().getId(), curGoals.size()+1));
						
					}
					
				
					/* COPY THE GOALS */
					
					int i = 0;
					
					for(GoalsAndObjectivesSection g : goals){
						
						// Copies source goal i onto current goal i with the three-argument
						// copySection, whose result is not checked. The padding above ensures
						// curGoals.get(i) exists for every source index.
						copySection(g, curGoals.get(i), false);
						
						i++;
					}
					
					// The goal list is saved once, after all copies.
					return saveGoalsAndObjectivesSections();
				}
			}
			
		
		return null;
	}
	
	/**
	 * programmatically cross copy the placement consideration contents to the projected placement
	 * @return 
	 */
	public String copyPlacementConsiderationsToProjectedPlacement() {
		
		EducationalServicesAndPlacement currentPlacement = null;
		ProjectedEducationalServicesAndPlacement projectedPlacement = null;
		
		/* FIRST save everything as is */
		saveEducationalServicesAndPlacementSection();
		
		// The services section was saved just before, so the values copied below are the ones just
		// stored.
		currentPlacement = getDetails().getEducationalServicesAndPlacement();
		projectedPlacement = getDetails().getProjectedEducationalServicesAndPlacement();
	
		// If either section is missing, nothing is copied, yet the projected section is still
		// saved below.
		if(projectedPlacement!=null&&currentPlacement!=null){
			
			// Copies childDeafParentsInformed and the three numbered sets of options considered,
			// potentially harmful and accepted values one-to-one: 1 to 1, 2 to 2 and 3 to 3.
			char childDeafParentsInformed=currentPlacement.getChildDeafParentsInformed();
			
			String placementOptionsConsidered1=currentPlacement.getPlacementOptionsConsidered1();
			String placementOptionsConsidered2=currentPlacement.getPlacementOptionsConsidered2();
			String placementOptionsConsidered3=currentPlacement.getPlacementOptionsConsidered3();
			
			String potentiallyHarmful1=currentPlacement.getPotentiallyHarmful1();
			String potentiallyHarmful2=currentPlacement.getPotentiallyHarmful2();
			String potentiallyHarmful3=currentPlacement.getPotentiallyHarmful3();
			
			char placementAccepted1=currentPlacement.getPlacementAccepted1();
			char placementAccepted2=currentPlacement.getPlacementAccepted2();
			char placementAccepted3=currentPlacement.getPlacementAccepted3();
			
			projectedPlacement.setChildDeafParentsInformed(childDeafParentsInformed);
			
			projectedPlacement.setPlacementAccepted1(placementAccepted1);
			projectedPlacement.setPlacementAccepted2(placementAccepted2);
			projectedPlacement.setPlacementAccepted3(placementAccepted3);
			
			projectedPlacement.setPotentiallyHarmful1(potentiallyHarmful1);
			projectedPlacement.setPotentiallyHarmful2(potentiallyHarmful2);
			projectedPlacement.setPotentiallyHarmful3(potentiallyHarmful3);
			
			projectedPlacement.setPlacementOptionsConsidered1(placementOptionsConsidered1);
			projectedPlacement.setPlacementOptionsConsidered2(placementOptionsConsidered2);
			projectedPlacement.setPlacementOptionsConsidered3(placementOptionsConsidered3);
		}
		
		// Persists the projected section whether or not copying happened; its result is discarded.
		saveProjectedServicesAndPlacementSection();
		
		
		
		return null;
	};
	
	/**
	 * programmatically cross copy the educational environment consideration contents to the projected placement
	 * @return 
	 */
	public String copyEducationalEnvironmentConsiderationsToProjectedPlacement() {
		
		EducationalServicesAndPlacement currentPlacement = null;
		ProjectedEducationalServicesAndPlacement projectedPlacement = null;
		
		/* FIRST save everything as is */
		saveEducationalServicesAndPlacementSection();
		
		// As in the placement copy, the services section was saved first, and both sections are
		// then read from the details.
		currentPlacement = getDetails().getEducationalServicesAndPlacement();
		projectedPlacement = getDetails().getProjectedEducationalServicesAndPlacement();
	
		if(projectedPlacement!=null&&currentPlacement!=null){
			
			// Copies the three envConsid char flags and their matching text fields into the same
			// fields of the projected section.
			char envConsidSpedClasses=currentPlacement.getEnvConsidSpedClasses();
			String envConsidSpedClassesText=currentPlacement.getEnvConsidSpedClassesText();
			
			char envConsidNonAcadClasses=currentPlacement.getEnvConsidNonAcadClasses();
			String envConsidNonAcadClassesText=currentPlacement.getEnvConsidNonAcadClassesText();
			
			char envConsidAttendSchool=currentPlacement.getEnvConsidAttendSchool();
			String envConsidAttendSchoolText=currentPlacement.getEnvConsidAttendSchoolText();
			
			projectedPlacement.setEnvConsidSpedClasses(envConsidSpedClasses);
			projectedPlacement.setEnvConsidSpedClassesText(envConsidSpedClassesText);
			projectedPlacement.setEnvConsidNonAcadClasses(envConsidNonAcadClasses);
			projectedPlacement.setEnvConsidNonAcadClassesText(envConsidNonAcadClassesText);
			projectedPlacement.setEnvConsidAttendSchool(envConsidAttendSchool);
			projectedPlacement.setEnvConsidAttendSchoolText(envConsidAttendSchoolText);
		}
		
		// Runs even when either section was null, so the projected section is saved in every case.
		saveProjectedServicesAndPlacementSection();
		
		
		
		return null;
	}
	
	/**
	 * Save all goal and objective sections
	 * @return
	 */
	public String saveGoalsAndObjectivesSections(){
		
		// Used as the final step of both goal cloning and adding, so the whole goal list is
		// written together.
		return saveSections(getDetails().getGoalsAndObjectivesSection());
		
	}
	
	/**
	 * Clone the manifestation determination section
	 * @return
	 */
	public String cloneManifestationDeterminationSection(){
		
		// Uses the same guard as the goal clone: a failed preparation warns and returns before
		// cloneSubject is read.
		if(!prepareClone()){
			addFacesWarn("iep.rpt.clone.failed");
			return null;
		}
		
		List<ManifestationDetermination> man = ((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getManifestationDetermination();
			
			if(man!=null&&man.size()>0){
				
				List<ManifestationDetermination> curMan = getDetails().getManifestationDetermination();
				
				if(curMan!=null){
					
					/* ENSURE THE LISTS ARE THE SAME LENGTH */
					
					while(man.size()>curMan.size()){
						
						// Pads the current determinations up to the source count, numbering each
						// new one by its position, before copying by index.
						curMan.add(
								getDocumentService().getNewManifestationDetermination(
										getDocument().getId(), curMan.size()+1));
						
					}
					
				
					/* COPY */
					
					int i = 0;
					
					for(ManifestationDetermination m : man){
						
						// Each source entry overwrites the current entry at the same index; the
						// copySection result is ignored.
						copySection(m, curMan.get(i), false);
						
						i++;
					}
					
					// Saves every determination in one call after the loop.
					return saveManifestationDetermination();
				}
			}
			
		
		return null;
	}
	
	/**
	 * Save all manifestation determination sections
	 * @return
	 */
	public String saveManifestationDetermination(){
		
		return saveSections(getDetails().getManifestationDetermination());
		
	}
	
	/**
	 * Clone report of progress option 1 section
	 * @return
	 */
	public String cloneReportOfProgressOption1Section(){
		
		if(!prepareClone()){
			addFacesWarn("iep.rpt.clone.failed");
			return null;
		}
		
		// Follows the same pad-copy-save flow as the goal clone, for the first progress report
		// option.
		List<ReportOfProgressOption1> pro = ((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getReportOfProgressOption1();
			
			if(pro!=null&&pro.size()>0){
				
				List<ReportOfProgressOption1> curPro = getDetails().getReportOfProgressOption1();
				
				if(curPro!=null){
					
					/* ENSURE THE LISTS ARE THE SAME LENGTH */
					
					while(pro.size()>curPro.size()){
						
						// New entries are numbered size+1 at the moment they are added, so a
						// current list of 0 facing 2 sources gains entries 1 and 2.
						curPro.add(
								getDocumentService().getNewReportOfProgressOption1(
										getDocument().getId(), curPro.size()+1));
						
					}
					
				
					/* COPY */
					
					int i = 0;
					
					for(ReportOfProgressOption1 p : pro){
						
						copySection(p, curPro.get(i), false);
						
						i++;
					}
					
					// Returns the outcome of saving the whole first-option list.
					return saveReportOfProgressOption1();
				}
			}
			
		
		return null;
	}
	
	/**
	 * Save all report of progress 1 sections
	 * @return
	 */
	public String saveReportOfProgressOption1(){
		
		return saveSections(getDetails().getReportOfProgressOption1());
		
	}
	
	/**
	 * Save report of progress bips 
	 * @return
	 */
	public String saveReportOfProgressBip(){
		// The BIP progress report is a single section, so it goes through saveSection rather than
		// saveSections.
		return saveSection(getDetails().getReportOfProgressBip());
	}
	
	/**
	 * Clone report of progress bip section
	 * @return
	 */
	public String cloneReportOfProgressBip(){
		
		// The || short-circuits, so copySection and the cloneSubject read happen only after
		// prepareClone succeeds. Either failure gives one warning.
		if(!prepareClone()||!copySection(((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getReportOfProgressBip(),getDetails().getReportOfProgressBip())){
			addFacesWarn("iep.rpt.clone.failed");
		}
		
		return null;
	}
	
	/**
	 * Clone report of progress option 2 section
	 * @return
	 */
	public String cloneReportOfProgressOption2Section(){
		
		if(!prepareClone()){
			addFacesWarn("iep.rpt.clone.failed");
			return null;
		}
		
		// Same pad-copy-save flow as the other list clones, applied to the second progress report
		// option.
		List<ReportOfProgressOption2> pro = ((IEPDocumentDetails)cloneSubject.getDocumentDetails()).getReportOfProgressOption2();
			
			if(pro!=null&&pro.size()>0){
				
				List<ReportOfProgressOption2> curPro = getDetails().getReportOfProgressOption2();
				
				if(curPro!=null){
					
					/* ENSURE THE LISTS ARE THE SAME LENGTH */
					
					while(pro.size()>curPro.size()){
						
						// Adds sections until the current list matches the source length; a longer
						// current list is left as is.
						curPro.add(
								getDocumentService().getNewReportOfProgressOption2(
										getDocument().getId(), curPro.size()+1));
						
					}
					
				
					/* COPY */
					
					int i = 0;
					
					for(ReportOfProgressOption2 p : pro){
						
						// Overwrites each current entry with the source entry at the same index,
						// without checking the copy result.
						copySection(p, curPro.get(i), false);
						
						i++;
					}
					
					return saveReportOfProgressOption2();
				}
			}
			
		
		return null;
	}
	
	/**
	 * Save all report of progress 2 sections
	 * @return
	 */
	public String saveReportOfProgressOption2(){
		
		// Saves every second-option report in one call; the clone and add actions for this list
		// end with the same saveSections call.
		return saveSections(getDetails().getReportOfProgressOption2());
		
	}

	public GoalsAndObjectivesSection getGoalToDelete() {
		return goalToDelete;
	}

	public void setGoalToDelete(GoalsAndObjectivesSection goalToDelete) {
		this.goalToDelete = goalToDelete;
	}

	public ManifestationDetermination getManifestationDeterminationToDelete() {
		return manifestationDeterminationToDelete;
	}

	public void setManifestationDeterminationToDelete(
			ManifestationDetermination manifestationDeterminationToDelete) {
		this.manifestationDeterminationToDelete = manifestationDeterminationToDelete;
	}

	public ReportOfProgressOption1 getReportOfProgressOption1ToDelete() {
		return reportOfProgressOption1ToDelete;
	}

	public void setReportOfProgressOption1ToDelete(
			ReportOfProgressOption1 reportOfProgressOption1ToDelete) {
		this.reportOfProgressOption1ToDelete = reportOfProgressOption1ToDelete;
	}

	public ReportOfProgressOption2 getReportOfProgressOption2ToDelete() {
		return reportOfProgressOption2ToDelete;
	}

	public void setReportOfProgressOption2ToDelete(
			ReportOfProgressOption2 reportOfProgressOption2ToDelete) {
		this.reportOfProgressOption2ToDelete = reportOfProgressOption2ToDelete;
	}

	@Override
	public int getDocumentType() {
		// Reports document type code 1 to the base bean.
		return 1;
	}

	
}
