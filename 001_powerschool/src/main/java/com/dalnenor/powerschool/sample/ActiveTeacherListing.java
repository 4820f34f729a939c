/*
 * Command-line sample that connects to a PowerSchool database on Oracle and prints the login name
 * of each active teacher in one building. All work happens in the constructor. It checks for four
 * arguments, builds the core from host, user and password, and asks the teacher manager for the
 * building's teachers. It then prints each teacher, and any exception goes to standard error
 * instead of propagating.
 */
package com.dalnenor.powerschool.sample;

import com.dalnenor.powerschool.PowerschoolCore;
import com.dalnenor.powerschool.teacher.Teacher;

public class ActiveTeacherListing {

    public static void main(String[] args){
        new ActiveTeacherListing(args);
    }

    //constructor
    public ActiveTeacherListing(String[] args){
        if(args.length==4){
            System.out.println();
            System.out.println("attempting to query active teachers for building "+args[3]);

            try{
                //connect to powerschool
                PowerschoolCore core = new PowerschoolCore("oracle.jdbc.driver.OracleDriver", "jdbc:oracle:thin:@"+args[0]+":1521:PSPRODDB", args[1], args[2]);
                //query active teachers
                Teacher[] teachers = core.getTeacherManager().getAllActiveTeachersByBuilding(Integer.parseInt(args[3]));

                //if found print out to console for debug
                if(teachers != null){

                    for(int i=0;i<teachers.length;i++){
                        Teacher teacher = teachers[i];
                        // getTeacherById returns null when no Teachers row matches an id, so
                        // entries of this array can be null and are skipped.
                        if(teacher!=null){
                            System.out.println("teacher: "+teacher.getUsername());
                        }
                    }

                    System.out.println("Done");
                }else{
                    // Reached when the manager returns null: a negative building id, no
                    // connection, or a statement that gave no result set. A building with no
                    // active teachers prints only "Done".
                    System.out.println("Teacher not found.");
                }
            }catch(Exception e){
                System.err.println(e.getMessage());
                e.printStackTrace();
            }
        }else{
            System.err.println("Usage: host user pass building-id");
        }

    }
}
