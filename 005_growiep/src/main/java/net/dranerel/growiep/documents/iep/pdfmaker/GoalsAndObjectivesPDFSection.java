/*
 * Renders one goals-and-objectives section into an iText PDF as nested TightTable grids, all built
 * in memory by processInternal before anything is written to the document. The first root table
 * carries the title, the reporting checkboxes, the current academic text, the goal header and
 * objectives 1 and 2. A second root, on a fresh page, carries objectives 3 to 5 and is written
 * only when at least one of their benchmark texts is non-blank. Each objective block is one
 * four-cell row of sub-tables filled from the section's numbered getters. The section position
 * read from extraData sets the goal count shown and the trailing page break, and canHandle lets
 * the caller route only GoalsAndObjectivesSection instances here.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.GoalsAndObjectivesSection;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Extends AbstractPDFSection bound to GoalsAndObjectivesSection, so processInternal receives the
 * section already typed. The spacer cells, grayBorder, generateRoot, getChecked, getUnchecked,
 * addWatermark and the section-position helpers used below are not declared in this class and come
 * from that superclass.
 */
public class GoalsAndObjectivesPDFSection extends AbstractPDFSection<GoalsAndObjectivesSection> {

    /**
     * Every cell is assembled before the first pdfDocument.add, so an exception thrown while
     * building cells leaves the document untouched. After that, up to two root tables are added,
     * each preceded by its own watermark check. The section argument is dereferenced throughout
     * and must be non-null. Every label is looked up for the given locale through
     * LanguageUtils.getResourceMessage. A DocumentException from either add is rethrown as
     * PDFMakerException carrying its localized message.
     */
    @SuppressWarnings("unused")
	@Override
    public void processInternal(Document pdfDocument, PdfWriter pdfWriter,
    						Locale locale, net.dranerel.growiep.documents.Document growDocument,
                                   GoalsAndObjectivesSection section, Map<String, Object> extraData)
    				throws PDFMakerException {
    	
    	// Root table for the first page. Every top-level row below is appended to it, and it is
    	// written once, at the first pdfDocument.add near the end of the header part.
    	TightTable tblRoot = generateRoot();

        // Position of this section among all sections, read from extraData by inherited helpers.
        // currentSection only decides the final page break; totalSections is also printed as the
        // second number of the goal statement.
        int currentSection = getCurrentSection(extraData);
        int totalSections = getTotalSections(extraData);
        
        // minHeight keeps the current academic value cell at least 40 units tall even when its
        // text is empty. minHeightHalf (20) is shared by the goal text, the implementers value and
        // each of the five benchmark value cells.
        float minHeight = 40f;
        float minHeightHalf = 20f;


        // Bold title from the iep.rpt.goals.title key. The padded cell built from it is appended
        // again at the top of the second page, so both pages show the same heading.
        Paragraph pTitle = new Paragraph(LanguageUtils.getResourceMessage("iep.rpt.goals.title", locale), PDFUtilities.FONT_BOLD);
        // Alignment is set on the paragraph before it is wrapped, so the centering travels into
        // mainTitleCell.
        pTitle.setAlignment(Element.ALIGN_CENTER);
        IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle);

        // Introductory text from iep.rpt.goals.desc in its own padded cell, appended right after
        // the title and a spacer7 row.
        IEPParagraph pDesc1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.desc", locale), PDFUtilities.FONT_DEFAULT);
        IEPPaddedCell cDesc1 = new IEPPaddedCell(pDesc1);


        // Kept as a bare paragraph; addIEPCell wraps it when it is appended to the root under the
        // report heading.
        IEPParagraph pRepOnGoalsDesc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.reportgoals.desc", locale), PDFUtilities.FONT_DEFAULT);

        // Eight width values for four box-and-label pairs. Exactly eight cells follow, so the
        // table is a single row. Adding or removing a pair means changing this list and the cells
        // together.
        TightTable tblProgress = new TightTable(1f, 5f, 1f, 5f, 1f, 5f, 1f, 10f);

