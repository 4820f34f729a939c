-- Stand-in seed for the student-information system's database: two schools, year 36, dates relative
-- to the day of seeding (T = TRUNC(SYSDATE)).
INSERT INTO SCHOOLS (ID, SCHOOL_NUMBER, ABBREVIATION, NAME, PRINCIPAL, PRINCIPALEMAIL, SCHOOLADDRESS, SCHOOLCITY, SCHOOLPHONE, SCHOOLSTATE, SCHOOLZIP) VALUES
  (100, 100, 'LHS', 'Lakeside High School', 'Pat Moore', 'pmoore@lakeside.example', '1 Lake Rd', 'Springfield', '555-0100', 'IL', '62701'),
  (200, 200, 'RMS', 'Riverside Middle School', 'Lee Grant', 'lgrant@riverside.example', '2 River Rd', 'Springfield', '555-0200', 'IL', '62702');
-- Year terms T-150..T+150; at school 100 semester S1 ended yesterday and S2 starts today.
INSERT INTO TERMS (ID, SCHOOLID, YEARID, ISYEARREC, FIRSTDAY, LASTDAY, ABBREVIATION, NAME, NOOFDAYS, PORTION) VALUES
  (3600, 100, 36, 1, DATEADD(DAY, -150, TRUNC(SYSDATE)), DATEADD(DAY, 150, TRUNC(SYSDATE)), 'Year', 'Full Year', 301, 1),
  (3601, 100, 36, 0, DATEADD(DAY, -150, TRUNC(SYSDATE)), DATEADD(DAY, -1, TRUNC(SYSDATE)), 'S1', 'Semester 1', 150, 2),
  (3602, 100, 36, 0, TRUNC(SYSDATE), DATEADD(DAY, 150, TRUNC(SYSDATE)), 'S2', 'Semester 2', 151, 2),
  (3700, 200, 36, 1, DATEADD(DAY, -150, TRUNC(SYSDATE)), DATEADD(DAY, 150, TRUNC(SYSDATE)), 'Year', 'Full Year', 301, 1);
INSERT INTO PERIOD (ID, NAME, ABBREVIATION, PERIOD_NUMBER, SORT_ORDER) VALUES
  (1, 'Period 1', 'P1', 1, 1), (2, 'Period 2', 'P2', 2, 2), (3, 'Period 3', 'P3', 3, 3), (4, 'Period 4', 'P4', 4, 4),
  (11, 'First Hour', 'H1', 1, 1), (12, 'Second Hour', 'H2', 2, 2), (13, 'Third Hour', 'H3', 3, 3);
INSERT INTO BELL_SCHEDULE (ID, NAME) VALUES (100, 'LHS Regular'), (200, 'RMS Regular');
INSERT INTO BELL_SCHEDULE_ITEMS (ID, BELL_SCHEDULE_ID, PERIOD_ID, START_TIME, END_TIME, MINUTES_ATTENDED) VALUES
  (1, 100, 1, 28800, 31800, 50), (2, 100, 2, 32400, 35400, 50), (3, 100, 3, 36000, 39000, 50), (4, 100, 4, 39600, 42600, 50),
  (11, 200, 11, 30600, 33600, 50), (12, 200, 12, 34200, 37200, 50), (13, 200, 13, 37800, 40800, 50);
-- Every day T-150..T+150 is in session; day id = school number * 1000 + 150 + offset from T.
INSERT INTO CALENDAR_DAY (ID, SCHOOLID, DATE_VALUE, INSESSION, BELL_SCHEDULE_ID)
  SELECT S.ID * 1000 + 150 + X, S.ID, DATEADD(DAY, X, TRUNC(SYSDATE)), 1, S.ID FROM SCHOOLS S, SYSTEM_RANGE(-150, 150);
-- STATUS and STAFFSTATUS 1 are active; Erin Fox is inactive.
INSERT INTO TEACHERS (ID, EMAIL_ADDR, FIRST_NAME, HOME_PHONE, LAST_NAME, LOGINID, PREFERREDNAME, SSN, SCHED_GENDER, STATUS, STAFFSTATUS, TEACHERNUMBER, SCHOOLID) VALUES
  (201, 'abaker@lakeside.example', 'Ann', '555-1201', 'Baker', 'abaker', 'Ann', NULL, 'F', 1, 1, 'T201', 100),
  (202, 'cdiaz@lakeside.example', 'Carl', '555-1202', 'Diaz', 'cdiaz', 'Carl', NULL, 'M', 1, 1, 'T202', 100),
  (203, 'efox@lakeside.example', 'Erin', '555-1203', 'Fox', 'efox', 'Erin', NULL, 'F', 2, 2, 'T203', 100),
  (204, 'ghill@riverside.example', 'Gina', '555-1204', 'Hill', 'ghill', 'Gina', NULL, 'F', 1, 1, 'T204', 200);
INSERT INTO COURSES (ID, COURSE_NAME, COURSE_NUMBER, SCHED_LUNCHCOURSE) VALUES
  (1, 'English 9', 'ENG9', 0), (2, 'Algebra I', 'MATH1', 0), (3, 'Biology', 'SCI1', 0), (4, 'World History', 'HIST1', 0), (5, 'Science 7', 'SCI7', 0);
