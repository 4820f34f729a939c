/*
 * Adapts a Powerschool student database to the AbstractSIS contract, reading through the inherited
 * data source. Each lookup (search, getStudent, updateStudentProperties) opens a PowerschoolCore
 * on that data source and gets its StudentManager. It builds each hit's schedule and grades, then
 * copies the Powerschool record into the application's own Student through populateStudent.
 * Failures inside a lookup are rethrown as SISException, and the core and manager are disconnected
 * in finally blocks. The isAbleToProvide flags report which Student fields the mapping fills, and
 * getValidationQuery supplies the query SISHelper uses to test pooled connections.
 */
package net.dranerel.growiep.sis.external.powerschool;

import com.prinetra.miscutils2.StringUtils;
import com.dalnenor.powerschool.Course;
import com.dalnenor.powerschool.PowerschoolCore;
import com.dalnenor.powerschool.db.OrderingCriteria;
import com.dalnenor.powerschool.student.Student;
import com.dalnenor.powerschool.student.StudentManager;

import java.util.ArrayList;
import java.util.List;

import net.dranerel.growiep.sis.SISException;
import net.dranerel.growiep.sis.Teacher;
import net.dranerel.growiep.sis.external.AbstractSIS;

import org.apache.log4j.Logger;

/**
 * SIS that integrates with Powerschool SIS.
 */
