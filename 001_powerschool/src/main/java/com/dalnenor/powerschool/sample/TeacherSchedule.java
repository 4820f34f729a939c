/*
 * Command-line sample that looks up a teacher by id and loads the teacher's courses for terms in
 * progress today. It fills each course with its enrolled students, then prints every course with
 * its student names. The steps must run in order: fetch the teacher, build the schedule, then add
 * students, because student lookup works from the courses the schedule step created.
 */
package com.dalnenor.powerschool.sample;

import com.dalnenor.powerschool.Course;
import com.dalnenor.powerschool.PowerschoolCore;
import com.dalnenor.powerschool.student.Student;
import com.dalnenor.powerschool.teacher.Teacher;

public class TeacherSchedule {

    public static void main(String[] args){
        new TeacherSchedule(args);
    }

    //constructor
    public TeacherSchedule(String[] args){
        if(args.length==4){
            System.out.println();
            System.out.println("attempting to query teacher "+args[3]);

            try{
                //connect to powerschool
                PowerschoolCore core = new PowerschoolCore("oracle.jdbc.driver.OracleDriver", "jdbc:oracle:thin:@"+args[0]+":1521:PSPRODDB", args[1], args[2]);
                //look up teacher
                Teacher teacher = core.getTeacherManager().getTeacherById(Integer.parseInt(args[3]));

                //if found print out to console for debug
                if(teacher != null){
                    System.out.println("Found Teacher");
                    // The teacher's login name is what gets printed as the name.
                    System.out.println("Name: "+teacher.getUsername());


                    System.out.println("Building Schedule...");
                    // Adds a Course for each section the teacher teaches in a term whose first and
                    // last days span the current date, ordered by section expression. Each course
                    // has its school, section and term set.
                    core.getTeacherManager().buildTeacherSchedule(teacher);
                    // Returns false without querying when the teacher has no courses. Otherwise it
                    // looks up CC rows by each course's number, school, section id and term id. It
                    // stops at the first course that fails, and its result is not checked here, so
                    // the listing still prints even if filling stopped early.
                    core.getTeacherManager().addStudentsToAllCourses(teacher);
                    Course[] courses = teacher.getCourses();


                    if(courses != null){
                        System.out.println("Found "+courses.length+" courses.");
                        for(int i=0;i<courses.length;i++){
                            Course course = courses[i];
                            if(course != null){
                                System.out.println("Course: "+course.getName()+":"+course.getNumber()+"-"+course.getSection().getNumber()+" "+course.getSchool().getName());

                                //list students enrolled in the course
                                Student students[] = course.getStudents();

                                // A null student array, as well as null entries inside it, are
                                // skipped.
                                if(students != null){
                                    for(int k=0;k<students.length;k++){
                                        Student student = students[k];
                                        if(student != null){
                                            System.out.println("  - "+student.getFullName());
                                        }
                                    }
                                }
                            }
                        }

                        System.out.println("Done");
                    }else{
                        System.out.println("No Courses Found.");
                    }
                }else{
                    // getTeacherById returns null when no Teachers row has the id or no connection
                    // is available.
                    System.out.println("Teacher not found.");
                }
            }catch(Exception e){
                System.err.println(e.getMessage());
                e.printStackTrace();
            }

        }else{
            System.err.println("Usage: host user pass teacherid");
        }
    }
}
