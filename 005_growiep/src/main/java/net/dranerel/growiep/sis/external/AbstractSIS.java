package net.dranerel.growiep.sis.external;

import java.util.List;

import javax.sql.DataSource;

import net.dranerel.growiep.sis.SISException;
import net.dranerel.growiep.sis.Student;

/**
 * Skeletal class and abstract factory methods for getting information
 * from an external SIS regarding students.
 */
public abstract class AbstractSIS
{
	
	/**
	 * SIS type is none selected.
	 */
	public static final int TYPE_NONE			= 0;
	
	/**
	 * SIS type is Powerschool.
	 */
	public static final int TYPE_POWERSCHOOL	= 1;
	
	/**
	 * Magical search used for doing a search for IEP's only
	 */
	public static final String MAGIC_IEP_SEARCH = "**IEP**";
	/**
	 * Data source associated with this external SIS
	 */
	protected DataSource ds;
	
	/**
	 * Sets the data source for this external SIS.
	 * @param ds	datasource to set
	 */
	public void setDataSource(DataSource ds) {
		// Used only by the calls made after this; SISHelper sets it when it builds the instance,
		// and the Powerschool methods return null or false while it is still null.
		this.ds = ds;
	}
	
	/**
	 * Get the validation query to use when validating connections from
	 * the pool to the database where this SIS is.
	 * @return	validation query
	 */
	public abstract String getValidationQuery();
	
	/**
	 * Gets the name of this external SIS
	 * @return	name
	 */
	public abstract String getName();
	
	/**
	 * Searches for student's matching criteria.  Null is returned
	 * on error or if nothing is found.
	 * @param crit			criteria
	 * @param activeOnly	only search for active students?
	 * @return	List of Student's
	 * @throws SISException	thrown on error
	 */
	public abstract List<Student> search(String crit, boolean activeOnly)
		throws SISException;
	
	/**
	 * Gets a given student by primary student identifier, not state SIS number.
	 * Null is returned on error or if student is not found.
	 * @param studentNumber	student number
	 * @return	student
	 * @throws SISException	thrown on error
	 */
	public abstract Student getStudent(String studentNumber)
		throws SISException;

	/**
	 * Updates the (external) SIS properties of the given student with the information
	 * that the external SIS contains.  This method will not work for non-external
	 * SIS students.
	 * @param student	student
	 * @return	true if student updated; false otherwise
	 * @throws	SISException	thrown on error
	 */
	public abstract boolean updateStudentProperties(Student student)
		throws SISException;
	
	/**
	 * Is this SIS impl. able to provide the first name of the student?
	 * @return	true/false
	 */
	public abstract boolean isAbleToProvideFirstName();
	
	/**
	 * Is this SIS impl. able to provide the last name of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideLastName();
	
	/**
	 * Is this SIS impl. able to provide the building of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideBuilding();
	
	/**
	 * Is this SIS impl. able to provide the state SIS Number of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideStateSISNumber();
	
	/**
	 * Is this SIS impl. able to indicate active/inactive status of a student?
	 * @return	true/false
	 */
	public abstract boolean isAbleToProvideActive();
	
	/**
	 * Is this SIS impl. able to provide the street of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideStreet();
	
	/**
	 * Is this SIS impl. able to provide the city of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideCity();
	
	/**
	 * Is this SIS impl. able to provide the zip of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideZip();
	
	/**
	 * Is this SIS impl. able to provide the state of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideState();
	
	/**
	 * Is this SIS impl. able to provide the grade of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGrade();
	
	/**
	 * Is this SIS impl. able to provide gradution year of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideYearOfGrad();
	
	/**
	 * Is this SIS impl. able to provide the gender of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGender();
	
	/**
	 * Is this SIS impl. able to provide the ethnicity code of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideEthnicityCode();
	
	/**
	 * Is this SIS impl. able to provide the language code of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideLanguageCode();
	
	/**
	 * Is this SIS impl. able to provide the language string of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideLanguageString();
	
	/**
	 * Is this SIS impl. able to provide the IL home district code of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideHomeDistrictCode();
	
	/**
	 * Is this SIS impl. able to provide the IL serving district code of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideServingDistrictCode();
	
	/**
	 * Is this SIS impl. able to provide the IL home school code of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideHomeSchoolCode();
	
	/**
	 * Is this SIS impl. able to provide the IL serving school code of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideServingSchoolCode();
	
	/**
	 * Is this SIS impl. able to provide the guardian first name #1 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianFirstName1();
	
	/**
	 * Is this SIS impl. able to provide the guardian last name #1 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianLastName1();
	
	/**
	 * Is this SIS impl. able to provide the guardian phone #1 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianPhone1();
	
	/**
	 * Is this SIS impl. able to provide the guardian street name #1 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianStreet1();
	
	/**
	 * Is this SIS impl. able to provide the guardian city #1 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianCity1();
	
	/**
	 * Is this SIS impl. able to provide the guardian state #1 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianState1();
	
	/**
	 * Is this SIS impl. able to provide the guardian zip #1 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianZip1();
	
	/**
	 * Is this SIS impl. able to provide the guardian first name #2 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianFirstName2();
	
	/**
	 * Is this SIS impl. able to provide the guardian last name #2 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianLastName2();
	
	/**
	 * Is this SIS impl. able to provide the guardian phone #2 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianPhone2();
	
	/**
	 * Is this SIS impl. able to provide the guardian street #2 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianStreet2();
	
	/**
	 * Is this SIS impl. able to provide the guardian city #2 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianCity2();
	
	/**
	 * Is this SIS impl. able to provide the guardian state #2 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianState2();
	
	/**
	 * Is this SIS impl. able to provide the guardian zip #2 of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideGuardianZip2();
	
	/**
	 * Is this SIS impl. able to provide the date of birth of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideDateOfBirth();
	
	/**
	 * Is this SIS impl. able to provide the disability code of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideDisabilityCode();
	
	/**
	 * Is this SIS impl. able to provide the medical alert of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideAlertMedical();
	
	/**
	 * Is this SIS impl. able to provide misc. other alert of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideAlertOther();
	
	/**
	 * Is this SIS impl. able to provide the gaurdian alert of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideAlertGuardian();
	
	/**
	 * Is this SIS impl. able to provide the discipline alert of the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideAlertDiscipline();
	
	/**
	 * Is this SIS impl. able to provide Medicare number for the student?
	 * @return	true/false
	 */	
	public abstract boolean isAbleToProvideMedicareNumber();
}