-- Section 303 belongs to the past semester S1.
INSERT INTO SECTIONS (ID, SECTION_NUMBER, NO_OF_STUDENTS, ROOM, TEACHER, SCHOOLID, TERMID, COURSE_NUMBER, EXPRESSION) VALUES
  (301, '1', 2, '101', 201, 100, 3600, 'ENG9', '1(A)'),
  (302, '1', 2, '102', 202, 100, 3602, 'MATH1', '2(A)'),
  (303, '1', 1, '103', 201, 100, 3601, 'SCI1', '3(A)'),
  (304, '1', 1, '104', 202, 100, 3600, 'HIST1', '3-4(A)'),
  (305, '1', 1, 'B12', 204, 200, 3700, 'SCI7', '1(A)');
-- Cara Adamson is inactive (ENROLL_STATUS 2); Alice, Cara and Dan are IEP students.
INSERT INTO STUDENTS (ID, STUDENT_NUMBER, FIRST_NAME, LAST_NAME, ENROLL_STATUS, SCHOOLID, GRADE_LEVEL, CLASSOF, DOB, GENDER, STREET, CITY, STATE, ZIP,
  MOTHER, FATHER, MOTHERDAYPHONE, FATHERDAYPHONE, IL_RACE_CODE, IL_RACE_DESCRIPTION, IL_RCDTS_HOME, IL_RCDTS_SERVING, IL_LANG_CODE, STATE_STUDENTNUMBER,
  ALERT_GUARDIAN, ALERT_MEDICAL, ALERT_OTHER, ALERT_DISCIPLINE, IEP) VALUES
  (1001, 50001, 'Alice', 'Adams', 0, 100, 9, 2030, DATE '2012-04-12', 'F', '10 Elm St', 'Springfield', 'IL', '62701',
   'Mary Adams', 'John Adams', '555-2001', '555-2002', '16', 'White', '510840010260001', '510840010260001', '000', '600000001', NULL, 'Peanut allergy', NULL, NULL, 1),
  (1002, 50002, 'Ben', 'Brown', 0, 100, 9, 2030, DATE '2012-09-03', 'M', '12 Oak St', 'Springfield', 'IL', '62701',
   'Nora Brown', 'Sam Brown', '555-2011', '555-2012', '14', 'Black or African American', '510840010260001', '510840010260001', '000', '600000002', NULL, NULL, NULL, NULL, 0),
  (1003, 50003, 'Cara', 'Adamson', 2, 100, 10, 2029, DATE '2011-01-20', 'F', '14 Pine St', 'Springfield', 'IL', '62701',
   'Rita Adamson', NULL, '555-2021', NULL, '11', 'Hispanic or Latino', '510840010260001', '510840010260001', '170', '600000003', NULL, NULL, NULL, NULL, 1),
  (1004, 60001, 'Dan', 'Evans', 0, 200, 7, 2032, DATE '2014-06-30', 'M', '16 Birch St', 'Springfield', 'IL', '62702',
   'Ella Evans', 'Tom Evans', '555-2031', '555-2032', '16', 'White', '510840010260002', '510840010260002', '000', '600000004', 'Father only for pickup', NULL, NULL, NULL, 1);
INSERT INTO CC (ID, STUDENTID, COURSE_NUMBER, SCHOOLID, SECTIONID, TERMID) VALUES
  (401, 1001, 'ENG9', 100, 301, 3600), (402, 1001, 'MATH1', 100, 302, 3602), (403, 1001, 'SCI1', 100, 303, 3601), (404, 1001, 'HIST1', 100, 304, 3600),
  (405, 1002, 'ENG9', 100, 301, 3600), (406, 1002, 'MATH1', 100, 302, 3602), (407, 1004, 'SCI7', 200, 305, 3700);
-- Code 4 (present) has no code text.
INSERT INTO ATTENDANCE_CODE (ID, SCHOOLID, YEARID, ATT_CODE, DESCRIPTION) VALUES
  (1, 100, 36, 'A', 'Absent'), (2, 100, 36, 'T', 'Tardy'), (3, 100, 36, 'E', 'Excused'), (4, 100, 36, NULL, 'Present'), (11, 200, 36, 'A', 'Absent');
-- Alice: absent T-7 (ENG9), tardy T-2 (MATH1), excused T-1 (HIST1), present T-1 (ENG9); Dan: absent T-3.
INSERT INTO ATTENDANCE (ID, SCHOOLID, CALENDAR_DAYID, PERIODID, STUDENTID, ATTENDANCE_CODEID, CCID) VALUES
  (901, 100, 100143, 1, 1001, 1, 401), (902, 100, 100148, 2, 1001, 2, 402), (903, 100, 100149, 3, 1001, 3, 404),
  (904, 100, 100149, 1, 1001, 4, 401), (905, 200, 200147, 11, 1004, 11, 407);
INSERT INTO PGFINALGRADES (ID, STUDENTID, SECTIONID, FINALGRADENAME, GRADE, PERCENT, STARTDATE) VALUES
  (501, 1001, 301, 'Q1', 'B', 85, DATEADD(DAY, -150, TRUNC(SYSDATE))), (502, 1001, 301, 'Q2', 'A-', 91.5, DATEADD(DAY, -75, TRUNC(SYSDATE))),
  (503, 1001, 302, 'S2', 'B+', 88, TRUNC(SYSDATE)), (504, 1002, 301, 'Q2', 'C', 75, DATEADD(DAY, -75, TRUNC(SYSDATE))),
  (505, 1004, 305, 'Q2', 'A', 95, DATEADD(DAY, -75, TRUNC(SYSDATE)));
