package net.dranerel.growiep.sis;

import com.prinetra.miscutils2.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

/**
 * A student record. equals and hashCode use only id, uuid, names, number, building, state number
 * and the active and linked flags; address, guardian, alert and schedule fields are not compared.
 */
public class Student implements Serializable, GenericStudent, Cloneable {

    public static final String GENDER_MALE = "M";
    public static final String GENDER_FEMALE = "F";
    private long id;
    private String uuid;
    @Getter
    private String firstName, lastName, number, building, stateSISNumber;
    private List<Course> courses;
    @Getter
    @Setter
    private boolean active, linkedToExternalSIS;
    private boolean iepHint;
    @Getter
    @Setter
    private boolean selected;
    @Getter
    @Setter
    private String street, city, zip, state;
    @Getter
    @Setter
    private String grade, yearOfGrad;
    @Getter
    @Setter
    private String gender, ethnicityCode, languageCode, languageString;
    @Getter
    @Setter
    private String disabilityCode;
    @Getter
    @Setter
    private String homeDistrict, servingDistrict;
    @Getter
    @Setter
    private String homeSchool, servingSchool;
    @Getter
    @Setter
    private String guardianFName1, guardianLName1, guardianPhone1,
            guardianStreet1, guardianCity1, guardianState1, guardianZip1,
            guardianFName2, guardianLName2, guardianPhone2,
            guardianStreet2, guardianCity2, guardianState2, guardianZip2;

    @Getter
    @Setter
    private String alertMedical;
    @Getter
    @Setter
    private String alertOther;
    @Getter
    @Setter
    private String alertGuardian;
    @Getter
    @Setter
    private String alertDiscipline;
    @Getter
    @Setter
    private String medicareNumber;
    @Getter
    @Setter
    private Date dob;
    @Getter
    @Setter
    private long sisCacheDate;

    /**
     * Every new student gets a random uuid. sisCacheDate starts at -1.
     */
    public Student() {
        this.uuid = UUID.randomUUID().toString();
        courses = new ArrayList<>();
        sisCacheDate = -1L;
        iepHint = Boolean.FALSE;
    }

    /**
     * This constructor does not chain to the no-argument one. The uuid stays null and sisCacheDate
     * stays 0, unlike students made with the no-argument constructor.
     */
    public Student(String firstName, String lastName, String studentNumber, String building) {
        setFirstName(firstName);
        setLastName(lastName);
        setNumber(studentNumber);
        setBuilding(building);
        iepHint = Boolean.FALSE;
        courses = new ArrayList<>();
    }

    /**
     * @return the firstName
     */
    @Override
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return the lastName
     */
    @Override
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName the lastName to set
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return the building
     */
    @Override
    public String getBuilding() {
        return building;
    }

