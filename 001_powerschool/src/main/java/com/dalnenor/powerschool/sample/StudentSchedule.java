/*
 * Command-line sample that looks up a student by id, builds the student's schedule, and prints
 * each course with its meeting periods. It flags a course whose periods cover the current time.
 * The steps run in order inside the constructor, and a missing student or an empty course list
 * prints a message instead of the listing.
 */
package com.dalnenor.powerschool.sample;

import com.dalnenor.powerschool.Course;
import com.dalnenor.powerschool.Period;
import com.dalnenor.powerschool.PowerschoolCore;
import com.dalnenor.powerschool.student.Student;

/**
 * Sample that prints a student's courses and their periods.
 * Arguments: host user pass studentid
 */
public class StudentSchedule {

    public static void main(String[] args){
        new StudentSchedule(args);
    }

    //constructor
    public StudentSchedule(String[] args){
        if(args.length==4){
            System.out.println();
            System.out.println("attempting to query student "+args[3]);

            try{
                //connect to powerschool
                PowerschoolCore core = new PowerschoolCore("oracle.jdbc.driver.OracleDriver", "jdbc:oracle:thin:@"+args[0]+":1521:PSPRODDB", args[1], args[2]);
                //intialize student
                Student student = core.getStudentManager().getStudentById(Integer.parseInt(args[3]));

                //if found print out to console for debug
                if(student != null){
                    System.out.println("Found Student");
                    System.out.println("Name: "+student.getFullName());
                    System.out.println("Student Number: "+student.getStudentNumber());


                    System.out.println("Building Schedule...");
                    // Called before student.getCourses(), so the course array is read only after
                    // the schedule build; the second argument is passed as true here.
                    core.getStudentManager().buildStudentSchedule(student, true);
                    Course[] courses = student.getCourses();


                    if(courses != null){
                        System.out.println("Found "+courses.length+" courses.");
                        for(int i=0;i<courses.length;i++){
                            Course course = courses[i];
                            if(course != null){
                                System.out.println("Course: "+course.getName()+":"+course.getNumber()+"-"+course.getSection().getNumber()+" "+course.getSchool().getName());

                                //print each period of the course
                                for(Period p : course.getPeriods().getPeriods()){
                                    // Prints the period abbreviation, the course expression and
                                    // the period number side by side so they can be compared,
                                    // followed by the period's start time.
                                    System.out.println(" -- "+p.getAbbreviation()+" vs "+course.getExpression()+" vs "+p.getNumber()+" Time: "+p.getStartTime());
                                }

                                // Checked once per course after its periods are listed, so the
                                // "Current Course Period" line appears right below the periods it
                                // refers to.
                                if(course.getPeriods().isWithinCurrentTimeRange()){
                                    System.out.println("Current Course Period");
                                }
                            }
                        }

                        System.out.println("Done");
                    }else{
                        System.out.println("No Courses Found.");
                    }
                }else{
                    System.out.println("Student not found.");
                }
            }catch(Exception e){
                // Any failure is printed with its stack trace, after which the sample just
                // returns. This includes a non-numeric id rejected by Integer.parseInt and a
                // database error.
                System.err.println(e.getMessage());
                e.printStackTrace();
            }

        }else{
            System.err.println("Usage: host user pass studentid");
        }
    }
}
