/*
 * Command-line sample that looks up one student by id, loads the student's schedule and
 * attendance, and prints each course followed by its attendance records. The constructor runs
 * these steps in a fixed order: connect, fetch the student, build the schedule, run attendance,
 * then walk the courses. A missing student or an empty course list ends with a message, and any
 * exception is printed to standard error.
 */
package com.dalnenor.powerschool.sample;

import com.dalnenor.powerschool.Course;
import com.dalnenor.powerschool.PowerschoolCore;
import com.dalnenor.powerschool.attendance.AttendanceRecord;
import com.dalnenor.powerschool.student.Student;

import java.util.ArrayList;

/**
 * Sample that prints a student's courses and their attendance records.
 * Arguments: host user pass studentid
 */
public class StudentAttendance {
    
    public static void main(String[] args){
        new StudentAttendance(args);
    }
    //constructor
    public StudentAttendance(String[] args){
        // Expects host, user, password and student id in that order; any other count prints the
        // usage line and does nothing else.
        if(args.length==4){
            System.out.println();
            System.out.println("attempting to query student "+args[3]);
            
            // The core gets an Oracle thin URL built from the host, with fixed port 1521 and
            // database PSPRODDB. A non-numeric student id makes Integer.parseInt throw, and the
            // catch below reports it.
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
                    core.getStudentManager().buildStudentSchedule(student);
                    // The course array is taken after the schedule build and before the attendance
                    // run. The loop below reads attendance through these same Course objects.
                    Course[] courses = student.getCourses();
                    
                    System.out.println("Running Attendance...");
                    // Called after buildStudentSchedule on the same student whose courses were
                    // just loaded, and before any course's attendance is read.
                    core.getAttendanceManager().buildAttendanceForStudent(student);
                    
                    // This first "Done" marks the end of loading; a second one follows the printed
                    // listing.
                    System.out.println("Done");
                    
                    if(courses != null){
                        System.out.println("Found "+courses.length+" courses.");
                        for(int i=0;i<courses.length;i++){
                            Course course = courses[i];
                            // Null entries in the course array are skipped rather than printed.
                            if(course != null){
                                System.out.println("Course: "+course.getExpression()+" "+course.getName()+":"+course.getNumber()+"-"+course.getSection().getNumber()+" "+course.getSchool().getName());
                                
                                //print attendance records of this course
                                ArrayList records = course.getAttendance().getRecords();
                                
                                // The records come from a raw ArrayList, so each element is cast
                                // to AttendanceRecord once for every value printed. An element of
                                // another type would throw ClassCastException and end the run
                                // through the outer catch.
                                for(int j=0; j < records.size(); j++){
                                    
                                    System.out.println("        Attendance: "+((AttendanceRecord)records.get(j)).getCode().getCode()+" -  "+((AttendanceRecord)records.get(j)).getCode().getDescription()+"-"+((AttendanceRecord)records.get(j)).getDate());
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
                System.err.println(e.getMessage());
                e.printStackTrace();
            }
            
        }else{
            System.err.println("Usage: host user pass studentid");
        }
    }
}