public class PowerschoolSIS
	extends AbstractSIS
{
	/**
	 * Logger
	 */
	public static final Logger logger = Logger.getLogger(PowerschoolSIS.class.getSimpleName());

	/**
	 * The two literals join at compile time into "Powerschool SIS".
	 */
	private static final String NAME = "Powerschool " + "SIS";

	@Override
	public String getName() {
		return NAME;
	}
	
	/**
	 * Copies one Powerschool record into the given Student in place, overwriting the fields it
	 * maps, and returns silently if either argument is null. Callers build the schedule and grades
	 * first, because the course loop below reads them from psStud.
	 */
	private void populateStudent(Student psStud, net.dranerel.growiep.sis.Student s)
	{
		if (psStud == null || s == null) {
			return;
		}
		
		// A student is active only when the enroll status is 0; any other status maps to inactive.
		s.setActive((psStud.getEnrollStatus() == 0 ? true : false));
		s.setBuilding(psStud.getSchoolID() + "");
		s.setCity(psStud.getCity());
		s.setDob(psStud.getDateOfBirth());
		
		// With no race code the ethnicity is left unchanged. Otherwise code "A" with description
		// "Desc" becomes "A - Desc", and a null description gives just "A".
		if (psStud.getIlRaceCode() != null) {
			s.setEthnicityCode(psStud.getIlRaceCode() + (psStud.getIlRaceDescription() != null ? " - " + 
					psStud.getIlRaceDescription() : ""));
		}
		
		s.setFirstName(psStud.getFirstName());
		s.setGender(psStud.getGender());
		s.setGrade(psStud.getGradeLevel() + "");
		
		String mother = psStud.getMother();
		String father = psStud.getFather();
		
		String[] arMother = StringUtils.parseName(mother);
		String[] arFather = StringUtils.parseName(father);
		
		// Guardian 1 comes from the mother field and is set only when the parsed name has exactly
		// two parts; otherwise the guardian 1 fields keep their previous values. The guardian
		// shares the student's address and gets the mother's day phone.
		if (arMother != null && arMother.length == 2) {
			s.setGuardianFName1(arMother[0]);
			s.setGuardianLName1(arMother[1]);
			s.setGuardianCity1(psStud.getCity());
			s.setGuardianState1(psStud.getState());
			s.setGuardianZip1(psStud.getZip());
			s.setGuardianStreet1(psStud.getStreet());
			s.setGuardianPhone1(psStud.getMotherDayPhone());
		}
		
		// Guardian 2 follows the same rule, using the father field and the father's day phone.
		if (arFather != null && arFather.length == 2) {
			s.setGuardianFName2(arFather[0]);
			s.setGuardianLName2(arFather[1]);
			s.setGuardianCity2(psStud.getCity());
			s.setGuardianState2(psStud.getState());
			s.setGuardianZip2(psStud.getZip());
			s.setGuardianStreet2(psStud.getStreet());
			s.setGuardianPhone2(psStud.getFatherDayPhone());
		}
		
		// Home district, serving district and language string are always cleared, matching the
		// false capability flags for those fields.
		s.setHomeDistrict(null);
		s.setHomeSchool(psStud.getIlRCDTSHome());
		s.setLanguageCode(psStud.getIllangCode());
		s.setLanguageString(null);
		s.setLastName(psStud.getLastName());
		s.setNumber(psStud.getStudentNumber() + "");
		s.setServingDistrict(null);
		s.setServingSchool(psStud.getIlRCDTSServing());
		s.setState(psStud.getState());
		s.setStateSISNumber(psStud.getStateID());
		s.setStreet(psStud.getStreet());
		s.setYearOfGrad(psStud.getClassOf() + "");
		s.setZip(psStud.getZip());
		s.setAlertGuardian(psStud.getAlertGuardian());
		s.setAlertMedical(psStud.getAlertMedical());
		s.setAlertOther(psStud.getAlertOther());
		s.setAlertDiscipline(psStud.getAlertDiscipline());
		s.setIepHint(psStud.isIEP());
		
		// build current schedule 
		Course[] courses = psStud.getCourses();
		
		// With no course array the existing schedule is kept. With one, the schedule is cleared
		// and rebuilt, so repeated updates of the same Student don't pile up duplicate courses.
		if (courses != null) {
			
			s.getCurrentSchedule().clear(); // clear out existing schedule first...
			
			for (Course c : courses) {
				if (c == null) {
					continue;
				}
				
				net.dranerel.growiep.sis.Course lCourse = new net.dranerel.growiep.sis.Course();
				lCourse.setName(c.getName());
				lCourse.setCode(c.getNumber());
				
				// Building, grade, period, room and section, teacher and term are each set only
				// when the matching Powerschool object is present; otherwise that course field is
				// left unset.
				if (c.getSchool() != null) {
					lCourse.setBuilding(c.getSchool().getNumber() + "");
				}
				
				if (c.getGrade() != null) {
					lCourse.setGrade(c.getGrade().getLetterGrade());
					lCourse.setGradePercent(c.getGrade().getPercent());
				}
				
				if (c.getPeriods() != null) {
					lCourse.setPeriod(c.getPeriods().toString());
				}
				
				if (c.getSection() != null) {
					lCourse.setRoom(c.getSection().getRoom());
					lCourse.setSection(c.getSection().getNumber());
				}
				
				if (c.getTeacher() != null) {
					Teacher t = new Teacher();
					t.setEmail(c.getTeacher().getEmail());
					t.setFirstName(c.getTeacher().getFirstName());
					t.setLastName(c.getTeacher().getLastName());
					
					lCourse.setTeacher(t);
				}
				
				if (c.getTerm() != null) {
					lCourse.setTerm(c.getTerm().getAbbreviation());
				}
				
				s.getCurrentSchedule().add(lCourse);
			}
		}
	}
	
	/**
	 * Returns null without querying when no data source is set or crit has fewer than two
	 * characters. A null crit throws inside the try and surfaces as SISException. Each hit is
	 * marked linked to the external SIS, which updateStudentProperties later requires.
	 */
	@Override
	public List<net.dranerel.growiep.sis.Student> search(String crit,
			boolean activeOnly) throws SISException 
	{
		PowerschoolCore psCore = null;
		StudentManager sMan = null;
		
		try {

			if (ds == null) {
				return null;
			}
			
			if (crit.length() < 2) {
				return null;
			}
			
			psCore = new PowerschoolCore(ds);
			sMan = psCore.getStudentManager();
			
			Student[] students = null;
			
			// The magic string, matched case-insensitively, switches to the all-IEP query ordered
			// by last name. That query ignores activeOnly and passes a fixed true. Any other text
			// goes to the general search, ordered by enroll status and then last name.
			if (crit.equalsIgnoreCase(MAGIC_IEP_SEARCH)) {
				students = sMan.getAllIEPStudents(
						new OrderingCriteria[] {
								new OrderingCriteria("LAST_NAME", 1)
						}, true);
			} else {
				students = sMan.search(crit,
					new OrderingCriteria[] { 
						new OrderingCriteria("ENROLL_STATUS", 1),
						new OrderingCriteria("LAST_NAME", 1)  
					}, activeOnly);
			}
			
			// A null array from the manager yields null, while an empty array yields an empty
			// list.
			if (students == null) {
				return null;
			}
			
			List<net.dranerel.growiep.sis.Student> studs = new ArrayList<net.dranerel.growiep.sis.Student>();
			
			for (Student student : students) {
				if (student == null) {
					continue;
				}
				
				sMan.buildStudentSchedule(student, true);
	
				sMan.buildGrades(student);
				
				net.dranerel.growiep.sis.Student s = new net.dranerel.growiep.sis.Student();
				populateStudent(student, s);
				
				s.setLinkedToExternalSIS(true);
				studs.add(s);
			}
			
			return studs;
		} catch (Exception e) {
			throw new SISException(e.getLocalizedMessage());
		} finally {
			// Disconnecting in finally releases resources whether the method returns or throws.
			// The helpers swallow disconnect errors so they can't replace the real result or
			// exception.
			closePsCore(psCore);
			closeStudentManager(sMan);
		}
	}

	private void closeStudentManager(StudentManager sMan)
	{
		if (sMan != null) {
			try {
				sMan.disconnect();
			} catch (Exception e) {
				// ignore
			}
		}
	}

	private void closePsCore(PowerschoolCore psCore)
	{
		if (psCore != null) {
			try {
				psCore.disconnect();
			} catch (Exception e) {
				// ignore
			}
		}
		
	}
	
	/**
	 * A missing student is reported by throwing, not by returning null: the
	 * PowerschoolSISException is caught below and rethrown as SISException with the message
	 * "Unable to locate student."
	 */
	@Override
	public net.dranerel.growiep.sis.Student getStudent(String studentNumber)
			throws SISException 
	{
		PowerschoolCore psCore = null;
		StudentManager sMan = null;
		
		try {
			if (ds == null) {
				return null;
			}
			
			if (studentNumber == null) {
				return null;
			}
			
			int 	studentInt = -1;
			
			// A non-numeric student number is not rejected here; studentInt stays -1 and that
			// value is looked up.
			try {
				studentInt = Integer.parseInt(studentNumber);
			} catch (Exception e) {
				/* DO NOTHING... */
			}
						
			psCore = new PowerschoolCore(ds);
			sMan = psCore.getStudentManager();
			Student student = sMan.getStudentByNumber(studentInt);

			if (student == null) {
				throw new PowerschoolSISException("Unable to locate student.");
			}

			sMan.buildStudentSchedule(student, true);
			sMan.buildGrades(student);

			net.dranerel.growiep.sis.Student s = new net.dranerel.growiep.sis.Student();
			populateStudent(student, s);
			
			return s;
		} catch (Exception e) {
			throw new SISException(e.getLocalizedMessage());
		} finally {
			closePsCore(psCore);
			closeStudentManager(sMan);
		}
	}

	/**
	 * Refreshes the given Student in place. It returns false without changing anything when there
	 * is no data source, the student is null or not linked to the external SIS, or no Powerschool
	 * record matches its number.
	 */
	@Override
	public boolean updateStudentProperties(net.dranerel.growiep.sis.Student student)
			throws SISException {
		
		PowerschoolCore psCore = null;
		StudentManager sMan = null;
		
		try {
			if (ds == null) {
				return false;
			}
			
			if (student == null) {
				return false;
			}
			
			if (student.isLinkedToExternalSIS() == false) {
				return false;
			}
			
			psCore = new PowerschoolCore(ds);
			sMan = psCore.getStudentManager();
			// A non-numeric stored number throws NumberFormatException here, which becomes
			// SISException below.
			int sNum = Integer.parseInt(student.getNumber());
			
			Student psstudent = sMan.getStudentByNumber(sNum);
			
			if (psstudent == null) {
				return false;
			}
			
			sMan.buildStudentSchedule(psstudent, true);
			sMan.buildGrades(psstudent);
			
			populateStudent(psstudent, student);
			
			return true;
		} catch (Exception e) {
			SISException sis = new SISException(e.getLocalizedMessage());
			// Unlike the other lookups, this one copies the original stack trace onto the
			// SISException, so the place where the failure started is kept.
			sis.setStackTrace(e.getStackTrace());
			throw sis;
		} finally {
			closePsCore(psCore);
			closeStudentManager(sMan);
		}
	}

	@Override
	public boolean isAbleToProvideFirstName() {
		return true;
	}

	@Override
	public boolean isAbleToProvideLastName() {
		return true;
	}

	@Override
	public boolean isAbleToProvideBuilding() {
		return true;
	}

	@Override
	public boolean isAbleToProvideStateSISNumber() {
		return true;
	}

	@Override
	public boolean isAbleToProvideActive() {
		return true;
	}

	@Override
	public boolean isAbleToProvideStreet() {
		return true;
	}

	@Override
	public boolean isAbleToProvideCity() {
		return true;
	}

	@Override
	public boolean isAbleToProvideZip() {
		return true;
	}

	@Override
	public boolean isAbleToProvideState() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGrade() {
		return true;
	}

	@Override
	public boolean isAbleToProvideYearOfGrad() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGender() {
		return true;
	}

	@Override
	public boolean isAbleToProvideEthnicityCode() {
		return true;
	}

	@Override
	public boolean isAbleToProvideLanguageCode() {
		return true;
	}

	/**
	 * The false flags (language string, home and serving district, disability code, Medicare
	 * number) mark fields that populateStudent clears to null or never sets.
	 */
	@Override
	public boolean isAbleToProvideLanguageString() {
		return false;
	}

	@Override
	public boolean isAbleToProvideHomeDistrictCode() {
		return false;
	}

	@Override
	public boolean isAbleToProvideServingDistrictCode() {
		return false;
	}

	@Override
	public boolean isAbleToProvideHomeSchoolCode() {
		return true;
	}

	@Override
	public boolean isAbleToProvideServingSchoolCode() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianFirstName1() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianLastName1() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianPhone1() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianStreet1() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianCity1() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianState1() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianZip1() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianFirstName2() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianLastName2() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianPhone2() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianStreet2() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianCity2() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianState2() {
		return true;
	}

	@Override
	public boolean isAbleToProvideGuardianZip2() {
		return true;
	}

	@Override
	public boolean isAbleToProvideDateOfBirth() {
		return true;
	}

	@Override
	public boolean isAbleToProvideDisabilityCode() {
		return false;
	}

	@Override
	public boolean isAbleToProvideAlertMedical() {
		return true;
	}

	@Override
	public boolean isAbleToProvideAlertOther() {
		return true;
	}

	@Override
	public boolean isAbleToProvideAlertGuardian() {
		return true;
	}

	@Override
	public boolean isAbleToProvideAlertDiscipline() {
		return true;
	}

	@Override
	public String getValidationQuery() {
		// SISHelper sets this as the pool's validation query with test-on-borrow enabled, so it
		// runs on each connection taken from the pool.
		return "select 1 from dual";
	}

	@Override
	public boolean isAbleToProvideMedicareNumber() {
		return false;
	}

}
