package net.dranerel.growiep.sis;

import java.io.Serializable;

/**
 * One course of a student's current schedule, as read from the external SIS. Not persisted; the
 * schedule is rebuilt on each refresh.
 */
public class Course implements Serializable {

	private String name;
	private String code;
	// The school number, as text.
	private String building;
	private String grade;
	/**
	 * A primitive, so a missing percentage reads as 0.0 and can't be told from a real zero.
	 */
	private double gradePercent;
	// The course's periods, as one readable text.
	private String period;
	private String room;
	private String section;
	/**
	 * Teacher is Serializable too, so a course serializes together with its teacher.
	 */
	private Teacher teacher;
	// The term abbreviation.
	private String term;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getBuilding() {
		return building;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public double getGradePercent() {
		return gradePercent;
	}

	public void setGradePercent(double gradePercent) {
		this.gradePercent = gradePercent;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public Teacher getTeacher() {
		return teacher;
	}

	public void setTeacher(Teacher teacher) {
		this.teacher = teacher;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}
}
