/*
 * Builds the upgrade step from fromVersion 23 entirely out of one fixed list of MySQL statements,
 * and does not override executeNoQueryUpgrades. The first statement widens uploadData.fileContents
 * to longblob. The rest give the goals section a fourth goal by copying each existing column
 * family under Four or 4 names: review dates, percentages, counts, totals, other flags and texts,
 * achieved flags, benchmark, criteria, progress and schedule flags. The statements must run in
 * array order, because many of them place a column after one that an earlier statement in the same
 * list creates.
 */
package net.dranerel.growiep.db;

/**
 * Holds no state of its own; all it contributes lives in the inherited fromVersion and queries
 * fields, which the constructor sets.
 */
public class ToSchemaVersion24 extends UpdatePackage {

    /**
     * Only assigns the two inherited fields; none of the statements is run while the object is
     * built.
     */
    public ToSchemaVersion24() {

        // The value 23 is one below the 24 in the class name, following the same pattern as the
        // other steps: ToSchemaVersion22 uses 21 and ToSchemaVersion3 uses 2.
        fromVersion = 23;

        // A MySQL longblob holds up to 4 GB per value, well above the 10 MB set by the max upload
        // setting. Each bit not null column is followed at once by an update that sets it to 0x00
        // on every row, since where 1 = 1 matches all rows; that update only works after its
        // alter, because the column does not exist before. Chains such as goalReviewDateFourB
        // after goalReviewDateFourA need the preceding statement to have succeeded, so reordering
        // or dropping one statement breaks the next. The numbered fields, such as critOther4, are
        // placed after their 3 counterparts.
        queries = new String[]{"alter table uploadData MODIFY fileContents longblob"
                // start ISP Document Changes
                // Goals Section
                , "alter table isp_goalssection add goalReviewDateFourA date after goalReviewAchievedTwoD;"
                , "alter table isp_goalssection add goalReviewDateFourB date after goalReviewDateFourA;"
                , "alter table isp_goalssection add goalReviewDateFourC date after goalReviewDateFourB;"
                , "alter table isp_goalssection add goalReviewDateFourD date after goalReviewDateFourC;"
                , "alter table isp_goalssection add goalReviewPctAccFourA varchar(255) after goalReviewOtherTwoD;"
                , "alter table isp_goalssection add goalReviewPctAccFourB varchar(255) after goalReviewPctAccFourA;"
                , "alter table isp_goalssection add goalReviewPctAccFourC varchar(255) after goalReviewPctAccFourB;"
                , "alter table isp_goalssection add goalReviewPctAccFourD varchar(255) after goalReviewPctAccFourC;"
                , "alter table isp_goalssection add goalReviewNumOfFourA varchar(255) after goalReviewDateTwoD;"
                , "alter table isp_goalssection add goalReviewNumOfFourB varchar(255) after goalReviewNumOfFourA;"
                , "alter table isp_goalssection add goalReviewNumOfFourC varchar(255) after goalReviewNumOfFourB;"
                , "alter table isp_goalssection add goalReviewNumOfFourD varchar(255) after goalReviewNumOfFourC;"
                , "alter table isp_goalssection add goalReviewTotalFourA varchar(255) after goalReviewPctAccTwoD;"
                , "alter table isp_goalssection add goalReviewTotalFourB varchar(255) after goalReviewTotalFourA;"
                , "alter table isp_goalssection add goalReviewTotalFourC varchar(255) after goalReviewTotalFourB;"
                , "alter table isp_goalssection add goalReviewTotalFourD varchar(255) after goalReviewTotalFourC;"
                , "alter table isp_goalssection add goalReviewOtherFourA bit not null after goalReviewNumOfTwoD;"
                , "update isp_goalssection set goalReviewOtherFourA = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add goalReviewOtherFourB bit not null after goalReviewOtherFourA;"
                , "update isp_goalssection set goalReviewOtherFourB = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add goalReviewOtherFourC bit not null after goalReviewOtherFourB;"
                , "update isp_goalssection set goalReviewOtherFourC = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add goalReviewOtherFourD bit not null after goalReviewOtherFourC;"
                , "update isp_goalssection set goalReviewOtherFourD = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add goalReviewOtherTextFourA varchar(255) after goalReviewOtherOneD;"
                , "alter table isp_goalssection add goalReviewOtherTextFourB varchar(255) after goalReviewOtherTextFourA;"
                , "alter table isp_goalssection add goalReviewOtherTextFourC varchar(255) after goalReviewOtherTextFourB;"
                , "alter table isp_goalssection add goalReviewOtherTextFourD varchar(255) after goalReviewOtherTextFourC;"
                , "alter table isp_goalssection add goalReviewAchievedFourA bit not null after develDate;"
                , "update isp_goalssection set goalReviewAchievedFourA = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add goalReviewAchievedFourB bit not null after goalReviewAchievedFourA;"
                , "update isp_goalssection set goalReviewAchievedFourB = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add goalReviewAchievedFourC bit not null after goalReviewAchievedFourB;"
                , "update isp_goalssection set goalReviewAchievedFourC = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add goalReviewAchievedFourD bit not null after goalReviewAchievedFourC;"
                , "update isp_goalssection set goalReviewAchievedFourD = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add instructionalBenchmark4 TEXT after instructionalBenchmark3;"
                , "alter table isp_goalssection add critAccuracy4 varchar(255) after critAccuracy3;"
                , "alter table isp_goalssection add critNumOf4 varchar(255) after critNumOf3;"
                , "alter table isp_goalssection add critTotal4 varchar(255) after critTotal3;"
                , "alter table isp_goalssection add critOther4 bit not null after critOther3;"
                , "update isp_goalssection set critOther4 = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add critOtherText4 varchar(255) after critOtherText3;"
                , "alter table isp_goalssection add proDataChart4 bit not null after proDataChart3;"
                , "update isp_goalssection set proDataChart4 = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add proTests4 bit not null after proTests3;"
                , "update isp_goalssection set proTests4 = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add proDailyWork4 bit not null after proDailyWork3;"
                , "update isp_goalssection set proDailyWork4 = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add proOther4 bit not null after proOther3;"
                , "update isp_goalssection set proOther4 = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add proOtherText4 varchar(255) after proOtherText3;"
                , "alter table isp_goalssection add schedWeekly4 bit not null after schedWeekly3;"
                , "update isp_goalssection set schedWeekly4 = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add schedMonthly4 bit not null after schedMonthly3;"
                , "update isp_goalssection set schedMonthly4 = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add schedQuarterly4 bit not null after schedQuarterly3;"
                , "update isp_goalssection set schedQuarterly4 = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add schedOther4 bit not null after schedOther3;"
                , "update isp_goalssection set schedOther4 = 0x00 where 1 = 1;"
                , "alter table isp_goalssection add schedOtherText4 varchar(255) after schedOtherText3;"};
    }

    /**
     * Returns a fixed label naming the release range and summarising both changes, the larger
     * upload column and the fourth ISP goal.
     */
    @Override
    public String getName() {
        return "[2016-08-25] 1.9.2 to 1.9.3 - Increases file upload size; Adds 4th Goal to ISP";
    }

}