        // Each reporting flag picks the inherited checked or unchecked mark, centered in the
        // narrow column before its label. For example, isReportCard() false shows the unchecked
        // mark beside the reportcards label.
        tblProgress.addIEPCell((section.isReportCard() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
        tblProgress.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.reportgoals.reportcards", locale), PDFUtilities.FONT_DEFAULT);
        // Same pattern for isProgressReport() and, two cells later, isParentConferences(); each
        // mark is followed by its own label cell.
        tblProgress.addIEPCell((section.isProgressReport() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
        tblProgress.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.reportgoals.progressreports", locale), PDFUtilities.FONT_DEFAULT);
        tblProgress.addIEPCell((section.isParentConferences() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
        tblProgress.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.reportgoals.parentconference", locale), PDFUtilities.FONT_DEFAULT);
        // The fourth box has no label cell of its own. Its label and the free text share the
        // eighth and widest cell, built just below.
        tblProgress.addIEPCell((section.isOther() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
        
        // The other label plus two spaces is followed by getOtherText() in the underlined default
        // font, so the typed value appears underlined right after the label inside one cell.
        IEPParagraph iepProgressOther = new IEPParagraph();
        iepProgressOther.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.goals.reportgoals.other", locale) + "  ", PDFUtilities.FONT_DEFAULT));
        iepProgressOther.add(new Phrase(section.getOtherText(), PDFUtilities.getDefaultUnderlined()));
        // Eighth cell; it completes the single row of tblProgress.
        tblProgress.addIEPCell(iepProgressOther);


        // Bold prompt for the current academic block. When the root is assembled, grayBorder and a
        // spacer4 row separate it from the value cell.
        IEPParagraph pCurrAcadDesc = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.curacad.desc", locale), PDFUtilities.FONT_BOLD);

        // Value cell for getCurrentAcadAchievement(); it is the only cell that uses the 40-unit
        // minHeight.
        IEPPaddedCell cCurrAcad = new IEPPaddedCell(new IEPParagraph(section.getCurrentAcadAchievement(), PDFUtilities.FONT_DEFAULT));
        cCurrAcad.setMinimumHeight(minHeight);

        // The .5 bottom border rules off the benchmark description before the goal statement row.
        IEPPaddedCell pGandOBenchDesc = new IEPPaddedCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.desc", locale), PDFUtilities.FONT_BOLD));
        pGandOBenchDesc.setBorderWidthBottom(.5f);


        // Builds the goal-count line from four phrases: the gs1 text, the goal number underlined
        // and padded with three spaces on each side, the gs2 text, and totalSections underlined
        // with a trailing period. With getGoalNumber() 2 and totalSections 5, the underlined parts
        // read "   2   " and "   5   .", so the padding widens each underline past the digit.
        IEPParagraph goalStatementXofX = new IEPParagraph();
        goalStatementXofX.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.gs1", locale) + "  ", PDFUtilities.FONT_DEFAULT));
        goalStatementXofX.add(new Phrase("   " + section.getGoalNumber() + "   ", PDFUtilities.getDefaultUnderlined()));
        goalStatementXofX.add(new Phrase("  " + LanguageUtils.getResourceMessage("iep.rpt.goals.bench.gs2", locale) + "  ", PDFUtilities.FONT_DEFAULT));
        goalStatementXofX.add(new Phrase("   " + totalSections + "   .", PDFUtilities.getDefaultUnderlined()));

        // Six equal columns. The goal statement spans two of them, with all four border flags
        // false and left alignment. The four date label and value cells then fill the other four
        // columns, giving one row.
        TightTable goalOfTable = new TightTable(3f, 3f, 3f, 3f, 3f, 3f);
        goalOfTable.addIEPCell(goalStatementXofX, false, false, false, false,
                Element.ALIGN_LEFT, 2);

        // Each date label gets a trailing colon appended in code rather than in the resource text.
        goalOfTable.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.initdate", locale) + ":");
        // Both dates go through formatDateIfNotNull with the shared two-digit date format; the end
        // date two lines down uses the same call.
        goalOfTable.addIEPCell(PDFUtilities.formatDateIfNotNull(section.getInitiationDate(), PDFUtilities.getTwoDigitDateFormat()));
        goalOfTable.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.enddate", locale) + ":");
        goalOfTable.addIEPCell(PDFUtilities.formatDateIfNotNull(section.getEndDate(), PDFUtilities.getTwoDigitDateFormat()));

        // Free-text goal body. minHeightHalf keeps a 20-unit area even when
        // getGoalAndObjectivesText() is empty.
        IEPPaddedCell cGandO = new IEPPaddedCell(new IEPParagraph(section.getGoalAndObjectivesText(), PDFUtilities.FONT_DEFAULT));
        cGandO.setMinimumHeight(minHeightHalf);

        // Empty padded container that receives tblGandO as an element, so the goal-area row sits
        // inside the padding and above a single .5 bottom border.
        IEPPaddedCell cIndicateGoalArea = new IEPPaddedCell();

        // Nine widths matched by nine cells: the goalarea label; three box-and-label pairs for
        // isGoalAreaAcademic, isGoalAreaFunctional and isGoalAreaTransition; then the bench.ils
        // label and the underlined getIlLearningStandard() value.
        TightTable tblGandO = new TightTable(4f, 1f, 3f, 1f, 3f, 1f, 4f, 6f, 4f);
        tblGandO.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.goalarea", locale), PDFUtilities.FONT_DEFAULT);
        tblGandO.addIEPCell((section.isGoalAreaAcademic() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
        tblGandO.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.goalarea.acad", locale), PDFUtilities.FONT_DEFAULT);
        tblGandO.addIEPCell((section.isGoalAreaFunctional() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
        tblGandO.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.goalarea.func", locale), PDFUtilities.FONT_DEFAULT);
        tblGandO.addIEPCell((section.isGoalAreaTransition() ? getChecked() : getUnchecked()), Element.ALIGN_CENTER);
        tblGandO.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.goalarea.trans", locale), PDFUtilities.FONT_DEFAULT);
        tblGandO.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.ils", locale), PDFUtilities.FONT_DEFAULT);
        // The value goes in as a Phrase, not a paragraph, so it keeps the underlined font directly
        // in its cell.
        tblGandO.addIEPCell(new Phrase(section.getIlLearningStandard(), PDFUtilities.getDefaultUnderlined()));
        cIndicateGoalArea.addElement(tblGandO);

        // The border can be set after addElement because nothing is drawn until the root table is
        // added to the document.
        cIndicateGoalArea.setBorderWidthBottom(.5f);

        // Plain-font label for the implementer titles, appended through addIEPCell just before its
        // value cell.
        IEPParagraph titleOfGoalImplementer = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.titlegoalimp", locale), PDFUtilities.FONT_DEFAULT);

        // Value cell for getTitlesOfGoalImplementers(), at least 20 units tall. Its 2-unit bottom
        // border is the heaviest rule in the header and closes the header before any objective
        // block.
        IEPPaddedCell titleOfGoalImplementerValue = new IEPPaddedCell(new IEPParagraph(section.getTitlesOfGoalImplementers(), PDFUtilities.FONT_DEFAULT));
        titleOfGoalImplementerValue.setMinimumHeight(minHeightHalf);
        titleOfGoalImplementerValue.setBorderWidthBottom(2f);

        // Single header cell for the short-term objective label. It is built once and appended
        // before every objective that is present, on either page, so its .5 top border and 4-unit
        // minimum height apply to each use.
        IEPPaddedCell shortTermObj = new IEPPaddedCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.short", locale), PDFUtilities.FONT_DEFAULT));
        shortTermObj.setMinimumHeight(4f);
        shortTermObj.setBorderWidthTop(0.5f);

        // Benchmark 1 text with a .5 rule underneath. It is built either way but appended only
        // when that text is not null or blank.
        IEPPaddedCell shortTermObj1Value = new IEPPaddedCell(new IEPParagraph(section.getShortTermObjectiveBenchmark1(), PDFUtilities.FONT_DEFAULT));
        shortTermObj1Value.setMinimumHeight(minHeightHalf);
        shortTermObj1Value.setBorderWidthBottom(.5f);

        // Container for objective 1's four-part grid. Its 2-unit bottom border separates it from
        // whatever follows in the root.
        IEPCell cObj1 = new IEPCell();
        cObj1.setBorderWidthBottom(2f);

        // TABLE 1

        TightTable tblObj1 = new TightTable(4);

        // tblObj1 has four columns and gets exactly four cells: tblEC1, tblEP1, tblSch1 and
        // tblDates1. Each of the first three has two columns, a narrow box column and a wider
        // label column, and is filled two cells per row. Its bold, centered header therefore spans
        // both columns, and blank rows are added as pairs of spacers.
        TightTable tblEC1 = new TightTable(1f, 4f);
        tblEC1.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.evalcrit", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
        // Spacer cells always come in pairs here; a single spacer would shift every later box into
        // the label column.
        tblEC1.addCell(spacer7);
        tblEC1.addCell(spacer7);

        // getEv1Acc() is shown centered in the box column with a .5 underline, beside the pctacc
        // label.
        IEPCell cEC1Pct = new IEPCell(new IEPParagraph(section.getEv1Acc(), PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER));
        cEC1Pct.setBorderWidthBottom(.5f);

        IEPCell cEC1PctLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.pctacc", locale), PDFUtilities.FONT_DEFAULT));


        // Value first, label second, then a spacer4 pair before the next item row.
        tblEC1.addCell(cEC1Pct);
        tblEC1.addCell(cEC1PctLbl);
        tblEC1.addCell(spacer4);
        tblEC1.addCell(spacer4);

        // getEv1Attempt() and getEv1OutOfAttempt() are joined as text around " / "; values 4 and 5
        // give "4 / 5", centered and underlined beside the numattempts label.
        IEPCell cEC1Att = new IEPCell(new IEPParagraph((section.getEv1Attempt() + " / " + section.getEv1OutOfAttempt()),PDFUtilities.FONT_DEFAULT,Element.ALIGN_CENTER));
        cEC1Att.setBorderWidthBottom(.5f);
        tblEC1.addCell(cEC1Att);
        tblEC1.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.numattempts", locale), PDFUtilities.FONT_DEFAULT)));
        tblEC1.addCell(spacer4);
        tblEC1.addCell(spacer4);

        // Box for isEv1Other() in the underlined box column, followed by the otherspec label that
        // all three sub-tables share.
        IEPCell cEC1Other = new IEPCell((section.isEv1Other() ? getChecked() : getUnchecked())); 
        cEC1Other.setBorderWidthBottom(.5f);
        tblEC1.addCell(cEC1Other);
        tblEC1.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
        tblEC1.addCell(spacer4);
        tblEC1.addCell(spacer4);
        
        // getEv1OtherText() spans both columns as its own row and is added even when empty, so
        // tblEC1 always has the same rows.
        IEPCell cEC1OtherValue = new IEPCell(new IEPParagraph(section.getEv1OtherText(), PDFUtilities.FONT_DEFAULT));
        cEC1OtherValue.setColspan(2);
        
        tblEC1.addCell(cEC1OtherValue);
        
        // A closing spacer7 pair ends tblEC1 after the other-text row.
        tblEC1.addCell(spacer7);
        tblEC1.addCell(spacer7);

        // tblEP1 uses the same two-column layout under the bold evalproc header, with four boxes:
        // isEp1ObsLogs, isEp1DataCharts, isEp1Tests and isEp1Other.
        TightTable tblEP1 = new TightTable(1f, 4f);
        tblEP1.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.evalproc", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
        tblEP1.addCell(spacer7);
        tblEP1.addCell(spacer7);

        // Each box cell here is built straight from the checked or unchecked mark, not from a
        // paragraph, and gets the same .5 underline as the text values.
        IEPCell cEP1ObLog = new IEPCell((section.isEp1ObsLogs() ? getChecked() : getUnchecked()));
        cEP1ObLog.setBorderWidthBottom(.5f);
        IEPCell cEP1ObLogLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.obslog", locale), PDFUtilities.FONT_DEFAULT));
        tblEP1.addCell(cEP1ObLog);
        tblEP1.addCell(cEP1ObLogLbl);
        tblEP1.addCell(spacer4);
        tblEP1.addCell(spacer4);

        // Second box row: isEp1DataCharts() with the datacharts label and a spacer4 pair.
        IEPCell cEP1DataCharts = new IEPCell((section.isEp1DataCharts() ? getChecked() : getUnchecked()));
        cEP1DataCharts.setBorderWidthBottom(.5f);
        tblEP1.addCell(cEP1DataCharts);
        tblEP1.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.datacharts", locale), PDFUtilities.FONT_DEFAULT)));
        tblEP1.addCell(spacer4);
        tblEP1.addCell(spacer4);

        // Despite its cEC1 prefix, this box reports isEp1Tests() and is added to tblEP1.
        IEPCell cEC1Tests = new IEPCell((section.isEp1Tests() ? getChecked() : getUnchecked()));
        cEC1Tests.setBorderWidthBottom(.5f);
        tblEP1.addCell(cEC1Tests);
        tblEP1.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.tests", locale), PDFUtilities.FONT_DEFAULT)));
        tblEP1.addCell(spacer4);
        tblEP1.addCell(spacer4);

        // Fourth box row, for isEp1Other(), reusing the otherspec label.
        IEPCell cEP1Other = new IEPCell((section.isEp1Other() ? getChecked() : getUnchecked()));
        cEP1Other.setBorderWidthBottom(.5f);
        tblEP1.addCell(cEP1Other);
        tblEP1.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
        tblEP1.addCell(spacer4);
        tblEP1.addCell(spacer4);
        
        // getEp1OtherText() spans both columns and, as in tblEC1, is always added.
        IEPCell cEP1OtherValue = new IEPCell(new IEPParagraph(section.getEp1OtherText(), PDFUtilities.FONT_DEFAULT));
        cEP1OtherValue.setColspan(2);
        
        tblEP1.addCell(cEP1OtherValue);

        tblEP1.addCell(spacer4);
        tblEP1.addCell(spacer4);

        // tblSch1 lists five boxes, isSdp1Daily through isSdp1Other, each followed by its label
        // and a spacer4 pair.
        TightTable tblSch1 = new TightTable(1f, 4f);
        tblSch1.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.schdp", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
        tblSch1.addCell(spacer4);
        tblSch1.addCell(spacer4);

        // The extra parentheses only wrap the getter call; the ternary still picks checked or
        // unchecked from isSdp1Daily().
        IEPCell cSch1Daily = new IEPCell((section.isSdp1Daily()) ? getChecked() : getUnchecked());
        cSch1Daily.setBorderWidthBottom(.5f);
        IEPCell cSch1DailyLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.daily", locale), PDFUtilities.FONT_DEFAULT));
        tblSch1.addCell(cSch1Daily);
        tblSch1.addCell(cSch1DailyLbl);
        tblSch1.addCell(spacer4);
        tblSch1.addCell(spacer4);

        IEPCell cSch1Weekly = new IEPCell((section.isSdp1Weekly() ? getChecked() : getUnchecked()));
        cSch1Weekly.setBorderWidthBottom(.5f);
        tblSch1.addCell(cSch1Weekly);
        tblSch1.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.weekly", locale), PDFUtilities.FONT_DEFAULT)));
        tblSch1.addCell(spacer4);
        tblSch1.addCell(spacer4);

        IEPCell cSch1Quarterly = new IEPCell((section.isSdp1Quarterly() ? getChecked() : getUnchecked()));
        cSch1Quarterly.setBorderWidthBottom(.5f);
        tblSch1.addCell(cSch1Quarterly);
        tblSch1.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.quarterly", locale), PDFUtilities.FONT_DEFAULT)));
        tblSch1.addCell(spacer4);
        tblSch1.addCell(spacer4);

        IEPCell cSch1Sem = new IEPCell((section.isSdp1Semester() ? getChecked() : getUnchecked()));
        cSch1Sem.setBorderWidthBottom(.5f);
        tblSch1.addCell(cSch1Sem);
        tblSch1.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.semester", locale), PDFUtilities.FONT_DEFAULT)));
        tblSch1.addCell(spacer4);
        tblSch1.addCell(spacer4);

        IEPCell cSch1Other = new IEPCell((section.isSdp1Other() ? getChecked() : getUnchecked()));
        cSch1Other.setBorderWidthBottom(.5f);
        tblSch1.addCell(cSch1Other);
        tblSch1.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
        tblSch1.addCell(spacer4);
        tblSch1.addCell(spacer4);
        
        // Unlike the other-text rows of tblEC1 and tblEP1, this row is added only when
        // getSdp1OtherText() has non-whitespace content. A null value skips it, and "  " trims to
        // length 0 and skips it too. The null test must come first, because trim() on null would
        // throw. The spacer4 pair after it is added in every case.
        if (section.getSdp1OtherText() != null && section.getSdp1OtherText().trim().length() > 0) {
        	IEPCell cSch1OtherValue = new IEPCell(new IEPParagraph(section.getSdp1OtherText(), PDFUtilities.FONT_DEFAULT));
        	cSch1OtherValue.setColspan(2);
        	
        	tblSch1.addCell(cSch1OtherValue);
        }
        tblSch1.addCell(spacer4);
        tblSch1.addCell(spacer4);

        // tblDates1 has a single column and holds the bold schdate header, spacer7 pairs and the
        // free-text getDatesReviewedExtentOfProgress1() value, with no checkboxes.
        TightTable tblDates1 = new TightTable(1);
        tblDates1.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.schdate", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
        tblDates1.addCell(spacer7);
        tblDates1.addCell(spacer7);
        IEPCell cDates1Value = new IEPCell(new IEPParagraph(section.getDatesReviewedExtentOfProgress1(), PDFUtilities.FONT_DEFAULT));
        cDates1Value.setColspan(2);
        tblDates1.addCell(cDates1Value);

        tblDates1.addCell(spacer7);
        tblDates1.addCell(spacer7);

        // Each of the first three sub-tables is wrapped in a cell with a .5 right border, which
        // draws the dividers between them.
        IEPCell cellR1C1 = new IEPCell(tblEC1);
        cellR1C1.setBorderWidthRight(0.5f);

        tblObj1.addCell(cellR1C1);

        IEPCell cellR1C2 = new IEPCell(tblEP1);
        cellR1C2.setBorderWidthRight(0.5f);

        tblObj1.addCell(cellR1C2);

        IEPCell cellR1C3 = new IEPCell(tblSch1);
        cellR1C3.setBorderWidthRight(0.5f);

        tblObj1.addCell(cellR1C3);

        // The dates table goes in last, through addIEPCell with no right border set here, and
        // completes the only row of tblObj1.
        tblObj1.addIEPCell(tblDates1);

        // tblObj1 becomes cObj1's content, so appending cObj1 to the root later carries the whole
        // objective grid.
        cObj1.addElement(tblObj1);

        // TABLE 1 -- END

        IEPPaddedCell shortTermObj2Value = new IEPPaddedCell(new IEPParagraph(section.getShortTermObjectiveBenchmark2(), PDFUtilities.FONT_DEFAULT));
        // Objective 2 repeats objective 1's layout cell for cell, using
        // getShortTermObjectiveBenchmark2() and the Ev2, Ep2 and Sdp2 getters. No code is shared
        // between the five objective blocks, so a layout change to one block has to be copied into
        // all five.
        shortTermObj2Value.setMinimumHeight(minHeightHalf);
        shortTermObj2Value.setBorderWidthBottom(.5f);

        // Container for objective 2's grid, with the same 2-unit bottom border as cObj1.
        IEPCell cObj2 = new IEPCell();
        cObj2.setBorderWidthBottom(2f);

        // TABLE 2

        TightTable tblObj2 = new TightTable(4);

        // tblEC2 holds the header, accuracy, attempts, other box and always-present other text, in
        // two-cell rows as in tblEC1.
        TightTable tblEC2 = new TightTable(1f, 4f);
        tblEC2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.evalcrit", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
        tblEC2.addCell(spacer7);
        tblEC2.addCell(spacer7);

        IEPCell cEC2Pct = new IEPCell(new IEPParagraph(section.getEv2Acc(), PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER));
        cEC2Pct.setBorderWidthBottom(.5f);

        IEPCell cEC2PctLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.pctacc", locale), PDFUtilities.FONT_DEFAULT));


        tblEC2.addCell(cEC2Pct);
        tblEC2.addCell(cEC2PctLbl);
        tblEC2.addCell(spacer4);
        tblEC2.addCell(spacer4);

        // Attempts text built from getEv2Attempt() and getEv2OutOfAttempt() in the same way as for
        // objective 1.
        IEPCell cEC2Att = new IEPCell(new IEPParagraph((section.getEv2Attempt() + " / " + section.getEv2OutOfAttempt()),PDFUtilities.FONT_DEFAULT,Element.ALIGN_CENTER));
        cEC2Att.setBorderWidthBottom(.5f);
        tblEC2.addCell(cEC2Att);
        tblEC2.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.numattempts", locale), PDFUtilities.FONT_DEFAULT)));
        tblEC2.addCell(spacer4);
        tblEC2.addCell(spacer4);

        IEPCell cEC2Other = new IEPCell((section.isEv2Other() ? getChecked() : getUnchecked())); 
        cEC2Other.setBorderWidthBottom(.5f);
        tblEC2.addCell(cEC2Other);
        tblEC2.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
        tblEC2.addCell(spacer4);
        tblEC2.addCell(spacer4);
        
        IEPCell cEC2OtherValue = new IEPCell(new IEPParagraph(section.getEv2OtherText(), PDFUtilities.FONT_DEFAULT));
        cEC2OtherValue.setColspan(2);
        
        tblEC2.addCell(cEC2OtherValue);
        
        tblEC2.addCell(spacer7);
        tblEC2.addCell(spacer7);

        // tblEP2 mirrors tblEP1, using the Ep2 flags.
        TightTable tblEP2 = new TightTable(1f, 4f);
        tblEP2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.evalproc", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
        tblEP2.addCell(spacer7);
        tblEP2.addCell(spacer7);

        IEPCell cEP2ObLog = new IEPCell((section.isEp2ObsLogs() ? getChecked() : getUnchecked()));
        cEP2ObLog.setBorderWidthBottom(.5f);
        IEPCell cEP2ObLogLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.obslog", locale), PDFUtilities.FONT_DEFAULT));
        tblEP2.addCell(cEP2ObLog);
        tblEP2.addCell(cEP2ObLogLbl);
        tblEP2.addCell(spacer4);
        tblEP2.addCell(spacer4);

        IEPCell cEP2DataCharts = new IEPCell((section.isEp2DataCharts() ? getChecked() : getUnchecked()));
        cEP2DataCharts.setBorderWidthBottom(.5f);
        tblEP2.addCell(cEP2DataCharts);
        tblEP2.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.datacharts", locale), PDFUtilities.FONT_DEFAULT)));
        tblEP2.addCell(spacer4);
        tblEP2.addCell(spacer4);

        // cEC2Tests holds isEp2Tests() and is added to tblEP2, not tblEC2.
        IEPCell cEC2Tests = new IEPCell((section.isEp2Tests() ? getChecked() : getUnchecked()));
        cEC2Tests.setBorderWidthBottom(.5f);
        tblEP2.addCell(cEC2Tests);
        tblEP2.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.tests", locale), PDFUtilities.FONT_DEFAULT)));
        tblEP2.addCell(spacer4);
        tblEP2.addCell(spacer4);
              
        IEPCell cEP2Other = new IEPCell((section.isEp2Other() ? getChecked() : getUnchecked()));
        cEP2Other.setBorderWidthBottom(.5f);
        tblEP2.addCell(cEP2Other);
        tblEP2.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
        tblEP2.addCell(spacer4);
        tblEP2.addCell(spacer4);
        
        // getEp2OtherText() gets its two-column row in every case.
        IEPCell cEP2OtherValue = new IEPCell(new IEPParagraph(section.getEp2OtherText(), PDFUtilities.FONT_DEFAULT));
        cEP2OtherValue.setColspan(2);
        
        tblEP2.addCell(cEP2OtherValue);


        tblEP2.addCell(spacer7);
        tblEP2.addCell(spacer7);

        // tblSch2 mirrors tblSch1, using the Sdp2 flags.
        TightTable tblSch2 = new TightTable(1f, 4f);
        tblSch2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.schdp", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
        tblSch2.addCell(spacer7);
        tblSch2.addCell(spacer7);

        IEPCell cSch2Daily = new IEPCell((section.isSdp2Daily()) ? getChecked() : getUnchecked());
        cSch2Daily.setBorderWidthBottom(.5f);
        IEPCell cSch2DailyLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.daily", locale), PDFUtilities.FONT_DEFAULT));
        tblSch2.addCell(cSch2Daily);
        tblSch2.addCell(cSch2DailyLbl);
        tblSch2.addCell(spacer4);
        tblSch2.addCell(spacer4);

        IEPCell cSch2Weekly = new IEPCell((section.isSdp2Weekly() ? getChecked() : getUnchecked()));
        cSch2Weekly.setBorderWidthBottom(.5f);
        tblSch2.addCell(cSch2Weekly);
        tblSch2.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.weekly", locale), PDFUtilities.FONT_DEFAULT)));
        tblSch2.addCell(spacer4);
        tblSch2.addCell(spacer4);

        IEPCell cSch2Quarterly = new IEPCell((section.isSdp2Quarterly() ? getChecked() : getUnchecked()));
        cSch2Quarterly.setBorderWidthBottom(.5f);
        tblSch2.addCell(cSch2Quarterly);
        tblSch2.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.quarterly", locale), PDFUtilities.FONT_DEFAULT)));
        tblSch2.addCell(spacer4);
        tblSch2.addCell(spacer4);

        IEPCell cSch2Sem = new IEPCell((section.isSdp2Semester() ? getChecked() : getUnchecked()));
        cSch2Sem.setBorderWidthBottom(.5f);
        tblSch2.addCell(cSch2Sem);
        tblSch2.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.semester", locale), PDFUtilities.FONT_DEFAULT)));
        tblSch2.addCell(spacer4);
        tblSch2.addCell(spacer4);

        IEPCell cSch2Other = new IEPCell((section.isSdp2Other() ? getChecked() : getUnchecked()));
        cSch2Other.setBorderWidthBottom(.5f);
        tblSch2.addCell(cSch2Other);
        tblSch2.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
        tblSch2.addCell(spacer4);
        tblSch2.addCell(spacer4);
        
        // Same whitespace test as for objective 1: getSdp2OtherText() gets a row only when it is
        // non-null and non-blank after trim.
        if (section.getSdp2OtherText() != null && section.getSdp2OtherText().trim().length() > 0) {
        	IEPCell cSch2OtherValue = new IEPCell(new IEPParagraph(section.getSdp2OtherText(), PDFUtilities.FONT_DEFAULT));
        	cSch2OtherValue.setColspan(2);
        	
        	tblSch2.addCell(cSch2OtherValue);
        }
        tblSch2.addCell(spacer4);
        tblSch2.addCell(spacer4);

        // Single-column dates table for objective 2, filled from
        // getDatesReviewedExtentOfProgress2().
        TightTable tblDates2 = new TightTable(1);
        tblDates2.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.schdate", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
        tblDates2.addCell(spacer7);
        tblDates2.addCell(spacer7);
        IEPCell cDates2Value = new IEPCell(new IEPParagraph(section.getDatesReviewedExtentOfProgress2(), PDFUtilities.FONT_DEFAULT));
        cDates2Value.setColspan(2);
        tblDates2.addCell(cDates2Value);

        tblDates2.addCell(spacer7);
        tblDates2.addCell(spacer7);

        // Three divider-bordered sub-table cells plus the dates cell fill tblObj2's one row of
        // four, as in objective 1.
        IEPCell cellR2C1 = new IEPCell(tblEC2);
        cellR2C1.setBorderWidthRight(0.5f);

        tblObj2.addCell(cellR2C1);

        IEPCell cellR2C2 = new IEPCell(tblEP2);
        cellR2C2.setBorderWidthRight(0.5f);

        tblObj2.addCell(cellR2C2);

        IEPCell cellR2C3 = new IEPCell(tblSch2);
        cellR2C3.setBorderWidthRight(0.5f);

        tblObj2.addCell(cellR2C3);

        tblObj2.addIEPCell(tblDates2);

        // tblObj2 is nested in cObj2, which the root picks up only if benchmark 2 has text.
        cObj2.addElement(tblObj2);

        // TABLE 2 -- END

        tblRoot.addCell(spacer4);
        // Root rows are appended in page order: title, description, report heading and checkbox
        // row, current academic heading and value, goals heading with the goal statement and
        // dates, goal text, goal area and implementers, then any objectives that are present.
        tblRoot.addCell(mainTitleCell);
        tblRoot.addCell(spacer7);
        tblRoot.addCell(cDesc1);
        // IEPTitleCell headings split the page into the report, current academic and
        // goals-and-benchmarks parts.
        tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.goals.title.report", locale)));
        tblRoot.addCell(spacer4);
        // Paragraphs and tables go in through addIEPCell; ready-made cells go in through addCell.
        tblRoot.addIEPCell(pRepOnGoalsDesc);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(tblProgress);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.goals.title.curracad", locale)));
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pCurrAcadDesc);
        // grayBorder sits between the bold prompt and its value cell; the same inherited cell is
        // reused after goalOfTable below.
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cCurrAcad);
        tblRoot.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.goals.title.goalsbench", locale)));
        tblRoot.addCell(spacer4);
        tblRoot.addCell(pGandOBenchDesc);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(goalOfTable);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cGandO);
        tblRoot.addCell(cIndicateGoalArea);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(titleOfGoalImplementer);
        tblRoot.addCell(titleOfGoalImplementerValue);

        // Objective 1 is shown only when its benchmark text is not null or blank; otherwise its
        // already-built grid is dropped. When shown, a spacer1 row and the shared shortTermObj
        // header come before the text and the grid.
        if (!StringUtils.isNullOrBlank(section.getShortTermObjectiveBenchmark1())) {
            tblRoot.addCell(spacer1);
            tblRoot.addCell(shortTermObj);
            tblRoot.addCell(shortTermObj1Value);
            tblRoot.addCell(cObj1);
        }

        // Objective 2 is tested on its own, so a blank benchmark 1 with a filled benchmark 2 shows
        // only objective 2, under the same shared header.
        if (!StringUtils.isNullOrBlank(section.getShortTermObjectiveBenchmark2())) {
            tblRoot.addCell(spacer1);
            tblRoot.addCell(shortTermObj);
            tblRoot.addCell(shortTermObj2Value);
            tblRoot.addCell(cObj2);
        }
        
        // A section whose status equals Section.STATUS_IN_PROGRESS gets the inherited watermark
        // before its table is added; a section with any other status gets none.
        if (section.getStatus() == Section.STATUS_IN_PROGRESS) {
        	addWatermark(pdfDocument, pdfWriter, extraData);
        }
        
        // First write to the document: the whole first-page root goes in at once, and an iText
        // DocumentException is turned into PDFMakerException with its localized message.
        try {
        	pdfDocument.add(tblRoot);
        } catch (DocumentException ex) {
            throw new PDFMakerException(ex.getLocalizedMessage());
        }

        // objectives 3 to 5 go on a separate page
        if (!StringUtils.isNullOrBlank(section.getShortTermObjectiveBenchmark3()) || 
                !StringUtils.isNullOrBlank(section.getShortTermObjectiveBenchmark4()) || 
                !StringUtils.isNullOrBlank(section.getShortTermObjectiveBenchmark5())) {


            // Reached only when benchmark 3, 4 or 5 has text. The page break comes first, so these
            // objectives start on a page of their own. If only benchmark 4 is filled, that page
            // holds the title and objective 4 alone.
            pdfDocument.newPage();

            // Fresh root for the second page, built by the same inherited generateRoot.
            TightTable tblRoot1 = generateRoot();
        	
            // Objective 3's text cell and grid follow the pattern of objectives 1 and 2, using the
            // Ev3, Ep3 and Sdp3 getters. Blocks 3 to 5 are all built once this branch is entered,
            // even if only one of them will be shown.
            IEPPaddedCell shortTermObj3Value = new IEPPaddedCell(new IEPParagraph(section.getShortTermObjectiveBenchmark3(), PDFUtilities.FONT_DEFAULT));
            shortTermObj3Value.setMinimumHeight(minHeightHalf);
            shortTermObj3Value.setBorderWidthBottom(.5f);

            // Container for objective 3 with the 2-unit separating bottom border.
            IEPCell cObj3 = new IEPCell();
            cObj3.setBorderWidthBottom(2f);

            // TABLE 3

            TightTable tblObj3 = new TightTable(4);

            // tblEC3 uses the same two-cell rows and bold evalcrit header.
            TightTable tblEC3 = new TightTable(1f, 4f);
            tblEC3.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.evalcrit", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblEC3.addCell(spacer7);
            tblEC3.addCell(spacer7);

            IEPCell cEC3Pct = new IEPCell(new IEPParagraph(section.getEv3Acc(), PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER));
            cEC3Pct.setBorderWidthBottom(.5f);

            IEPCell cEC3PctLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.pctacc", locale), PDFUtilities.FONT_DEFAULT));


            tblEC3.addCell(cEC3Pct);
            tblEC3.addCell(cEC3PctLbl);
            tblEC3.addCell(spacer4);
            tblEC3.addCell(spacer4);

            // Attempts as "a / b" from getEv3Attempt() and getEv3OutOfAttempt(); 0 and 10 give "0
            // / 10".
            IEPCell cEC3Att = new IEPCell(new IEPParagraph(section.getEv3Attempt() + " / " + section.getEv3OutOfAttempt(),PDFUtilities.FONT_DEFAULT,Element.ALIGN_CENTER));
            cEC3Att.setBorderWidthBottom(.5f);
            tblEC3.addCell(cEC3Att);
            tblEC3.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.numattempts", locale), PDFUtilities.FONT_DEFAULT)));
            tblEC3.addCell(spacer4);
            tblEC3.addCell(spacer4);

            IEPCell cEC3Other = new IEPCell((section.isEv3Other() ? getChecked() : getUnchecked())); 
            cEC3Other.setBorderWidthBottom(.5f);
            tblEC3.addCell(cEC3Other);
            tblEC3.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
            tblEC3.addCell(spacer4);
            tblEC3.addCell(spacer4);
            
            // getEv3OtherText() spans both columns and is added even when empty.
            IEPCell cEC3OtherValue = new IEPCell(new IEPParagraph(section.getEv3OtherText(), PDFUtilities.FONT_DEFAULT));
            cEC3OtherValue.setColspan(2);
            
            tblEC3.addCell(cEC3OtherValue);
            
            tblEC3.addCell(spacer7);
            tblEC3.addCell(spacer7);

            // tblEP3 mirrors the earlier procedure tables, using the Ep3 flags.
            TightTable tblEP3 = new TightTable(1f, 4f);
            tblEP3.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.evalproc", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblEP3.addCell(spacer7);
            tblEP3.addCell(spacer7);

            IEPCell cEP3ObLog = new IEPCell((section.isEp3ObsLogs() ? getChecked() : getUnchecked()));
            cEP3ObLog.setBorderWidthBottom(.5f);
            IEPCell cEP3ObLogLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.obslog", locale), PDFUtilities.FONT_DEFAULT));
            tblEP3.addCell(cEP3ObLog);
            tblEP3.addCell(cEP3ObLogLbl);
            tblEP3.addCell(spacer4);
            tblEP3.addCell(spacer4);

            IEPCell cEP3DataCharts = new IEPCell((section.isEp3DataCharts() ? getChecked() : getUnchecked()));
            cEP3DataCharts.setBorderWidthBottom(.5f);
            tblEP3.addCell(cEP3DataCharts);
            tblEP3.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.datacharts", locale), PDFUtilities.FONT_DEFAULT)));
            tblEP3.addCell(spacer4);
            tblEP3.addCell(spacer4);

            // cEC3Tests carries isEp3Tests() into tblEP3.
            IEPCell cEC3Tests = new IEPCell((section.isEp3Tests() ? getChecked() : getUnchecked()));
            cEC3Tests.setBorderWidthBottom(.5f);
            tblEP3.addCell(cEC3Tests);
            tblEP3.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.tests", locale), PDFUtilities.FONT_DEFAULT)));
            tblEP3.addCell(spacer4);
            tblEP3.addCell(spacer4);

            IEPCell cEP3Other = new IEPCell((section.isEp3Other() ? getChecked() : getUnchecked()));
            cEP3Other.setBorderWidthBottom(.5f);
            tblEP3.addCell(cEP3Other);
            tblEP3.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
            tblEP3.addCell(spacer4);
            tblEP3.addCell(spacer4);
            
            IEPCell cEP3OtherValue = new IEPCell(new IEPParagraph(section.getEp3OtherText(), PDFUtilities.FONT_DEFAULT));
            cEP3OtherValue.setColspan(2);
            
            tblEP3.addCell(cEP3OtherValue);
            
            tblEP3.addCell(spacer7);
            tblEP3.addCell(spacer7);

            // tblSch3 mirrors the earlier schedule tables, using the Sdp3 flags.
            TightTable tblSch3 = new TightTable(1f, 4f);
            tblSch3.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.schdp", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblSch3.addCell(spacer7);
            tblSch3.addCell(spacer7);

            IEPCell cSch3Daily = new IEPCell((section.isSdp3Daily()) ? getChecked() : getUnchecked());
            cSch3Daily.setBorderWidthBottom(.5f);
            IEPCell cSch3DailyLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.daily", locale), PDFUtilities.FONT_DEFAULT));
            tblSch3.addCell(cSch3Daily);
            tblSch3.addCell(cSch3DailyLbl);
            tblSch3.addCell(spacer4);
            tblSch3.addCell(spacer4);

            IEPCell cSch3Weekly = new IEPCell((section.isSdp3Weekly() ? getChecked() : getUnchecked()));
            cSch3Weekly.setBorderWidthBottom(.5f);
            tblSch3.addCell(cSch3Weekly);
            tblSch3.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.weekly", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch3.addCell(spacer4);
            tblSch3.addCell(spacer4);

            IEPCell cSch3Quarterly = new IEPCell((section.isSdp3Quarterly() ? getChecked() : getUnchecked()));
            cSch3Quarterly.setBorderWidthBottom(.5f);
            tblSch3.addCell(cSch3Quarterly);
            tblSch3.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.quarterly", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch3.addCell(spacer4);
            tblSch3.addCell(spacer4);

            IEPCell cSch3Sem = new IEPCell((section.isSdp3Semester() ? getChecked() : getUnchecked()));
            cSch3Sem.setBorderWidthBottom(.5f);
            tblSch3.addCell(cSch3Sem);
            tblSch3.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.semester", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch3.addCell(spacer4);
            tblSch3.addCell(spacer4);

            IEPCell cSch3Other = new IEPCell((section.isSdp3Other() ? getChecked() : getUnchecked()));
            cSch3Other.setBorderWidthBottom(.5f);
            tblSch3.addCell(cSch3Other);
            tblSch3.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch3.addCell(spacer4);
            tblSch3.addCell(spacer4);
            
            // getSdp3OtherText() gets a row only when it is non-blank after trim.
            if (section.getSdp3OtherText() != null && section.getSdp3OtherText().trim().length() > 0) {
            	IEPCell cSch3OtherValue = new IEPCell(new IEPParagraph(section.getSdp3OtherText(), PDFUtilities.FONT_DEFAULT));
            	cSch3OtherValue.setColspan(2);
            	
            	tblSch3.addCell(cSch3OtherValue);
            }
            
            tblSch3.addCell(spacer4);
            tblSch3.addCell(spacer4);

            // Dates for objective 3 come from getDatesReviewedExtentOfProgress3().
            TightTable tblDates3 = new TightTable(1);
            tblDates3.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.schdate", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblDates3.addCell(spacer7);
            tblDates3.addCell(spacer7);
            IEPCell cDates3Value = new IEPCell(new IEPParagraph(section.getDatesReviewedExtentOfProgress3(), PDFUtilities.FONT_DEFAULT));
            cDates3Value.setColspan(2);
            tblDates3.addCell(cDates3Value);

            tblDates3.addCell(spacer7);
            tblDates3.addCell(spacer7);

            // Three divided sub-table cells and the dates table complete tblObj3's single row.
            IEPCell cellR3C1 = new IEPCell(tblEC3);
            cellR3C1.setBorderWidthRight(0.5f);

            tblObj3.addCell(cellR3C1);

            IEPCell cellR3C2 = new IEPCell(tblEP3);
            cellR3C2.setBorderWidthRight(0.5f);

            tblObj3.addCell(cellR3C2);

            IEPCell cellR3C3 = new IEPCell(tblSch3);
            cellR3C3.setBorderWidthRight(0.5f);

            tblObj3.addCell(cellR3C3);
            tblObj3.addIEPCell(tblDates3);
            cObj3.addElement(tblObj3);

            // TABLE 3 -- END


            IEPPaddedCell shortTermObj4Value = new IEPPaddedCell(new IEPParagraph(section.getShortTermObjectiveBenchmark4(), PDFUtilities.FONT_DEFAULT));
            // Objective 4 repeats the block with getShortTermObjectiveBenchmark4() and the Ev4,
            // Ep4 and Sdp4 getters.
            shortTermObj4Value.setMinimumHeight(minHeightHalf);
            shortTermObj4Value.setBorderWidthBottom(.5f);

            // Container for objective 4's grid.
            IEPCell cObj4 = new IEPCell();
            cObj4.setBorderWidthBottom(2f);

            // TABLE 4

            TightTable tblObj4 = new TightTable(4);

            // tblEC4 uses the same two-cell rows.
            TightTable tblEC4 = new TightTable(1f, 4f);
            tblEC4.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.evalcrit", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblEC4.addCell(spacer7);
            tblEC4.addCell(spacer7);

            IEPCell cEC4Pct = new IEPCell(new IEPParagraph(section.getEv4Acc(), PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER));
            cEC4Pct.setBorderWidthBottom(.5f);

            IEPCell cEC4PctLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.pctacc", locale), PDFUtilities.FONT_DEFAULT));


            tblEC4.addCell(cEC4Pct);
            tblEC4.addCell(cEC4PctLbl);
            tblEC4.addCell(spacer4);
            tblEC4.addCell(spacer4);

            // Attempts text for objective 4, built as "a / b".
            IEPCell cEC4Att = new IEPCell(new IEPParagraph(section.getEv4Attempt() + " / " + section.getEv4OutOfAttempt(),PDFUtilities.FONT_DEFAULT,Element.ALIGN_CENTER));
            cEC4Att.setBorderWidthBottom(.5f);
            tblEC4.addCell(cEC4Att);
            tblEC4.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.numattempts", locale), PDFUtilities.FONT_DEFAULT)));
            tblEC4.addCell(spacer4);
            tblEC4.addCell(spacer4);

            IEPCell cEC4Other = new IEPCell((section.isEv4Other() ? getChecked() : getUnchecked())); 
            cEC4Other.setBorderWidthBottom(.5f);
            tblEC4.addCell(cEC4Other);
            tblEC4.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
            tblEC4.addCell(spacer4);
            tblEC4.addCell(spacer4);
            
            IEPCell cEC4OtherValue = new IEPCell(new IEPParagraph(section.getEv4OtherText(), PDFUtilities.FONT_DEFAULT));
            cEC4OtherValue.setColspan(2);
            
            tblEC4.addCell(cEC4OtherValue);
            
            tblEC4.addCell(spacer7);
            tblEC4.addCell(spacer7);

            // tblEP4 mirrors the earlier procedure tables, using the Ep4 flags.
            TightTable tblEP4 = new TightTable(1f, 4f);
            tblEP4.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.evalproc", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblEP4.addCell(spacer7);
            tblEP4.addCell(spacer7);

            IEPCell cEP4ObLog = new IEPCell((section.isEp4ObsLogs() ? getChecked() : getUnchecked()));
            cEP4ObLog.setBorderWidthBottom(.5f);
            IEPCell cEP4ObLogLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.obslog", locale), PDFUtilities.FONT_DEFAULT));
            tblEP4.addCell(cEP4ObLog);
            tblEP4.addCell(cEP4ObLogLbl);
            tblEP4.addCell(spacer4);
            tblEP4.addCell(spacer4);

            IEPCell cEP4DataCharts = new IEPCell((section.isEp4DataCharts() ? getChecked() : getUnchecked()));
            cEP4DataCharts.setBorderWidthBottom(.5f);
            tblEP4.addCell(cEP4DataCharts);
            tblEP4.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.datacharts", locale), PDFUtilities.FONT_DEFAULT)));
            tblEP4.addCell(spacer4);
            tblEP4.addCell(spacer4);

            // cEC4Tests holds isEp4Tests() and belongs to tblEP4.
            IEPCell cEC4Tests = new IEPCell((section.isEp4Tests() ? getChecked() : getUnchecked()));
            cEC4Tests.setBorderWidthBottom(.5f);
            tblEP4.addCell(cEC4Tests);
            tblEP4.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.tests", locale), PDFUtilities.FONT_DEFAULT)));
            tblEP4.addCell(spacer4);
            tblEP4.addCell(spacer4);

            IEPCell cEP4Other = new IEPCell((section.isEp4Other() ? getChecked() : getUnchecked()));
            cEP4Other.setBorderWidthBottom(.5f);
            tblEP4.addCell(cEP4Other);
            tblEP4.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
            tblEP4.addCell(spacer4);
            tblEP4.addCell(spacer4);

            IEPCell cEP4OtherValue = new IEPCell(new IEPParagraph(section.getEp4OtherText(), PDFUtilities.FONT_DEFAULT));
            cEP4OtherValue.setColspan(2);
            
            tblEP4.addCell(cEP4OtherValue);
            
            
            tblEP4.addCell(spacer7);
            tblEP4.addCell(spacer7);

            // tblSch4 mirrors the earlier schedule tables, using the Sdp4 flags.
            TightTable tblSch4 = new TightTable(1f, 4f);
            tblSch4.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.schdp", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblSch4.addCell(spacer7);
            tblSch4.addCell(spacer7);

            IEPCell cSch4Daily = new IEPCell((section.isSdp4Daily()) ? getChecked() : getUnchecked());
            cSch4Daily.setBorderWidthBottom(.5f);
            IEPCell cSch4DailyLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.daily", locale), PDFUtilities.FONT_DEFAULT));
            tblSch4.addCell(cSch4Daily);
            tblSch4.addCell(cSch4DailyLbl);
            tblSch4.addCell(spacer4);
            tblSch4.addCell(spacer4);

            IEPCell cSch4Weekly = new IEPCell((section.isSdp4Weekly() ? getChecked() : getUnchecked()));
            cSch4Weekly.setBorderWidthBottom(.5f);
            tblSch4.addCell(cSch4Weekly);
            tblSch4.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.weekly", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch4.addCell(spacer4);
            tblSch4.addCell(spacer4);

            IEPCell cSch4Quarterly = new IEPCell((section.isSdp4Quarterly() ? getChecked() : getUnchecked()));
            cSch4Quarterly.setBorderWidthBottom(.5f);
            tblSch4.addCell(cSch4Quarterly);
            tblSch4.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.quarterly", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch4.addCell(spacer4);
            tblSch4.addCell(spacer4);

            IEPCell cSch4Sem = new IEPCell((section.isSdp4Semester() ? getChecked() : getUnchecked()));
            cSch4Sem.setBorderWidthBottom(.5f);
            tblSch4.addCell(cSch4Sem);
            tblSch4.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.semester", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch4.addCell(spacer4);
            tblSch4.addCell(spacer4);

            IEPCell cSch4Other = new IEPCell((section.isSdp4Other() ? getChecked() : getUnchecked()));
            cSch4Other.setBorderWidthBottom(.5f);
            tblSch4.addCell(cSch4Other);
            tblSch4.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch4.addCell(spacer4);
            tblSch4.addCell(spacer4);
            
            
            // getSdp4OtherText() gets a row only when it is non-blank after trim.
            if (section.getSdp4OtherText() != null && section.getSdp4OtherText().trim().length() > 0) {
            	IEPCell cSch4OtherValue = new IEPCell(new IEPParagraph(section.getSdp4OtherText(), PDFUtilities.FONT_DEFAULT));
            	cSch4OtherValue.setColspan(2);
            	
            	tblSch4.addCell(cSch4OtherValue);
            }
            
            tblSch4.addCell(spacer4);
            tblSch4.addCell(spacer4);

            // Dates for objective 4 come from getDatesReviewedExtentOfProgress4().
            TightTable tblDates4 = new TightTable(1);
            tblDates4.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.schdate", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblDates4.addCell(spacer7);
            tblDates4.addCell(spacer7);
            IEPCell cDates4Value = new IEPCell(new IEPParagraph(section.getDatesReviewedExtentOfProgress4(), PDFUtilities.FONT_DEFAULT));
            cDates4Value.setColspan(2);
            tblDates4.addCell(cDates4Value);

            tblDates4.addCell(spacer7);
            tblDates4.addCell(spacer7);

            // Divider cells and the dates table complete tblObj4's single row.
            IEPCell cellR4C1 = new IEPCell(tblEC4);
            cellR4C1.setBorderWidthRight(0.5f);

            tblObj4.addCell(cellR4C1);

            IEPCell cellR4C2 = new IEPCell(tblEP4);
            cellR4C2.setBorderWidthRight(0.5f);

            tblObj4.addCell(cellR4C2);

            IEPCell cellR4C3 = new IEPCell(tblSch4);
            cellR4C3.setBorderWidthRight(0.5f);

            tblObj4.addCell(cellR4C3);
            tblObj4.addIEPCell(tblDates4);
            cObj4.addElement(tblObj4);

            // TABLE 4 -- END


            IEPPaddedCell shortTermObj5Value = new IEPPaddedCell(new IEPParagraph(section.getShortTermObjectiveBenchmark5(), PDFUtilities.FONT_DEFAULT));
            // Objective 5 repeats the block with getShortTermObjectiveBenchmark5() and the Ev5,
            // Ep5 and Sdp5 getters.
            shortTermObj5Value.setMinimumHeight(minHeightHalf);
            shortTermObj5Value.setBorderWidthBottom(.5f);

            // Container for objective 5's grid.
            IEPCell cObj5 = new IEPCell();
            cObj5.setBorderWidthBottom(2f);

            // TABLE 5

            TightTable tblObj5 = new TightTable(4);

            // tblEC5 uses the same two-cell rows.
            TightTable tblEC5 = new TightTable(1f, 4f);
            tblEC5.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.evalcrit", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblEC5.addCell(spacer7);
            tblEC5.addCell(spacer7);

            IEPCell cEC5Pct = new IEPCell(new IEPParagraph(section.getEv5Acc(), PDFUtilities.FONT_DEFAULT, Element.ALIGN_CENTER));
            cEC5Pct.setBorderWidthBottom(.5f);

            IEPCell cEC5PctLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.pctacc", locale), PDFUtilities.FONT_DEFAULT));


            tblEC5.addCell(cEC5Pct);
            tblEC5.addCell(cEC5PctLbl);
            tblEC5.addCell(spacer4);
            tblEC5.addCell(spacer4);

            // Attempts text for objective 5, built as "a / b".
            IEPCell cEC5Att = new IEPCell(new IEPParagraph(section.getEv5Attempt() + " / " + section.getEv5OutOfAttempt(),PDFUtilities.FONT_DEFAULT,Element.ALIGN_CENTER));
            cEC5Att.setBorderWidthBottom(.5f);
            tblEC5.addCell(cEC5Att);
            tblEC5.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.numattempts", locale), PDFUtilities.FONT_DEFAULT)));
            tblEC5.addCell(spacer4);
            tblEC5.addCell(spacer4);

            IEPCell cEC5Other = new IEPCell((section.isEv5Other() ? getChecked() : getUnchecked())); 
            cEC5Other.setBorderWidthBottom(.5f);
            tblEC5.addCell(cEC5Other);
            tblEC5.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
            tblEC5.addCell(spacer4);
            tblEC5.addCell(spacer4);
            
            IEPCell cEC5OtherValue = new IEPCell(new IEPParagraph(section.getEv5OtherText(), PDFUtilities.FONT_DEFAULT));
            cEC5OtherValue.setColspan(2);
            
            tblEC5.addCell(cEC5OtherValue);
            
            tblEC5.addCell(spacer7);
            tblEC5.addCell(spacer7);

            // tblEP5 mirrors the earlier procedure tables, using the Ep5 flags.
            TightTable tblEP5 = new TightTable(1f, 4f);
            tblEP5.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.evalproc", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblEP5.addCell(spacer7);
            tblEP5.addCell(spacer7);

            IEPCell cEP5ObLog = new IEPCell((section.isEp5ObsLogs() ? getChecked() : getUnchecked()));
            cEP5ObLog.setBorderWidthBottom(.5f);
            IEPCell cEP5ObLogLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.obslog", locale), PDFUtilities.FONT_DEFAULT));
            tblEP5.addCell(cEP5ObLog);
            tblEP5.addCell(cEP5ObLogLbl);
            tblEP5.addCell(spacer4);
            tblEP5.addCell(spacer4);

            IEPCell cEP5DataCharts = new IEPCell((section.isEp5DataCharts() ? getChecked() : getUnchecked()));
            cEP5DataCharts.setBorderWidthBottom(.5f);
            tblEP5.addCell(cEP5DataCharts);
            tblEP5.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.datacharts", locale), PDFUtilities.FONT_DEFAULT)));
            tblEP5.addCell(spacer4);
            tblEP5.addCell(spacer4);

            // cEC5Tests holds isEp5Tests() and belongs to tblEP5.
            IEPCell cEC5Tests = new IEPCell((section.isEp5Tests() ? getChecked() : getUnchecked()));
            cEC5Tests.setBorderWidthBottom(.5f);
            tblEP5.addCell(cEC5Tests);
            tblEP5.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.tests", locale), PDFUtilities.FONT_DEFAULT)));
            tblEP5.addCell(spacer4);
            tblEP5.addCell(spacer4);

            IEPCell cEP5Other = new IEPCell((section.isEp5Other() ? getChecked() : getUnchecked()));
            cEP5Other.setBorderWidthBottom(.5f);
            tblEP5.addCell(cEP5Other);
            tblEP5.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
            tblEP5.addCell(spacer4);
            tblEP5.addCell(spacer4);
            
            IEPCell cEP5OtherValue = new IEPCell(new IEPParagraph(section.getEp5OtherText(), PDFUtilities.FONT_DEFAULT));
            cEP5OtherValue.setColspan(2);
            
            tblEP5.addCell(cEP5OtherValue);
            
            tblEP5.addCell(spacer7);
            tblEP5.addCell(spacer7);

            // tblSch5 mirrors the earlier schedule tables, using the Sdp5 flags.
            TightTable tblSch5 = new TightTable(1f, 4f);
            tblSch5.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.schdp", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblSch5.addCell(spacer7);
            tblSch5.addCell(spacer7);

            IEPCell cSch5Daily = new IEPCell((section.isSdp5Daily()) ? getChecked() : getUnchecked());
            cSch5Daily.setBorderWidthBottom(.5f);
            IEPCell cSch5DailyLbl = new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.daily", locale), PDFUtilities.FONT_DEFAULT));
            tblSch5.addCell(cSch5Daily);
            tblSch5.addCell(cSch5DailyLbl);
            tblSch5.addCell(spacer4);
            tblSch5.addCell(spacer4);

            IEPCell cSch5Weekly = new IEPCell((section.isSdp5Weekly() ? getChecked() : getUnchecked()));
            cSch5Weekly.setBorderWidthBottom(.5f);
            tblSch5.addCell(cSch5Weekly);
            tblSch5.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.weekly", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch5.addCell(spacer4);
            tblSch5.addCell(spacer4);

            IEPCell cSch5Quarterly = new IEPCell((section.isSdp5Quarterly() ? getChecked() : getUnchecked()));
            cSch5Quarterly.setBorderWidthBottom(.5f);
            tblSch5.addCell(cSch5Quarterly);
            tblSch5.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.quarterly", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch5.addCell(spacer4);
            tblSch5.addCell(spacer4);

            IEPCell cSch5Sem = new IEPCell((section.isSdp5Semester() ? getChecked() : getUnchecked()));
            cSch5Sem.setBorderWidthBottom(.5f);
            tblSch5.addCell(cSch5Sem);
            tblSch5.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.semester", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch5.addCell(spacer4);
            tblSch5.addCell(spacer4);

            IEPCell cSch5Other = new IEPCell((section.isSdp5Other() ? getChecked() : getUnchecked()));
            cSch5Other.setBorderWidthBottom(.5f);
            tblSch5.addCell(cSch5Other);
            tblSch5.addCell(new IEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.otherspec", locale), PDFUtilities.FONT_DEFAULT)));
            tblSch5.addCell(spacer4);
            tblSch5.addCell(spacer4);
            
            
            // getSdp5OtherText() gets a row only when it is non-blank after trim.
            if (section.getSdp5OtherText() != null && section.getSdp5OtherText().trim().length() > 0) {
            	IEPCell cSch5OtherValue = new IEPCell(new IEPParagraph(section.getSdp5OtherText(), PDFUtilities.FONT_DEFAULT));
            	cSch5OtherValue.setColspan(2);
            	
            	tblSch5.addCell(cSch5OtherValue);
            }
            
            tblSch5.addCell(spacer4);
            tblSch5.addCell(spacer4);

            // Dates for objective 5 come from getDatesReviewedExtentOfProgress5().
            TightTable tblDates5 = new TightTable(1);
            tblDates5.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.goals.bench.schdate", locale), PDFUtilities.FONT_BOLD, Element.ALIGN_CENTER, 2);
            tblDates5.addCell(spacer7);
            tblDates5.addCell(spacer7);
            IEPCell cDates5Value = new IEPCell(new IEPParagraph(section.getDatesReviewedExtentOfProgress5(), PDFUtilities.FONT_DEFAULT));
            cDates5Value.setColspan(2);
            tblDates5.addCell(cDates5Value);

            tblDates5.addCell(spacer7);
            tblDates5.addCell(spacer7);

            // Divider cells and the dates table complete tblObj5's single row.
            IEPCell cellR5C1 = new IEPCell(tblEC5);
            cellR5C1.setBorderWidthRight(0.5f);

            tblObj5.addCell(cellR5C1);

            IEPCell cellR5C2 = new IEPCell(tblEP5);
            cellR5C2.setBorderWidthRight(0.5f);

            tblObj5.addCell(cellR5C2);

            IEPCell cellR5C3 = new IEPCell(tblSch5);
            cellR5C3.setBorderWidthRight(0.5f);

            tblObj5.addCell(cellR5C3);
            tblObj5.addIEPCell(tblDates5);
            cObj5.addElement(tblObj5);

            // The second page opens with the same spacer4, title cell and spacer7 as the first, so
            // the continuation carries the section title. The description and goal header are not
            // repeated.
            tblRoot1.addCell(spacer4);
            tblRoot1.addCell(mainTitleCell);
            tblRoot1.addCell(spacer7);

            // Each of objectives 3 to 5 is checked on its own; the entry test above only
            // guarantees that at least one of these three blocks appears.
            if (!StringUtils.isNullOrBlank(section.getShortTermObjectiveBenchmark3())) {
                tblRoot1.addCell(spacer1);
                tblRoot1.addCell(shortTermObj);
                tblRoot1.addCell(shortTermObj3Value);
                tblRoot1.addCell(cObj3);
            }

            // Objective 4 appears under the shared shortTermObj header only if its benchmark text
            // is not null or blank.
            if (!StringUtils.isNullOrBlank(section.getShortTermObjectiveBenchmark4())) {
                tblRoot1.addCell(spacer1);
                tblRoot1.addCell(shortTermObj);
                tblRoot1.addCell(shortTermObj4Value);
                tblRoot1.addCell(cObj4);
            }

            // Objective 5 follows the same test, so a filled benchmark 5 with blank 3 and 4 leaves
            // objective 5 alone on the page.
            if (!StringUtils.isNullOrBlank(section.getShortTermObjectiveBenchmark5())) {
                tblRoot1.addCell(spacer1);
                tblRoot1.addCell(shortTermObj);
                tblRoot1.addCell(shortTermObj5Value);
                tblRoot1.addCell(cObj5);
            }
            
            // The second page is watermarked separately, under the same in-progress test as the
            // first.
            if (section.getStatus() == Section.STATUS_IN_PROGRESS) {
            	addWatermark(pdfDocument, pdfWriter, extraData);
            }
            
            // Second and last write for this section, with the same exception conversion.
            try {
            	pdfDocument.add(tblRoot1);
            } catch (DocumentException ex) {
                throw new PDFMakerException(ex.getLocalizedMessage());
            }
        }

        // A page break follows this section only when currentSection is less than totalSections,
        // so the next section starts on a fresh page and none is added after the last one. With
        // currentSection 2 and totalSections 3 a new page is opened; with 3 and 3 none is.
        if (currentSection < totalSections) {
            pdfDocument.newPage();
        }
    }

    /**
     * Lets the caller match this renderer to a section. It returns true for any
     * GoalsAndObjectivesSection, subclasses included, and false for other sections or for null,
     * since instanceof is false for null.
     */
    @Override
    public boolean canHandle(Section section) {
        return section instanceof GoalsAndObjectivesSection;
    }
}
