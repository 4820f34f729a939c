/*
 * Renders a functional behavioral assessment section as three PDF pages, each built as one
 * TightTable of stacked cells and added to the iText Document. For each question, a localized
 * label is paired with the text taken from the section. Page 2 also holds a nested table of up to
 * three target-behavior rows, and page 3 can hold a numbered data-collection grid. The page order
 * is fixed: page 1 is added, then each later page starts with newPage(). For a section still in
 * progress, a watermark request is issued once per page before that page's table is added.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.FunctionalBehavioralAssessment;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Section renderer bound to FunctionalBehavioralAssessment through the generic parameter, so
 * processInternal receives the section already typed. Layout helpers and shared cells (spacers,
 * borders, checkboxes, watermark, root table) come from AbstractPDFSection.
 */
public class FunctionalBehavioralAssessmentPDFSection extends AbstractPDFSection<FunctionalBehavioralAssessment> {

    /**
     * Builds, fills and adds the three page tables in sequence, reading every value straight from
     * sec and every label from LanguageUtils with locale l. growDocument is not read here;
     * extraData feeds only the district check and the watermark. A DocumentException on any page
     * stops the method, so pages already added stay in the document and later ones are never
     * built.
     */
    @Override
    public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, FunctionalBehavioralAssessment sec, Map<String, Object> extraData) throws PDFMakerException {
        TightTable tblRoot = generateRoot();

        // Shared minimum height in points for the free-text answer cells, so an empty answer still
        // leaves a visible box. Only the data-collection cell on page 3 varies from it, dropping
        // to 22.5 when d88 is true.
        float minHeight = 45f;
        // Read once from extraData and used twice on page 3: it halves the data-collection cell's
        // minimum height and decides whether the numbered outcomes grid is added.
        boolean d88 = isDistrict88(extraData);

        /**
         *
         * Page 1
         */
        Paragraph pTitle1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.title", l), PDFUtilities.FONT_BOLD);
        pTitle1.setAlignment(Paragraph.ALIGN_CENTER);
        IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);

        // The two description paragraphs go straight into the root table through addIEPCell rather
        // than a padded cell, so unlike the answers they get no minimum height.
        Paragraph pDesc1 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.desc1", l), PDFUtilities.FONT_SMALL_BOLD);
        Paragraph pDesc2 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.desc2", l), PDFUtilities.FONT_SMALL);

        // Each question label is two phrases: a bold lead ending in an added space, then a
        // regular-weight continuation. Every block on the three pages follows this pattern.
        IEPParagraph pStudentStr = new IEPParagraph();
        pStudentStr.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.studentstrength1", l) + " ", PDFUtilities.FONT_BOLD));
        pStudentStr.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.studentstrength2", l), PDFUtilities.FONT_DEFAULT));
        // Answer box for the label above, filled with the section's raw text. The minimum height
        // keeps the box from collapsing when the text is empty.
        IEPCell cSS = new IEPPaddedCell(new IEPParagraph(sec.getStudentsStrengths(), PDFUtilities.FONT_DEFAULT));
        cSS.setMinimumHeight(minHeight);

        IEPParagraph pOperational = new IEPParagraph();
        pOperational.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.operational1", l) + " ", PDFUtilities.FONT_BOLD));
        pOperational.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.operational2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cOpertaional = new IEPPaddedCell(new IEPParagraph(sec.getOperationalDefinitionOfTargetBehavior(), PDFUtilities.FONT_DEFAULT));
        cOpertaional.setMinimumHeight(minHeight);

        IEPParagraph pSetting = new IEPParagraph();
        pSetting.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.setting1", l) + " ", PDFUtilities.FONT_BOLD));
        pSetting.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.setting2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cSetting = new IEPPaddedCell(new IEPParagraph(sec.getSetting(), PDFUtilities.FONT_DEFAULT));
        cSetting.setMinimumHeight(minHeight);

        IEPParagraph pAntecedents = new IEPParagraph();
        pAntecedents.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.antecedents1", l) + " ", PDFUtilities.FONT_BOLD));
        pAntecedents.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.antecedents2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cAntecedents = new IEPPaddedCell(new IEPParagraph(sec.getAntecedents(), PDFUtilities.FONT_DEFAULT));
        cAntecedents.setMinimumHeight(minHeight);

        IEPParagraph pConsequences = new IEPParagraph();
        pConsequences.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.consequences1", l) + " ", PDFUtilities.FONT_BOLD));
        pConsequences.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.consequences2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cConsequences = new IEPPaddedCell(new IEPParagraph(sec.getConsequences(), PDFUtilities.FONT_DEFAULT));
        cConsequences.setMinimumHeight(minHeight);

        IEPParagraph pEV = new IEPParagraph();
        pEV.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.environ1", l) + " ", PDFUtilities.FONT_BOLD));
        pEV.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.environ2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cEV = new IEPPaddedCell(new IEPParagraph(sec.getEnvironmentalVariables(), PDFUtilities.FONT_DEFAULT));
        cEV.setMinimumHeight(minHeight);

        IEPParagraph pBF = new IEPParagraph();
        pBF.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.behavfunc1", l) + " ", PDFUtilities.FONT_BOLD));
        pBF.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p1.behavfunc2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cBF = new IEPPaddedCell(new IEPParagraph(sec.getHypothesisOfBehavioralFunction(), PDFUtilities.FONT_DEFAULT));
        cBF.setMinimumHeight(minHeight);

        //add the page 1 components to the table
        tblRoot.addCell(spacer4);
        tblRoot.addCell(mainTitleCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pDesc1);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pDesc2);
        tblRoot.addCell(spacer2);
        // Each question block is added in the same order: separator, spacer, label, spacer, gray
        // border, answer cell, spacer. Reordering these cells changes where the rules fall around
        // each answer.
        tblRoot.addCell(bottomBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pStudentStr);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(cSS);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(bottomBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pOperational);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(cOpertaional);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(bottomBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pSetting);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(cSetting);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(bottomBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pAntecedents);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(cAntecedents);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(bottomBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pConsequences);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(cConsequences);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(bottomBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pEV);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(cEV);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(bottomBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pBF);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(cBF);
        tblRoot.addCell(spacer4);

        // The watermark call comes before the table is added, once per page. It is made only when
        // the section's status equals STATUS_IN_PROGRESS, so completed sections print without it.
        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            addWatermark(pdfDocument, pdfWriter, extraData);
        }

        //add it
        try {
            // The root table reaches the PDF only here. Nothing added to tblRoot after this point
            // would appear on page 1.
            pdfDocument.add(tblRoot);
        } catch (DocumentException doc) {
            // Only the localized message of the iText exception is kept in the PDFMakerException,
            // so the original exception is not passed on as a cause.
            throw new PDFMakerException(doc.getLocalizedMessage());
        }

        /**
         *
         * Page 2
         */
        pdfDocument.newPage();
        // A fresh root table for page 2, following the forced page break just above, so page 2
        // content never shares page 1's table.
        TightTable tblRoot2 = generateRoot();

        Paragraph pTitle2 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.title", l), PDFUtilities.FONT_BOLD);
        pTitle2.setAlignment(Paragraph.ALIGN_CENTER);
        IEPPaddedCell mainTitle2Cell = new IEPPaddedCell(pTitle2);

        Paragraph pDescP2 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.desc", l), PDFUtilities.FONT_SMALL_BOLD);

        IEPParagraph pSS1 = new IEPParagraph();
        pSS1.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.studentstrenghts1", l) + " ", PDFUtilities.FONT_BOLD));
        pSS1.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.studentstrenghts2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cSS1 = new IEPPaddedCell(new IEPParagraph(sec.getStudentsStrengths1(), PDFUtilities.FONT_DEFAULT));
        cSS1.setMinimumHeight(minHeight);

        // Heading placed above the target-behavior grid. It is a single bold paragraph, with no
        // answer cell of its own.
        IEPParagraph pTB = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.title", l) + " ", PDFUtilities.FONT_BOLD);

        // Six columns, matching the six cells that make up every row added below. If the values
        // are read as relative widths, they total 37, and the trailing empty column takes 19/37,
        // about half the row.
        TightTable tblBehavior = new TightTable(5f, 1f, 4f, 1f, 7f, 19f);
        // Row 1 is always printed, even when its code and text are empty. In that case both
        // checkboxes show unchecked and the text row is blank.
        tblBehavior.addIEPCell("1. " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.isthis", l) + " ", PDFUtilities.FONT_DEFAULT);
        // The code is compared as a char. 'S' ticks the box before the skill label, 'P' ticks the
        // box before the perform label, and any other value leaves both unchecked. Because one
        // char cannot be both, at most one box per row is ticked.
        tblBehavior.addIEPCell(sec.getTargetBehavior1() == 'S' ? getChecked() : getUnchecked(), 1);
        tblBehavior.addIEPCell(" " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.skill", l) + " ", PDFUtilities.FONT_DEFAULT);
        tblBehavior.addIEPCell(sec.getTargetBehavior1() == 'P' ? getChecked() : getUnchecked(), 1);
        tblBehavior.addIEPCell(" " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.perform", l) + " ", PDFUtilities.FONT_DEFAULT);
        // Empty sixth cell that completes the first row of six.
        tblBehavior.addIEPCell("");
        // Six gray-border cells fill one full row, drawing a rule under the checkbox line.
        tblBehavior.addCell(grayBorder);
        tblBehavior.addCell(grayBorder);
        tblBehavior.addCell(grayBorder);
        tblBehavior.addCell(grayBorder);
        tblBehavior.addCell(grayBorder);
        tblBehavior.addCell(grayBorder);
        // The behavior's free text, added with 6 as an argument to fill the six columns as a
        // single wide cell. It is followed by six spacer cells that add a blank row of the same
        // width.
        tblBehavior.addIEPCell(new IEPParagraph(sec.getTargetBehaviorText1()), false, false, false, false, 0, 6, true);
        tblBehavior.addCell(spacer4);
        tblBehavior.addCell(spacer4);
        tblBehavior.addCell(spacer4);
        tblBehavior.addCell(spacer4);
        tblBehavior.addCell(spacer4);
        tblBehavior.addCell(spacer4);

        // Row 2 is printed only when it carries something: a code of 'S' or 'P', or non-blank
        // text. For example, a code of 'X' with blank text skips the whole block, so no empty
        // numbered row appears.
        if (sec.getTargetBehavior2() == 'S' || sec.getTargetBehavior2() == 'P' || !StringUtils.isNullOrBlank(sec.getTargetBehaviorText2())) {
            tblBehavior.addIEPCell("2. " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.isthis", l) + " ", PDFUtilities.FONT_DEFAULT);
            tblBehavior.addIEPCell(sec.getTargetBehavior2() == 'S' ? getChecked() : getUnchecked(), 1);
            tblBehavior.addIEPCell(" " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.skill", l) + " ", PDFUtilities.FONT_DEFAULT);
            tblBehavior.addIEPCell(sec.getTargetBehavior2() == 'P' ? getChecked() : getUnchecked(), 1);
            tblBehavior.addIEPCell(" " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.perform", l) + " ", PDFUtilities.FONT_DEFAULT);
            tblBehavior.addIEPCell("");
            tblBehavior.addCell(grayBorder);
            tblBehavior.addCell(grayBorder);
            tblBehavior.addCell(grayBorder);
            tblBehavior.addCell(grayBorder);
            tblBehavior.addCell(grayBorder);
            tblBehavior.addCell(grayBorder);
            tblBehavior.addIEPCell(new IEPParagraph(sec.getTargetBehaviorText2()), false, false, false, false, 0, 6, true);
            tblBehavior.addCell(spacer4);
            tblBehavior.addCell(spacer4);
            tblBehavior.addCell(spacer4);
            tblBehavior.addCell(spacer4);
            tblBehavior.addCell(spacer4);
            tblBehavior.addCell(spacer4);
        }

        // Row 3 uses the same test and cell sequence as row 2, so the two can be shown or skipped
        // independently. For example, row 3 can appear while row 2 is skipped, and it still keeps
        // its label "3.".
        if (sec.getTargetBehavior3() == 'S' || sec.getTargetBehavior3() == 'P' || !StringUtils.isNullOrBlank(sec.getTargetBehaviorText3())) {
            tblBehavior.addIEPCell("3. " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.isthis", l) + " ", PDFUtilities.FONT_DEFAULT);
            tblBehavior.addIEPCell(sec.getTargetBehavior3() == 'S' ? getChecked() : getUnchecked(), 1);
            tblBehavior.addIEPCell(" " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.skill", l) + " ", PDFUtilities.FONT_DEFAULT);
            tblBehavior.addIEPCell(sec.getTargetBehavior3() == 'P' ? getChecked() : getUnchecked(), 1);
            tblBehavior.addIEPCell(" " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.perform", l) + " ", PDFUtilities.FONT_DEFAULT);
            tblBehavior.addIEPCell("");
            tblBehavior.addCell(grayBorder);
            tblBehavior.addCell(grayBorder);
            tblBehavior.addCell(grayBorder);
            tblBehavior.addCell(grayBorder);
            tblBehavior.addCell(grayBorder);
            tblBehavior.addCell(grayBorder);
            tblBehavior.addIEPCell(new IEPParagraph(sec.getTargetBehaviorText3()), false, false, false, false, 0, 6, true);
            tblBehavior.addCell(spacer4);
            tblBehavior.addCell(spacer4);
            tblBehavior.addCell(spacer4);
            tblBehavior.addCell(spacer4);
            tblBehavior.addCell(spacer4);
            tblBehavior.addCell(spacer4);
        }

        // Legend printed under the grid: an underlined term followed by three spaces and a plain
        // description. pPD below repeats this for the perform choice.
        IEPParagraph pSD = new IEPParagraph();
        pSD.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.skillunder", l), PDFUtilities.getDefaultUnderlined()));
        pSD.add(new Phrase("   " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.skilldesc", l), PDFUtilities.FONT_DEFAULT));

        IEPParagraph pPD = new IEPParagraph();
        pPD.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.performunder", l), PDFUtilities.getDefaultUnderlined()));
        pPD.add(new Phrase("   " + LanguageUtils.getResourceMessage("iep.rpt.behav.p2.targetbehavior.perfromdesc", l), PDFUtilities.FONT_DEFAULT));

        IEPParagraph pHBF = new IEPParagraph();
        pHBF.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.hyp1", l) + " ", PDFUtilities.FONT_BOLD));
        pHBF.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.hyp2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cHBF = new IEPPaddedCell(new IEPParagraph(sec.getHypothesisOfBehavioralFunction1(), PDFUtilities.FONT_DEFAULT));
        cHBF.setMinimumHeight(minHeight);

        IEPParagraph pInt = new IEPParagraph();
        pInt.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.sum1", l) + " ", PDFUtilities.FONT_BOLD));
        pInt.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.sum2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cInt = new IEPPaddedCell(new IEPParagraph(sec.getSummaryOfPreviousInterventionsAttempted(), PDFUtilities.FONT_DEFAULT));
        cInt.setMinimumHeight(minHeight);

        IEPParagraph pReplace = new IEPParagraph();
        pReplace.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.replace1", l) + " ", PDFUtilities.FONT_BOLD));
        pReplace.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p2.replace2", l), PDFUtilities.FONT_DEFAULT));
        // This answer cell has no minimum height, unlike the page's other answer cells, so its box
        // sizes only to its content.
        IEPCell cReplace = new IEPPaddedCell(new IEPParagraph(sec.getReplacementBehaviors(), PDFUtilities.FONT_DEFAULT));

        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(mainTitle2Cell);
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(pDescP2);
        tblRoot2.addCell(bottomBorderCell);
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(pTB);
        tblRoot2.addCell(spacer4);
        // The whole behavior grid is added as one cell of the root table, so its rows stay inside
        // the root's single column.
        tblRoot2.addIEPCell(tblBehavior);
        // Wider spacers frame the two legend paragraphs, with a narrower spacer2 between them.
        tblRoot2.addCell(spacer7);
        tblRoot2.addIEPCell(pSD);
        tblRoot2.addCell(spacer2);
        tblRoot2.addIEPCell(pPD);
        tblRoot2.addCell(spacer7);
        tblRoot2.addCell(bottomBorderCell);
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(pSS1);
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(grayBorder);
        tblRoot2.addCell(cSS1);
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(bottomBorderCell);
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(pHBF);
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(grayBorder);
        tblRoot2.addCell(cHBF);
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(bottomBorderCell);
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(pInt);
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(grayBorder);
        tblRoot2.addCell(cInt);
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(bottomBorderCell);
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(pReplace);
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(grayBorder);
        tblRoot2.addCell(cReplace);
        tblRoot2.addCell(spacer4);

        // Same watermark rule as page 1, applied again because each page is added on its own.
        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            addWatermark(pdfDocument, pdfWriter, extraData);
        }

        try {
            pdfDocument.add(tblRoot2);
        } catch (DocumentException doc) {
            throw new PDFMakerException(doc.getLocalizedMessage());
        }

        /**
         *
         * Page 3
         */
        pdfDocument.newPage();
        // Page 3 root table, started after another forced page break.
        TightTable tblRoot3 = generateRoot();

        Paragraph pTitle3 = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.title", l), PDFUtilities.FONT_BOLD);
        pTitle3.setAlignment(Paragraph.ALIGN_CENTER);
        IEPPaddedCell mainTitle3Cell = new IEPPaddedCell(pTitle3);

        IEPParagraph pE = new IEPParagraph();
        pE.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.env1", l) + " ", PDFUtilities.FONT_BOLD));
        pE.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.env2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cE = new IEPPaddedCell(new IEPParagraph(sec.getEnvironment(), PDFUtilities.FONT_DEFAULT));
        cE.setMinimumHeight(minHeight);

        IEPParagraph pIC = new IEPParagraph();
        pIC.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.instruct1", l) + " ", PDFUtilities.FONT_BOLD));
        pIC.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.instruct2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cIC = new IEPPaddedCell(new IEPParagraph(sec.getInstructionCurriculum(), PDFUtilities.FONT_DEFAULT));
        cIC.setMinimumHeight(minHeight);

        IEPParagraph pPS = new IEPParagraph();
        pPS.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.positive1", l) + " ", PDFUtilities.FONT_BOLD));
        pPS.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.positive2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cPS = new IEPPaddedCell(new IEPParagraph(sec.getPositiveSupports(), PDFUtilities.FONT_DEFAULT));
        cPS.setMinimumHeight(minHeight);

        IEPParagraph pMR = new IEPParagraph();
        pMR.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.motivators1", l) + " ", PDFUtilities.FONT_BOLD));
        pMR.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.motivators2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cMR = new IEPPaddedCell(new IEPParagraph(sec.getMotivatorsRewards(), PDFUtilities.FONT_DEFAULT));
        cMR.setMinimumHeight(minHeight);

        IEPParagraph pRDM = new IEPParagraph();
        pRDM.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.restrict1", l) + " ", PDFUtilities.FONT_BOLD));
        pRDM.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.restrict2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cRDM = new IEPPaddedCell(new IEPParagraph(sec.getRestrictiveDisciplinaryMeasures(), PDFUtilities.FONT_DEFAULT));
        cRDM.setMinimumHeight(minHeight);

        IEPParagraph pCP = new IEPParagraph();
        pCP.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.crisis1", l) + " ", PDFUtilities.FONT_BOLD));
        pCP.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.crisis2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cCP = new IEPPaddedCell(new IEPParagraph(sec.getCrisisPlan(), PDFUtilities.FONT_DEFAULT));
        cCP.setMinimumHeight(minHeight);

        IEPParagraph pDC = new IEPParagraph();
        pDC.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.data1", l) + " ", PDFUtilities.FONT_BOLD));
        pDC.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.data2", l), PDFUtilities.FONT_DEFAULT));
        IEPCell cDC = new IEPPaddedCell(new IEPParagraph(sec.getDataCollectionPro(), PDFUtilities.FONT_DEFAULT));
        // With d88 set, the minimum height is halved: 45 / 2 = 22.5 points. The grid added after
        // this cell then supplies the rest of the vertical space.
        cDC.setMinimumHeight(d88 ? (minHeight / 2) : minHeight);

        // Five columns: a narrow row-number column, then four equal ones. Every row below adds
        // exactly five cells, and the grid is built whether or not it is later added.
        TightTable tblDC = new TightTable(1f, 4f, 4f, 4f, 4f);
        // Header row. The first cell is an empty centered paragraph above the number column; the
        // other four take localized small bold headings.
        tblDC.addIEPCell(new IEPParagraph("", PDFUtilities.FONT_SMALL_BOLD, Paragraph.ALIGN_CENTER), true, true, true, false, 1, 1, true);
        tblDC.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.data.tbl.desired", l), PDFUtilities.FONT_SMALL_BOLD, Paragraph.ALIGN_CENTER), true, true, true, false, 1, 1, true);
        tblDC.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.data.tbl.data", l), PDFUtilities.FONT_SMALL_BOLD, Paragraph.ALIGN_CENTER), true, true, true, false, 1, 1, true);
        tblDC.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.data.tbl.replacement", l), PDFUtilities.FONT_SMALL_BOLD, Paragraph.ALIGN_CENTER), true, true, true, false, 1, 1, true);
        tblDC.addIEPCell(new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.data.tbl.timelines", l), PDFUtilities.FONT_SMALL_BOLD, Paragraph.ALIGN_CENTER), true, true, true, false, 1, 1, true);

        // Three fixed data rows, numbered 1 to 3, each with the section's outcome,
        // data-collection, replacement-behavior and timeline values for that number. These rows
        // are always built, even when every value is empty.
        tblDC.addIEP20Cell(new IEPParagraph("1"), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getDesiredOutcomes1()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getDataCollection1()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getReplacementBehavior1()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getTimeline1()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph("2"), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getDesiredOutcomes2()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getDataCollection2()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getReplacementBehavior2()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getTimeline2()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph("3"), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getDesiredOutcomes3()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getDataCollection3()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getReplacementBehavior3()), false, true, true, false, 0, 1);
        tblDC.addIEP20Cell(new IEPParagraph(sec.getTimeline3()), false, true, true, false, 0, 1);

        IEPParagraph pPro = new IEPParagraph();
        pPro.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.provisions1", l) + " ", PDFUtilities.FONT_BOLD));
        pPro.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.provisions2", l), PDFUtilities.FONT_DEFAULT));
        // Like the replacement-behaviors cell on page 2, this answer cell has no minimum height.
        IEPCell cPro = new IEPPaddedCell(new IEPParagraph(sec.getProvisionsForCoordination(), PDFUtilities.FONT_DEFAULT));

        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(mainTitle3Cell);
        tblRoot3.addCell(spacer4);
        // Subheading between the page title and the first question, built with IEPTitleCell rather
        // than a padded paragraph.
        tblRoot3.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.behav.p3.biss.title", l)));
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(pE);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(grayBorder);
        tblRoot3.addCell(cE);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(bottomBorderCell);
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(pIC);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(grayBorder);
        tblRoot3.addCell(cIC);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(bottomBorderCell);
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(pPS);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(grayBorder);
        tblRoot3.addCell(cPS);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(bottomBorderCell);
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(pMR);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(grayBorder);
        tblRoot3.addCell(cMR);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(bottomBorderCell);
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(pRDM);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(grayBorder);
        tblRoot3.addCell(cRDM);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(bottomBorderCell);
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(pCP);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(grayBorder);
        tblRoot3.addCell(cCP);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(bottomBorderCell);
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(pDC);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(grayBorder);
        tblRoot3.addCell(cDC);
        tblRoot3.addCell(spacer4);

        // The outcomes grid sits between the data-collection answer and the next separator, and
        // only when d88 is true. Otherwise the separator follows the answer directly.
        if (d88) {
            tblRoot3.addCell(spacer4);
            tblRoot3.addIEPCell(tblDC);
            tblRoot3.addCell(spacer4);
        }
        tblRoot3.addCell(bottomBorderCell);
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(pPro);
        tblRoot3.addCell(spacer4);
        tblRoot3.addCell(grayBorder);
        tblRoot3.addCell(cPro);
        tblRoot3.addCell(spacer4);

        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            addWatermark(pdfDocument, pdfWriter, extraData);
        }
        // Page 3 is the last table added. After this, the method returns with the document still
        // open for whatever the caller adds next.
        try {
            pdfDocument.add(tblRoot3);
        } catch (DocumentException doc) {
            throw new PDFMakerException(doc.getLocalizedMessage());
        }
    }

    @Override
    public boolean canHandle(Section section) {
        // Claims any section that is a FunctionalBehavioralAssessment or a subclass of it. A null
        // section returns false, because instanceof is false for null.
        return section instanceof FunctionalBehavioralAssessment;
    }
}