    /**
     * @param building the building to set
     */
    public void setBuilding(String building) {
        this.building = building;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * A null name part appears as the text "null", for example "Ann null".
     */
    @Override
    public String getFullName() {
        return this.getFirstName() + " " + this.getLastName();
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    /**
     * Keeps the list passed in, not a copy, so later changes to that list show up here.
     */
    public void setCurrentSchedule(List<Course> c) {
        this.courses = c;
    }

    @Override
    public List<Course> getCurrentSchedule() {
        return this.courses;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * @return the stateSISNumber
     */
    public String getStateSISNumber() {
        return stateSISNumber;
    }

    /**
     * @param stateSISNumber the stateSISNumber to set
     */
    public void setStateSISNumber(String stateSISNumber) {
        this.stateSISNumber = stateSISNumber;
    }

    /**
     * @return the linkedToExternalSIS
     */
    public boolean isLinkedToExternalSIS() {
        return linkedToExternalSIS;
    }

    /**
     * @param linkedToExternalSIS the linkedToExternalSIS to set
     */
    public void setLinkedToExternalSIS(boolean linkedToExternalSIS) {
        this.linkedToExternalSIS = linkedToExternalSIS;
    }

    /**
     * @return the address
     */
    public String getAddress() {
        return this.getStreet() + " " + this.getCity() + ", " + this.getState() + " " + this.getZip();
    }

    /**
     * @return the grade
     */
    public String getGrade() {
        return grade;
    }

    /**
     * @param grade the grade to set
     */
    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * @return the yearOfGrad
     */
    public String getYearOfGrad() {
        return yearOfGrad;
    }

    /**
     * @param yearOfGrad the yearOfGrad to set
     */
    public void setYearOfGrad(String yearOfGrad) {
        this.yearOfGrad = yearOfGrad;
    }

    /**
     * @return the gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * @param gender the gender to set
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * @return the ethnicityCode
     */
    public String getEthnicityCode() {
        return ethnicityCode;
    }

    /**
     * @param ethnicityCode the ethnicityCode to set
     */
    public void setEthnicityCode(String ethnicityCode) {
        this.ethnicityCode = ethnicityCode;
    }

    /**
     * @return the languageCode
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * @param languageCode the languageCode to set
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * @return the languageString
     */
    public String getLanguageString() {
        return languageString;
    }

    /**
     * @param languageString the languageString to set
     */
    public void setLanguageString(String languageString) {
        this.languageString = languageString;
    }

    /**
     * @return the homeDistrict
     */
    public String getHomeDistrict() {
        return homeDistrict;
    }

    /**
     * @param homeDistrict the homeDistrict to set
     */
    public void setHomeDistrict(String homeDistrict) {
        this.homeDistrict = homeDistrict;
    }

    /**
     * @return the servingDistrict
     */
    public String getServingDistrict() {
        return servingDistrict;
    }

    /**
     * @param servingDistrict the servingDistrict to set
     */
    public void setServingDistrict(String servingDistrict) {
        this.servingDistrict = servingDistrict;
    }

    /**
     * @return the homeSchool
     */
    public String getHomeSchool() {
        return homeSchool;
    }

    /**
     * @param homeSchool the homeSchool to set
     */
    public void setHomeSchool(String homeSchool) {
        this.homeSchool = homeSchool;
    }

    /**
     * @return the servingSchool
     */
    public String getServingSchool() {
        return servingSchool;
    }

    /**
     * @param servingSchool the servingSchool to set
     */
    public void setServingSchool(String servingSchool) {
        this.servingSchool = servingSchool;
    }

    /**
     * @return the dob
     */
    public Date getDob() {
        return dob;
    }

    /**
     * @param dob the dob to set
     */
    public void setDob(Date dob) {
        this.dob = dob;
    }

    /**
     * Age from dob to now, using 365-day years (31,536,000 s), rounded to two decimals. For
     * example, 3,153,600,000 s gives 100.0, and 1,000,000,000 s gives 31.71. Leap days are
     * ignored, so the result runs a little high over many years. Returns -1 when dob is null.
     */
    public double getAgeInYears() {
        long currentTime = System.currentTimeMillis();
        if (dob != null) {
            long bDay = this.dob.getTime();
            long diff = (currentTime - bDay) / 1000L; //seconds
            // 31,536,000 seconds in a year
            double age = 0.0 + Math.round((diff / 31536000d) * 100d) / 100d;
            return age;
        } else {
            return -1;
        }
    }

    /**
     * Same calculation as getAgeInYears, returned as text, for example "31.71". Returns "n/a" when
     * dob is null.
     */
    public String getAge() {
        long currentTime = System.currentTimeMillis();
        if (dob != null) {
            long bDay = this.dob.getTime();
            long diff = (currentTime - bDay) / 1000L; //seconds
            // 31,536,000 seconds in a year
            double age = 0.0 + Math.round((diff / 31536000d) * 100d) / 100d;
            return age + "";
        } else {
            return "n/a";
        }
    }

    /**
     * Shallow clone, except that the copy gets a new empty schedule instead of sharing the course
     * list. The uuid is copied, so the clone equals the original until one of them changes.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Student s = (Student) super.clone();
        s.setCurrentSchedule(new ArrayList<>());
        return s;
    }

    /**
     * @return the disabilityCode
     */
    public String getDisabilityCode() {
        return disabilityCode;
    }

    /**
     * @param disabilityCode the disabilityCode to set
     */
    public void setDisabilityCode(String disabilityCode) {
        this.disabilityCode = disabilityCode;
    }

    /**
     * @return the alertMedical
     */
    public String getAlertMedical() {
        return alertMedical;
    }

    /**
     * @param alertMedical the alertMedical to set
     */
    public void setAlertMedical(String alertMedical) {
        this.alertMedical = alertMedical;
    }

    /**
     * @return the alertOther
     */
    public String getAlertOther() {
        return alertOther;
    }

    /**
     * Uses newLineToBr to change line breaks into HTML breaks for display.
     */
    public String getAlertOtherCleaned() {
        return StringUtils.newLineToBr(alertOther);
    }

    /**
     * @param alertOther the alertOther to set
     */
    public void setAlertOther(String alertOther) {
        this.alertOther = alertOther;
    }

    /**
     * @return the alertGuardian
     */
    public String getAlertGuardian() {
        return alertGuardian;
    }

    /**
     * @param alertGuardian the alertGuardian to set
     */
    public void setAlertGuardian(String alertGuardian) {
        this.alertGuardian = alertGuardian;
    }

    /**
     * @return the alertDiscipline
     */
    public String getAlertDiscipline() {
        return alertDiscipline;
    }

    /**
     * @param alertDiscipline the alertDiscipline to set
     */
    public void setAlertDiscipline(String alertDiscipline) {
        this.alertDiscipline = alertDiscipline;
    }

    /**
     * @return the iepHint
     */
    public boolean isIepHint() {
        return iepHint;
    }

    /**
     * @param iepHint the iepHint to set
     */
    public void setIepHint(boolean iepHint) {
        this.iepHint = iepHint;
    }

    /**
     * @return the selected
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * @param selected the selected to set
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * @return the sisCacheDate
     */
    public long getSisCacheDate() {
        return sisCacheDate;
    }

    /**
     * @param sisCacheDate the sisCacheDate to set
     */
    public void setSisCacheDate(long sisCacheDate) {
        this.sisCacheDate = sisCacheDate;
    }

    /**
     * @return the guardianFName1
     */
    public String getGuardianFName1() {
        return guardianFName1;
    }

    /**
     * @param guardianFName1 the guardianFName1 to set
     */
    public void setGuardianFName1(String guardianFName1) {
        this.guardianFName1 = guardianFName1;
    }

    /**
     * @return the guardianLName1
     */
    public String getGuardianLName1() {
        return guardianLName1;
    }

    /**
     * @param guardianLName1 the guardianLName1 to set
     */
    public void setGuardianLName1(String guardianLName1) {
        this.guardianLName1 = guardianLName1;
    }

    /**
     * @return the guardianPhone1
     */
    public String getGuardianPhone1() {
        return guardianPhone1;
    }

    /**
     * @param guardianPhone1 the guardianPhone1 to set
     */
    public void setGuardianPhone1(String guardianPhone1) {
        this.guardianPhone1 = guardianPhone1;
    }

    /**
     * @return the guardianStreet1
     */
    public String getGuardianStreet1() {
        return guardianStreet1;
    }

    /**
     * @param guardianStreet1 the guardianStreet1 to set
     */
    public void setGuardianStreet1(String guardianStreet1) {
        this.guardianStreet1 = guardianStreet1;
    }

    /**
     * @return the guardianCity1
     */
    public String getGuardianCity1() {
        return guardianCity1;
    }

    /**
     * @param guardianCity1 the guardianCity1 to set
     */
    public void setGuardianCity1(String guardianCity1) {
        this.guardianCity1 = guardianCity1;
    }

    /**
     * @return the guardianState1
     */
    public String getGuardianState1() {
        return guardianState1;
    }

    /**
     * @param guardianState1 the guardianState1 to set
     */
    public void setGuardianState1(String guardianState1) {
        this.guardianState1 = guardianState1;
    }

    /**
     * @return the guardianZip1
     */
    public String getGuardianZip1() {
        return guardianZip1;
    }

    /**
     * @param guardianZip1 the guardianZip1 to set
     */
    public void setGuardianZip1(String guardianZip1) {
        this.guardianZip1 = guardianZip1;
    }

    /**
     * @return the guardianFName2
     */
    public String getGuardianFName2() {
        return guardianFName2;
    }

    /**
     * @param guardianFName2 the guardianFName2 to set
     */
    public void setGuardianFName2(String guardianFName2) {
        this.guardianFName2 = guardianFName2;
    }

    /**
     * @return the guardianLName2
     */
    public String getGuardianLName2() {
        return guardianLName2;
    }

    /**
     * @param guardianLName2 the guardianLName2 to set
     */
    public void setGuardianLName2(String guardianLName2) {
        this.guardianLName2 = guardianLName2;
    }

    /**
     * @return the guardianPhone2
     */
    public String getGuardianPhone2() {
        return guardianPhone2;
    }

    /**
     * @param guardianPhone2 the guardianPhone2 to set
     */
    public void setGuardianPhone2(String guardianPhone2) {
        this.guardianPhone2 = guardianPhone2;
    }

    /**
     * @return the guardianStreet2
     */
    public String getGuardianStreet2() {
        return guardianStreet2;
    }

    /**
     * @param guardianStreet2 the guardianStreet2 to set
     */
    public void setGuardianStreet2(String guardianStreet2) {
        this.guardianStreet2 = guardianStreet2;
    }

    /**
     * @return the guardianCity2
     */
    public String getGuardianCity2() {
        return guardianCity2;
    }

    /**
     * @param guardianCity2 the guardianCity2 to set
     */
    public void setGuardianCity2(String guardianCity2) {
        this.guardianCity2 = guardianCity2;
    }

    /**
     * @return the guardianState2
     */
    public String getGuardianState2() {
        return guardianState2;
    }

    /**
     * @param guardianState2 the guardianState2 to set
     */
    public void setGuardianState2(String guardianState2) {
        this.guardianState2 = guardianState2;
    }

    /**
     * @return the guardianZip2
     */
    public String getGuardianZip2() {
        return guardianZip2;
    }

    /**
     * @param guardianZip2 the guardianZip2 to set
     */
    public void setGuardianZip2(String guardianZip2) {
        this.guardianZip2 = guardianZip2;
    }

    /**
     * @return the guardian1Address
     */
    public String getGuardian1Address() {
        if (this.getGuardianStreet1() == null || this.getGuardianStreet1().trim().length() == 0) {
            return "";
        } else {
            return this.getGuardianStreet1() + " " + this.getGuardianCity1() + ", " + this.getGuardianState1() + " " + this.getGuardianZip1();
        }
    }

    /**
     * @return the guardian2Address
     */
    public String getGuardian2Address() {
        if (this.getGuardianStreet2() == null || this.getGuardianStreet2().trim().length() == 0) {
            return "";
        } else {
            return this.getGuardianStreet2() + " " + this.getGuardianCity2() + ", " + this.getGuardianState2() + " " + this.getGuardianZip2();
        }
    }

    /**
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * @param uuid the uuid to set
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * @return the medicareNumber
     */
    public String getMedicareNumber() {
        return medicareNumber;
    }

    /**
     * @param medicareNumber the medicareNumber to set
     */
    public void setMedicareNumber(String medicareNumber) {
        this.medicareNumber = medicareNumber;
    }

    /**
     * Must use exactly the same fields as equals. A field added to one needs adding to the other.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 19 * hash + (int) (id ^ (id >>> 32));
        hash = 19 * hash + Objects.hashCode(uuid);
        hash = 19 * hash + Objects.hashCode(firstName);
        hash = 19 * hash + Objects.hashCode(lastName);
        hash = 19 * hash + Objects.hashCode(number);
        hash = 19 * hash + Objects.hashCode(building);
        hash = 19 * hash + Objects.hashCode(stateSISNumber);
        hash = 19 * hash + (active ? 1 : 0);
        hash = 19 * hash + (linkedToExternalSIS ? 1 : 0);
        return hash;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a Student.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Student other = (Student) obj;
        if (id != other.id) {
            return false;
        }
        if (!Objects.equals(uuid, other.uuid)) {
            return false;
        }
        if (!Objects.equals(firstName, other.firstName)) {
            return false;
        }
        if (!Objects.equals(lastName, other.lastName)) {
            return false;
        }
        if (!Objects.equals(number, other.number)) {
            return false;
        }
        if (!Objects.equals(building, other.building)) {
            return false;
        }
        if (!Objects.equals(stateSISNumber, other.stateSISNumber)) {
            return false;
        }
        if (active != other.active) {
            return false;
        }
        return linkedToExternalSIS == other.linkedToExternalSIS;
    }

    /**
     * Shows names and number, for example "Ann Lee (1234)". Null fields appear as "null".
     */
    @Override
    public String toString() {
        return firstName + ' ' + lastName + " (" + number + ')';
    }
}
