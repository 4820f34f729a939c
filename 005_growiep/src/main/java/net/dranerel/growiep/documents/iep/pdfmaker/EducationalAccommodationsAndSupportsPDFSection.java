/*
 * Renders an accommodations-and-supports record as three PDF pages built from nested iText tables.
 * processInternal reads the record's Y/N char flags, booleans and free-text fields and builds one
 * table or paragraph per block. It then appends the blocks in a fixed order to a root table for
 * each page and writes that table with pdfDocument.add. newPage is called before the second and
 * third root tables, and a record whose status is in progress gets addWatermark before each of the
 * three writes. Several blocks appear only when a controlling answer is set, so the length of each
 * page depends on the data.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.prinetra.miscutils2.StringUtils;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.EducationalAccommodationsAndSupports;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightTable;

/**
 * PDF renderer for EducationalAccommodationsAndSupports sections. It declares no fields of its
 * own, so all layout state lives in locals of processInternal plus the shared cells spacer2,
 * spacer4 and grayBorder and the helpers it inherits from AbstractPDFSection.
 */
public class EducationalAccommodationsAndSupportsPDFSection
        extends AbstractPDFSection<EducationalAccommodationsAndSupports> {

    /**
     * Builds and writes all three pages in one call. Blocks are built first and assembled
     * afterwards, so building a block does not place it; only the addCell and addIEPCell calls on
     * tblRoot, tblRoot2 and tblRoot3 decide what appears and in what order. Each pdfDocument.add
     * places its table at the current position, which is why newPage must precede the second and
     * third writes. A DocumentException from iText becomes a PDFMakerException carrying only its
     * localized message.
     */
    @Override
    public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document d,
                                EducationalAccommodationsAndSupports sec, Map<String, Object> extraData) throws PDFMakerException {
        // Generate the root table
        TightTable tblRoot = generateRoot();

        // Minimum height for free-text answer cells, in iText user units (points). A blank answer
        // still reserves this 25-unit box, so the form keeps an area for the answer.
        final float minHeight = 25f;

        // Generate the top and bottom border cells
        IEPCell topBorderCell = new IEPCell();
        // Thin 2-unit cells whose only visible part is a 0.5-wide rule, on the top edge for one
        // and on the bottom edge for the other.
        topBorderCell.setMinimumHeight(2f);
        topBorderCell.setBorderWidthTop(0.5f);
        IEPCell bottomBorderCell = new IEPCell();
        bottomBorderCell.setMinimumHeight(2f);
        bottomBorderCell.setBorderWidthBottom(0.5f);

        // Main Title - Page 1
        Paragraph pTitle1 = new IEPParagraph(getText("iep.rpt.edacc.page1.title", l), PDFUtilities.FONT_BOLD);
        pTitle1.setAlignment(Paragraph.ALIGN_CENTER);
        IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);

        // Description
        Paragraph pDesc1 = new IEPParagraph(getText("iep.rpt.edacc.page1.desc", l), PDFUtilities.FONT_SMALL_BOLD);

        // Consideration of Special Factors
        IEPParagraph pSpecFact = new IEPParagraph();
        // The prompt is two runs, default font then bold, each with a trailing space so the runs
        // do not run together inside one paragraph.
        pSpecFact.add(new Phrase(getText("iep.rpt.edacc.consid.desc1", l) + " ", PDFUtilities.FONT_DEFAULT));
        pSpecFact.add(new Phrase(getText("iep.rpt.edacc.consid.desc2", l) + " ", PDFUtilities.FONT_BOLD));
        // Five relative widths (1:1:1:1:24) give box, Yes label, box, No label and a wide question
        // column. With a total of 28, the question takes 24/28 of the width. Every answer row in
        // this table adds exactly five cells, so the rows stay aligned.
        TightTable tblSpecFact = new TightTable(1f, 1f, 1f, 1f, 24f);
        // Each flag is a char: the first box reflects 'Y' and the second reflects 'N'. Any other
        // value passes false, or picks getUnchecked, for both boxes. The ternary
        // getChecked/getUnchecked rows and the getCheckBox rows follow the same rule.
        tblSpecFact.addIEPCellCenter(getCheckBox(sec.getSpecialFactorsAssistiveTech() == 'Y'));
        tblSpecFact.addIEPCell(yes(l));
        tblSpecFact.addIEPCellCenter(getCheckBox(sec.getSpecialFactorsAssistiveTech() == 'N'));
        tblSpecFact.addIEPCell(no(l));
        tblSpecFact.addIEPCell(getText("iep.rpt.edacc.consid.tech", l));
        tblSpecFact.addIEPCellCenter(getCheckBox(sec.getSpecialFactorsCommNeeds() == 'Y'));
        tblSpecFact.addIEPCell(yes(l));
        tblSpecFact.addIEPCellCenter(sec.getSpecialFactorsCommNeeds() == 'N' ? getChecked() : getUnchecked());
        tblSpecFact.addIEPCell(no(l));
        tblSpecFact.addIEPCell(getText("iep.rpt.edacc.consid.comm", l));
        tblSpecFact.addIEPCellCenter(sec.getSpecialFactorsDeaf() == 'Y' ? getChecked() : getUnchecked());
        tblSpecFact.addIEPCell(yes(l));
        tblSpecFact.addIEPCellCenter(sec.getSpecialFactorsDeaf() == 'N' ? getChecked() : getUnchecked());
        tblSpecFact.addIEPCell(no(l));
        tblSpecFact.addIEPCell(getText("iep.rpt.edacc.consid.deaf", l));
        // From here the boxes are added through addIEPCell with an extra argument of 1 instead of
        // addIEPCellCenter. The Yes/No selection is unchanged.
        tblSpecFact.addIEPCell(sec.getSpecialFactorsLEP() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblSpecFact.addIEPCell(yes(l));
        tblSpecFact.addIEPCell(sec.getSpecialFactorsLEP() == 'N' ? getChecked() : getUnchecked(), 1);
        tblSpecFact.addIEPCell(no(l));
        tblSpecFact.addIEPCell(getText("iep.rpt.edacc.consid.lep", l));
        tblSpecFact.addIEPCell(sec.getSpecialFactorsBlind() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblSpecFact.addIEPCell(yes(l));
        tblSpecFact.addIEPCell(sec.getSpecialFactorsBlind() == 'N' ? getChecked() : getUnchecked(), 1);
        tblSpecFact.addIEPCell(no(l));
        tblSpecFact.addIEPCell(getText("iep.rpt.edacc.consid.blind", l));
        tblSpecFact.addIEPCell(sec.getSpecialFactorsBehavior() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblSpecFact.addIEPCell(yes(l));
        tblSpecFact.addIEPCell(sec.getSpecialFactorsBehavior() == 'N' ? getChecked() : getUnchecked(), 1);
        tblSpecFact.addIEPCell(no(l));
        // The behavior question is this row's fifth cell, built as the same two-font paragraph as
        // the block prompt.
        IEPParagraph pSpecFactBehavior = new IEPParagraph();
        pSpecFactBehavior.add(new Phrase(getText("iep.rpt.edacc.consid.behavior1", l) + " ", PDFUtilities.FONT_DEFAULT));
        pSpecFactBehavior.add(new Phrase(getText("iep.rpt.edacc.consid.behavior2", l) + " ", PDFUtilities.FONT_BOLD));
        tblSpecFact.addIEPCell(pSpecFactBehavior);

        // Linguistic
        TightTable tblLing1 = new TightTable(1f, 1f, 1f, 1f, 24f);
        // The linguistic block uses the same five-column grid. Each of its two questions is
        // followed by an answer cell spanning all five columns.
        tblLing1.addIEPCell(sec.getLinguisticRequiresAccom() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblLing1.addIEPCell(yes(l));
        tblLing1.addIEPCell(sec.getLinguisticRequiresAccom() == 'N' ? getChecked() : getUnchecked(), 1);
        tblLing1.addIEPCell(no(l));
        IEPParagraph pLingReq = new IEPParagraph();
        pLingReq.add(new Phrase(getText("iep.rpt.edacc.ling.requiresaccomm1", l) + " ", PDFUtilities.FONT_DEFAULT));
        pLingReq.add(new Phrase(getText("iep.rpt.edacc.ling.requiresaccomm2", l) + " ", PDFUtilities.FONT_BOLD));
        tblLing1.addIEPCell(pLingReq);
        // Five spacer cells fill exactly one row and give a vertical gap. Every spacer, rule or
        // border run in this table comes in fives for that reason.
        tblLing1.addCells(spacer2, spacer2, spacer2, spacer2, spacer2);
        // Only a 'Y' answer adds the gray rule and a second spacer row above the answer. That is
        // ten cells, making two full rows.
        if (sec.getLinguisticRequiresAccom() == 'Y') {
            tblLing1.addCells(grayBorder, grayBorder, grayBorder, grayBorder, grayBorder, spacer2, spacer2, spacer2, spacer2, spacer2);
        }
        // The answer cell is always added, with colspan 5 and the 25-unit minimum height. For any
        // answer other than 'Y' it holds an empty paragraph, so the box still shows but the stored
        // text is not printed.
        IEPCell cLingRes1 = new IEPCell();
        cLingRes1.setColspan(5);
        cLingRes1.addElement(new IEPParagraph(sec.getLinguisticRequiresAccom() == 'Y' ? sec.getLinguisticRequiresAccomText() : "", PDFUtilities.FONT_DEFAULT));
        cLingRes1.setMinimumHeight(minHeight);
        tblLing1.addCell(cLingRes1);
        tblLing1.addCells(spacer2, spacer2, spacer2, spacer2, spacer2);
        // A spacer row, a bottom-rule row and another spacer row separate the first linguistic
        // question from the second.
        tblLing1.addCells(bottomBorderCell, bottomBorderCell, bottomBorderCell, bottomBorderCell, bottomBorderCell);
        tblLing1.addCells(spacer2, spacer2, spacer2, spacer2, spacer2);
        tblLing1.addIEPCell(sec.getLinguisticSped() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblLing1.addIEPCell(yes(l));
        tblLing1.addIEPCell(sec.getLinguisticSped() == 'N' ? getChecked() : getUnchecked(), 1);
        tblLing1.addIEPCell(no(l));
        IEPParagraph pLingSped = new IEPParagraph();
        pLingSped.add(new Phrase(getText("iep.rpt.edacc.ling.sped1", l) + " ", PDFUtilities.FONT_DEFAULT));
        pLingSped.add(new Phrase(getText("iep.rpt.edacc.ling.sped2", l) + " ", PDFUtilities.FONT_BOLD));
        tblLing1.addIEPCell(pLingSped);
        tblLing1.addCells(spacer2, spacer2, spacer2, spacer2, spacer2);
        // Same rule as the first question: both the gray rule and the printed text depend only on
        // getLinguisticSped being 'Y'.
        if (sec.getLinguisticSped() == 'Y') {
            tblLing1.addCells(grayBorder, grayBorder, grayBorder, grayBorder, grayBorder, spacer2, spacer2, spacer2, spacer2, spacer2);
        }
        IEPCell cLingSped = new IEPCell();
        cLingSped.setColspan(5);
        cLingSped.addElement(new IEPParagraph(sec.getLinguisticSped() == 'Y' ? sec.getLinguisticSpedText() : "", PDFUtilities.FONT_DEFAULT));
        cLingSped.setMinimumHeight(minHeight);
        tblLing1.addCell(cLingSped);

        // Deaf/Hard of Hearing
        TightTable deafTable = new TightTable(1);
        // deafTable has a single column, so each cell handed to it later becomes its own
        // full-width row. The three item labels get a 15-unit left indent so they sit inside the
        // block's bold heading.
        TightCell deafItem1Cell = new TightCell(getText("iep.rpt.edacc.deaf.item1", l));
        deafItem1Cell.setPaddingLeft(15f);
        TightCell deafItem2Cell = new TightCell(getText("iep.rpt.edacc.deaf.item2", l));
        deafItem2Cell.setPaddingLeft(15f);
        TightCell deafItem3Cell = new TightCell(getText("iep.rpt.edacc.deaf.item3", l));
        deafItem3Cell.setPaddingLeft(15f);

        // Comm Needs Table
        TightTable commNeedsTable = new TightTable(1f, 2.5f, 1f, 4f, 1f, 4f, 1f, 5f, 1f, 3f, 1f, 4f);
        // Twelve columns form six box-and-label pairs, with the narrow width-1 columns holding the
        // boxes. The first addCells call fills the whole first row.
        commNeedsTable.addCells(
                new TightCell(getCheckBox(sec.isLangCommAsl())),
                new TightCell(getText("iep.rpt.edacc.deaf.item1.asl", l)),
                new TightCell(getCheckBox(sec.isLangCommAuditoryOral())),
                new TightCell(getText("iep.rpt.edacc.deaf.item1.auditory", l)),
                new TightCell(getCheckBox(sec.isLangCommCuedSpeech())),
                new TightCell(getText("iep.rpt.edacc.deaf.item1.cuedspeech", l)),
                new TightCell(getCheckBox(sec.isLangCommSpeechGenDevices())),
                new TightCell(getText("iep.rpt.edacc.deaf.item1.sgd", l)),
                new TightCell(getCheckBox(sec.isLangCommTactile())),
                new TightCell(getText("iep.rpt.edacc.deaf.item1.tactile", l)),
                new TightCell(getCheckBox(sec.isLangCommSignedEnglish())),
                new TightCell(getText("iep.rpt.edacc.deaf.item1.signed", l))
        );
        // Second row: the Other box, its label spanning 3 columns, then the free text spanning 8.
        // That is 1 + 3 + 8 = 12, closing the row exactly.
        TightCell otherCell = new TightCell(getText("iep.rpt.edacc.deaf.item1.other", l));
        otherCell.setColspan(3);
        commNeedsTable.addCells(
                new TightCell(getCheckBox(sec.isLangCommOther())),
                otherCell
        );
        // The Other text is printed whether or not isLangCommOther is set.
        TightCell commNeedsOther = new TightCell(sec.getLangCommOtherText());
        commNeedsOther.setColspan(8);
        commNeedsTable.addCells(
                commNeedsOther
        );

        // Both deaf/hard-of-hearing responses are printed unconditionally and keep the 25-unit
        // minimum height even when empty.
        TightCell deafResponse1 = new TightCell(sec.getDeafHearingOpportunitiesText());
        deafResponse1.setMinimumHeight(minHeight);
        TightCell deafResponse2 = new TightCell(sec.getDeafHearingModeOfComText());
        deafResponse2.setMinimumHeight(minHeight);

        // The argument order is the visual order. It runs gray rule, bold heading, item 1 with the
        // nested twelve-column table, item 2 with a rule and its response, then item 3 with a rule
        // and its response, with spacer2 rows between them.
        deafTable.addCells(
                grayBorder,
                spacer2,
                new TightCell(getText("iep.rpt.edacc.deaf.desc", l), PDFUtilities.FONT_BOLD),
                spacer2,
                deafItem1Cell,
                spacer2,
                new TightCell(commNeedsTable),
                spacer2,
                deafItem2Cell,
                spacer2,
                grayBorder,
                spacer2,
                deafResponse1,
                spacer2,
                deafItem3Cell,
                spacer2,
                grayBorder,
                spacer2,
                deafResponse2
        );

        // Autism, Special Education Services
        TightTable tblAut2 = new TightTable(1f, 1f, 1f, 1f, 24f);
        // This single five-cell row controls the detailed autism block. The detail paragraph and
        // table below are built either way but are added to the page only when this answer is 'Y'.
        tblAut2.addIEPCell(sec.getAutismSpedServices() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblAut2.addIEPCell(yes(l));
        tblAut2.addIEPCell(sec.getAutismSpedServices() == 'N' ? getChecked() : getUnchecked(), 1);
        tblAut2.addIEPCell(no(l));
        tblAut2.addIEPCell(getText("iep.rpt.edacc.autism.spedservices", l));

        // Autism
        IEPParagraph pAut = new IEPParagraph();
        // pAut is built for every record, but tblRoot receives it and tblAut only when
        // getAutismSpedServices is 'Y'.
        pAut.add(new Phrase(getText("iep.rpt.edacc.autism.desc1", l) + " ", PDFUtilities.FONT_DEFAULT));
        pAut.add(new Phrase(getText("iep.rpt.edacc.autism.desc2", l) + " ", PDFUtilities.FONT_BOLD));
        TightTable tblAut = new TightTable(1f, 1f, 1f, 1f, 24f);
        tblAut.addIEPCell(sec.getAutismVerbal() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblAut.addIEPCell(yes(l));
        tblAut.addIEPCell(sec.getAutismVerbal() == 'N' ? getChecked() : getUnchecked(), 1);
        tblAut.addIEPCell(no(l));
        tblAut.addIEPCell(getText("iep.rpt.edacc.autism.verbal", l));
        // One cell object serves as the divider around every optional notes block. It is 5 units
        // high with a light gray 0.5 top rule and spans all five columns, so it takes a whole row.
        IEPCell grayBorder5 = new IEPCell();
        grayBorder5.setMinimumHeight(5f);
        grayBorder5.setBorderWidthTop(0.5f);
        grayBorder5.setBorderColorTop(BaseColor.LIGHT_GRAY);
        grayBorder5.setColspan(5);

        // The notes block appears when either the text under the student-needs label (TextSn) or
        // the text under the supports label (TextSi) is non-blank. This is independent of the
        // Yes/No answer, and with both blank the question stays a single row. When shown, both
        // label and value pairs print, so one filled field still shows the other heading with an
        // empty value.
        if (!StringUtils.isNullOrBlank(sec.getAutismVerbalTextSn()) ||
                !StringUtils.isNullOrBlank(sec.getAutismVerbalTextSi())) {
            tblAut.addCell(grayBorder5);
            // Each note is a bold label followed by the stored text. A gray divider is placed
            // before, between and after the two pairs.
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.studentneeds", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismVerbalTextSn()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.supports", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismVerbalTextSi()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
        }

        // The remaining autism questions repeat the pattern: a five-cell Yes/No row, then an
        // optional notes block driven only by that question's own TextSn and TextSi values.
        tblAut.addIEPCellCenter(getCheckBox(sec.getAutismSocialInteraction() == 'Y'));
        tblAut.addIEPCell(yes(l));
        tblAut.addIEPCellCenter(getCheckBox(sec.getAutismSocialInteraction() == 'N'));
        tblAut.addIEPCell(no(l));
        tblAut.addIEPCell(getText("iep.rpt.edacc.autism.social", l));
        if (!StringUtils.isNullOrBlank(sec.getAutismSocialInteractionTextSn()) ||
                !StringUtils.isNullOrBlank(sec.getAutismSocialInteractionTextSi())) {
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.studentneeds", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismSocialInteractionTextSn()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.supports", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismSocialInteractionTextSi()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
        }

        tblAut.addIEPCellCenter(getCheckBox(sec.getAutismSensory() == 'Y'));
        tblAut.addIEPCell(yes(l));
        tblAut.addIEPCellCenter(getCheckBox(sec.getAutismSensory() == 'N'));
        tblAut.addIEPCell(no(l));
        tblAut.addIEPCell(getText("iep.rpt.edacc.autism.sensory", l));
        if (!StringUtils.isNullOrBlank(sec.getAutismSensoryTextSn()) ||
                !StringUtils.isNullOrBlank(sec.getAutismSensoryTextSi())) {
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.studentneeds", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismSensoryTextSn()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.supports", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismSensoryTextSi()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
        }

        tblAut.addIEPCell(sec.getAutismEnvChanges() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblAut.addIEPCell(yes(l));
        tblAut.addIEPCell(sec.getAutismEnvChanges() == 'N' ? getChecked() : getUnchecked(), 1);
        tblAut.addIEPCell(no(l));
        tblAut.addIEPCell(getText("iep.rpt.edacc.autism.environmental", l));
        if (!StringUtils.isNullOrBlank(sec.getAutismEnvChangesTextSn()) ||
                !StringUtils.isNullOrBlank(sec.getAutismEnvChangesTextSi())) {
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.studentneeds", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismEnvChangesTextSn()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.supports", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismEnvChangesTextSi()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
        }

        tblAut.addIEPCell(sec.getAutismReptitive() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblAut.addIEPCell(yes(l));
        tblAut.addIEPCell(sec.getAutismReptitive() == 'N' ? getChecked() : getUnchecked(), 1);
        tblAut.addIEPCell(no(l));
        tblAut.addIEPCell(getText("iep.rpt.edacc.autism.rep", l));
        if (!StringUtils.isNullOrBlank(sec.getAutismReptitiveTextSn()) ||
                !StringUtils.isNullOrBlank(sec.getAutismReptitiveTextSi())) {
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.studentneeds", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismReptitiveTextSn()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.supports", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismReptitiveTextSi()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
        }

        tblAut.addIEPCell(sec.getAutismPositiveBehavior() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblAut.addIEPCell(yes(l));
        tblAut.addIEPCell(sec.getAutismPositiveBehavior() == 'N' ? getChecked() : getUnchecked(), 1);
        tblAut.addIEPCell(no(l));
        tblAut.addIEPCell(getText("iep.rpt.edacc.autism.pos", l));
        if (!StringUtils.isNullOrBlank(sec.getAutismPositiveBehaviorTextSn()) ||
                !StringUtils.isNullOrBlank(sec.getAutismPositiveBehaviorTextSi())) {
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.studentneeds", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismPositiveBehaviorTextSn()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.supports", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismPositiveBehaviorTextSi()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
        }

        tblAut.addIEPCell(sec.getAutismOtherNeeds() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblAut.addIEPCell(yes(l));
        tblAut.addIEPCell(sec.getAutismOtherNeeds() == 'N' ? getChecked() : getUnchecked(), 1);
        tblAut.addIEPCell(no(l));
        tblAut.addIEPCell(getText("iep.rpt.edacc.autism.other", l));
        if (!StringUtils.isNullOrBlank(sec.getAutismOtherNeedsTextSn()) ||
                !StringUtils.isNullOrBlank(sec.getAutismOtherNeedsTextSi())) {
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.studentneeds", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismOtherNeedsTextSn()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
            tblAut.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.autism.supports", l), PDFUtilities.FONT_BOLD),
                    false, false, false, false, 0, 4, true);
            tblAut.addIEPCell(new IEPParagraph(sec.getAutismOtherNeedsTextSi()), false, false, false, false, 0, 1, true);
            tblAut.addCell(grayBorder5);
        }

        // Supplementary Aides and Services
        IEPCell cSup = new IEPCell();
        // The supplementary aids text sits in one cell of the root table with the 25-unit minimum
        // height and is printed as stored, with no condition.
        cSup.addElement(new IEPParagraph(sec.getSupplementaryAidsText(), PDFUtilities.FONT_DEFAULT));
        cSup.setMinimumHeight(minHeight);

        // Supports for School Personnel
        TightTable tblSupport = new TightTable(1f, 1f, 1f, 1f, 24f);
        // The same five-column Yes/No row. The spacer, gray rule and spacer runs that follow are
        // fifteen cells, exactly three rows.
        tblSupport.addIEPCell(sec.getSupportsForSchoolPersonnel() == 'Y' ? getChecked() : getUnchecked(), 1);
        tblSupport.addIEPCell(yes(l));
        tblSupport.addIEPCell(sec.getSupportsForSchoolPersonnel() == 'N' ? getChecked() : getUnchecked(), 1);
        tblSupport.addIEPCell(no(l));
        IEPParagraph pSupport = new IEPParagraph();
        pSupport.add(new Phrase(getText("iep.rpt.edacc.support.desc1", l) + " ", PDFUtilities.FONT_DEFAULT));
        pSupport.add(new Phrase(getText("iep.rpt.edacc.support.desc2", l) + " ", PDFUtilities.FONT_BOLD));
        tblSupport.addIEPCell(pSupport);
        tblSupport.addCells(spacer2, spacer2, spacer2, spacer2, spacer2, grayBorder, grayBorder, grayBorder, grayBorder, grayBorder, spacer2, spacer2, spacer2, spacer2, spacer2);
        // Unlike the linguistic answers, this text is printed whatever the Yes/No answer is, and
        // this cell sets no minimum height.
        IEPCell cSupport = new IEPCell();
        cSupport.addElement(new IEPParagraph(sec.getSupportsForSchoolPersonnelText(), PDFUtilities.FONT_DEFAULT));
        cSupport.setColspan(5);
        tblSupport.addCell(cSupport);

        // Add everything to the Root Table
        tblRoot.addCell(spacer4);
        // Page 1 is assembled here in reading order, with a spacer4 between blocks. Moving a line
        // in this run moves the block on the page.
        tblRoot.addCell(mainTitleCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pDesc1);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(new IEPTitleCell(getText("iep.rpt.edacc.consid.title", l)));
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pSpecFact);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(tblSpecFact);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(new IEPTitleCell(getText("iep.rpt.edacc.ling.title", l)));
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(tblLing1);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(deafTable);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(new IEPTitleCell(getText("iep.rpt.edacc.autism.spedservices.title", l)));
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(tblAut2);
        tblRoot.addCell(spacer4);
        // Without a 'Y', the page goes straight from the special-education-services row to the
        // supplementary aids heading, and the autism heading, prompt and detail table are omitted.
        if (sec.getAutismSpedServices() == 'Y') {
            tblRoot.addCell(new IEPTitleCell(getText("iep.rpt.edacc.autism.title", l)));
            tblRoot.addCell(spacer4);
            tblRoot.addIEPCell(pAut);
            tblRoot.addCell(spacer4);
            tblRoot.addIEPCell(tblAut);
            tblRoot.addCell(spacer4);
        }
        tblRoot.addCell(new IEPTitleCell(getText("iep.rpt.edacc.supple.title", l)));
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.supple.desc", l)));
        tblRoot.addCell(spacer2);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer2);
        tblRoot.addCell(cSup);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(new IEPTitleCell(getText("iep.rpt.edacc.support.title", l)));
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(tblSupport);
        tblRoot.addCell(spacer4);

        // Called before each page's table is written, only for records whose status equals
        // Section.STATUS_IN_PROGRESS. Other statuses get no watermark call.
        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            addWatermark(pdfDocument, pdfWriter, extraData);
        }

        // Add the table
        try {
            // Writes the whole first-page table at once. The catch turns iText's checked exception
            // into the method's declared PDFMakerException.
            pdfDocument.add(tblRoot);
        } catch (DocumentException doc) {
            throw new PDFMakerException(doc.getLocalizedMessage());
        }


        // Next page
        pdfDocument.newPage();
        // Page 2 builds its root inline instead of calling generateRoot. It has one column, no
        // default padding, ascender and descender on, and centered default alignment.
        TightTable tblRoot2 = new TightTable(1f);
        tblRoot2.getDefaultCell().setPadding(0f);
        tblRoot2.getDefaultCell().setUseAscender(true);
        tblRoot2.getDefaultCell().setUseDescender(true);
        tblRoot2.getDefaultCell().setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        // setKeepTogether(false) lets the table start on the current page and continue on the
        // next. setSplitRows(true) lets a single tall row, such as a long free-text answer, break
        // across pages rather than move whole.
        tblRoot2.setKeepTogether(false);
        tblRoot2.setSplitRows(true);

        // Main Title - Page 2
        Paragraph pTitle2 = new IEPParagraph(getText("iep.rpt.edacc.page2.title", l), PDFUtilities.FONT_BOLD);
        pTitle2.setAlignment(Paragraph.ALIGN_CENTER);
        IEPPaddedCell mainTitle2Cell = new IEPPaddedCell(pTitle2);

        // Classroom Text
        TightTable tblClass = new TightTable(3f, 1f, 25f);
        // Three columns in widths 3:1:25. Here the box is in the first column, the second holds an
        // empty cell and the third holds the label.
        tblClass.addIEPCell(getCheckBox(sec.getClassRequiresAccomm() == 'N'), 1);
        tblClass.addIEPCell("");
        tblClass.addIEPCell(getText("iep.rpt.edacc.class.pdf.noaccom", l));
        tblClass.addIEPCell(getCheckBox(sec.getClassRequiresAccomm() == 'Y'), 1);
        tblClass.addIEPCell("");
        tblClass.addIEPCell(getText("iep.rpt.edacc.class.pdf.accom", l));
        // The classroom text appears only for 'N', which is the first box, the one beside the
        // no-accommodation label. The spacer, rule and spacer rows come first, then two blank
        // cells indent the text into the third column. For 'Y' or any other value no text is
        // shown.
        if (sec.getClassRequiresAccomm() == 'N') {
            tblClass.addCells(spacer2, spacer2, spacer2)
                    .addCells(grayBorder, grayBorder, grayBorder)
                    .addCells(spacer2, spacer2, spacer2)
                    .addBlankCell().addBlankCell()
                    .addIEPCell(new IEPParagraph(sec.getClassRoomText(), PDFUtilities.FONT_DEFAULT))
                    .addCells(spacer2, spacer2, spacer2);
        }

        // District-Wide Text
        TightTable tblDist = new TightTable(3f, 1f, 25f);
        // Same 3:1:25 grid as the classroom table, but here the first column is left empty and the
        // box sits in the narrow second column.
        tblDist.addIEPCell("");
        tblDist.addIEPCell(sec.isDistrictDoesNotDWAssess() ? getChecked() : getUnchecked(), 1);
        tblDist.addIEPCell(getText("iep.rpt.edacc.dist.nodw", l));
        tblDist.addIEPCell("");
        tblDist.addIEPCell(sec.isDistrictDoesNotDWAssessAtGrade() ? getChecked() : getUnchecked(), 1);
        Paragraph pTitleDWA = new IEPParagraph();
        pTitleDWA.add(new Phrase(getText("iep.rpt.edacc.dist.nodwgrade", l), PDFUtilities.FONT_DEFAULT));
        // The grade value is surrounded by runs of spaces and ends with a period, all in bold
        // underline, so it prints as a filled-in blank on the form line.
        pTitleDWA.add(new Phrase("    " + sec.getDistrictNotAtGradeValue() + "     .", PDFUtilities.getBoldUnderlined()));
        tblDist.addIEPCell(pTitleDWA);
        tblDist.addCells(spacer2, spacer2, spacer2);
        // This three-column cell is also added to the page 3 state-assessment table, so changing
        // it changes both places.
        IEPCell cStudentWill = new IEPCell();
        cStudentWill.addElement(new IEPParagraph("        " + getText("iep.rpt.edacc.dist.studentwill", l), PDFUtilities.FONT_BOLD));
        cStudentWill.setColspan(3);
        tblDist.addCell(cStudentWill);
        tblDist.addCells(spacer2, spacer2, spacer2);
        tblDist.addIEPCell("");
        tblDist.addIEPCell(sec.isStudentPartNoAccomm() ? getChecked() : getUnchecked(), 1);
        tblDist.addIEPCell(getText("iep.rpt.edacc.dist.partnoaccomm", l));
        tblDist.addIEPCell("");
        tblDist.addIEPCell(sec.isStudentPartWithAccomm() ? getChecked() : getUnchecked(), 1);
        tblDist.addIEPCell(getText("iep.rpt.edacc.dist.partwithaccomm", l));
        // addBlankCell, a centered box and a label make one three-cell row. Each call returns the
        // table, which is what allows a whole row in one chained statement.
        tblDist.addBlankCell().addIEPCellCenter(getCheckBox(sec.isStudentPartInPart())).addIEPCell(getText("iep.rpt.edacc.dist.partwithparts", l));
        IEPCell cDistText = new IEPCell();
        cDistText.addElement(new IEPParagraph(sec.getDistrictWideText(), PDFUtilities.FONT_DEFAULT));
        cDistText.setMinimumHeight(minHeight);
        // The district-wide text is always printed. It comes as a spacer row, a gray rule row and
        // a spacer row, then two blank cells plus the 25-unit text cell as one three-cell row,
        // then a closing spacer row.
        tblDist.addCells(spacer2, spacer2, spacer2)
                .addCells(grayBorder, grayBorder, grayBorder)
                .addCells(spacer2, spacer2, spacer2)
                .addBlankCell().addBlankCell()
                .addCells(cDistText)
                .addCells(spacer2, spacer2, spacer2);
        tblDist.addBlankCell().addIEPCellCenter(getCheckBox(sec.isStudentPartAltAssWithoutAccom())).addIEPCell(getText("iep.rpt.edacc.dist.partalt.woaccom", l));
        tblDist.addBlankCell().addIEPCellCenter(getCheckBox(sec.isStudentPartAltAssWithAccom())).addIEPCell(getText("iep.rpt.edacc.dist.partalt.waccom", l));

        // State Academic Assessment
        Paragraph pStateAcadDesc = new IEPParagraph(getText("iep.rpt.edacc.state.desc", l), PDFUtilities.FONT_DEFAULT);
        // pStateGrade becomes the first row of tblState. pStateAcadDesc is added directly to
        // tblRoot2 above that table.
        Paragraph pStateGrade = new IEPParagraph();
        pStateGrade.add(new Phrase(getText("iep.rpt.edacc.state.acadassess", l), PDFUtilities.FONT_DEFAULT));
        pStateGrade.add(new Phrase("    " + sec.getStateNotAtGradeValue() + "     .", PDFUtilities.getBoldUnderlined()));
        TightTable tblState = new TightTable(3f, 1f, 25f);
        tblState.addBlankCell().addIEPCellCenter(getCheckBox(sec.isStateNotAdminAtGradeLevel())).addIEPCell(pStateGrade);
        tblState.addCells(spacer2, spacer2, spacer2);
        IEPCell cellParccTitle = new IEPCell();
        cellParccTitle.addElement(new IEPParagraph((getText("iep.rpt.edacc.state.parcc.title", l)), PDFUtilities.getBoldUnderlined()));
        cellParccTitle.setColspan(2);
        // Row count: after a spacer row, the number is right-aligned in the first column and
        // cellParccTitle spans the other two (1 + 2 = 3). Of the four spacers that follow, three
        // fill a row and the fourth opens the next row ahead of the description.
        tblState.addCells(spacer2, spacer2, spacer2)
                .addIEPCell(new IEPParagraph((getText("iep.rpt.edacc.state.parcc.num", l)) + "  ", PDFUtilities.FONT_BOLD, Paragraph.ALIGN_RIGHT))
                .addCells(cellParccTitle)
                .addCells(spacer2, spacer2, spacer2, spacer2)
                .addIEPCell(getText("iep.rpt.edacc.state.parcc.desc", l), PDFUtilities.FONT_DEFAULT, Paragraph.ALIGN_LEFT, 2)
                .addBlankCell().addIEPCellCenter(getCheckBox(sec.isParccNotAppropriate())).addIEPCell(getText("iep.rpt.edacc.state.parcc.notapp", l))
                .addCells(spacer2, spacer2, spacer2);
        // Only when isParccNotAppropriate is set does the reason text appear, framed by a gray
        // rule and spacers and indented past two blank cells.
        if (sec.isParccNotAppropriate()) {
            IEPCell cellParccNotAppropriate = new IEPCell();
            cellParccNotAppropriate.addElement(new IEPParagraph(sec.getParccNotAppropriateText(), PDFUtilities.FONT_DEFAULT));
            cellParccNotAppropriate.setMinimumHeight(minHeight);
            tblState.addCells(grayBorder, grayBorder, grayBorder)
                    .addCells(spacer2, spacer2, spacer2)
                    .addBlankCell().addBlankCell()
                    .addCells(cellParccNotAppropriate)
                    .addCells(spacer2, spacer2, spacer2);
        }
        tblState.addBlankCell().addIEPCell(getText("iep.rpt.edacc.state.parcc.studentwill", l), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_LEFT, 2).addCells(spacer2, spacer2, spacer2);
        // The participation boxes are ticked only when PARCC is not marked not appropriate. With
        // that flag set, both stay unticked even if getParticipateInParcc still holds 'Y' or 'N'.
        tblState.addBlankCell().addIEPCellCenter(getCheckBox(!sec.isParccNotAppropriate() && sec.getParticipateInParcc() == 'N')).addIEPCell(getText("iep.rpt.edacc.state.parcc.studentwill.noaccomm", l))
                .addBlankCell().addIEPCellCenter(getCheckBox(!sec.isParccNotAppropriate() && sec.getParticipateInParcc() == 'Y')).addIEPCell(getText("iep.rpt.edacc.state.parcc.studentwill.withaccomm", l));
        tblState.addCells(spacer2, spacer2, spacer2)
                .addIEPCell(new IEPParagraph((getText("iep.rpt.edacc.state.dlm.num", l)) + "  ", PDFUtilities.FONT_BOLD, Paragraph.ALIGN_RIGHT))
                .addIEPCell(getText("iep.rpt.edacc.state.dlm.title", l), PDFUtilities.getBoldUnderlined(), Paragraph.ALIGN_LEFT, 2)
                .addCells(spacer2, spacer2, spacer2)
                .addBlankCell().addIEPCellCenter(getCheckBox(sec.isDlmGuidelinesMet())).addIEPCell(getText("iep.rpt.edacc.state.dlm.met", l))
                .addCells(spacer2, spacer2, spacer2);
        tblState.addBlankCell().addIEPCell(getText("iep.rpt.edacc.state.dlm.ifmet", l), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_LEFT, 2).addCells(spacer2, spacer2, spacer2);
        // The DLM accessibility boxes depend on isDlmGuidelinesMet. When it is false, both stay
        // unticked whatever getDlmAccessibility holds.
        tblState.addBlankCell().addIEPCellCenter(getCheckBox(sec.isDlmGuidelinesMet() && sec.getDlmAccessibility() == 'N')).addIEPCell(getText("iep.rpt.edacc.state.dlm.met.noaccomm", l))
                .addBlankCell().addIEPCellCenter(getCheckBox(sec.isDlmGuidelinesMet() && sec.getDlmAccessibility() == 'Y')).addIEPCell(getText("iep.rpt.edacc.state.dlm.met.withaccomm", l));
        tblState.addCells(spacer2, spacer2, spacer2)
                .addIEPCell(new IEPParagraph((getText("iep.rpt.edacc.state.isa.num", l)) + "  ", PDFUtilities.FONT_BOLD, Paragraph.ALIGN_RIGHT))
                .addIEPCell(getText("iep.rpt.edacc.state.isa.title", l), PDFUtilities.getBoldUnderlined(), Paragraph.ALIGN_LEFT, 2)
                .addCells(spacer2, spacer2, spacer2)
                .addBlankCell().addIEPCellCenter(getCheckBox(sec.isIsaNotAdmin())).addIEPCell(getText("iep.rpt.edacc.state.isa.notadmin", l));
        // Inverse gating for ISA: these participation boxes can be ticked only while isIsaNotAdmin
        // is false, and the ISA choices are not guarded against any other value.
        tblState.addBlankCell().addIEPCellCenter(getCheckBox(!sec.isIsaNotAdmin() && sec.getIsaAccomm() == 'N')).addIEPCell(getText("iep.rpt.edacc.state.isa.partnoaccomm", l));
        tblState.addBlankCell().addIEPCellCenter(getCheckBox(!sec.isIsaNotAdmin() && sec.getIsaAccomm() == 'Y')).addIEPCell(getText("iep.rpt.edacc.state.isa.partaccomm", l));
        tblState.addCells(spacer2, spacer2, spacer2);
        Paragraph paragraphOtherText = new IEPParagraph();
        paragraphOtherText.add(new Phrase(getText("iep.rpt.edacc.state.other.partin", l), PDFUtilities.FONT_DEFAULT));
        // Unlike the two grade values above, this text goes through StringUtils.nullToBlank before
        // being padded with spaces and ending in a bold underlined period.
        paragraphOtherText.add(new Phrase("      " + StringUtils.nullToBlank(sec.getOtherParticipateText()) + "      .", PDFUtilities.getBoldUnderlined()));
        tblState.addCells(spacer2, spacer2, spacer2)
                .addIEPCell(new IEPParagraph((getText("iep.rpt.edacc.state.other.num", l)) + "  ", PDFUtilities.FONT_BOLD, Paragraph.ALIGN_RIGHT))
                .addIEPCell(getText("iep.rpt.edacc.state.other.title", l), PDFUtilities.getBoldUnderlined(), Paragraph.ALIGN_LEFT, 2)
                .addCells(spacer2, spacer2, spacer2)
                .addBlankCell().addIEPCellCenter(getCheckBox(sec.isOtherParticipate())).addIEPCell(paragraphOtherText);
        // The Other accommodation boxes follow isOtherParticipate the same way the DLM boxes
        // follow isDlmGuidelinesMet.
        tblState.addBlankCell().addIEPCellCenter(getCheckBox(sec.isOtherParticipate() && sec.getOtherAccomm() == 'N')).addIEPCell(getText("iep.rpt.edacc.state.other.partinnoaccomm", l));
        tblState.addBlankCell().addIEPCellCenter(getCheckBox(sec.isOtherParticipate() && sec.getOtherAccomm() == 'Y')).addIEPCell(getText("iep.rpt.edacc.state.other.partinaccomm", l));
        tblState.addCells(spacer2, spacer2, spacer2);

        // Add components to page 2 root table
        tblRoot2.addCell(spacer4);
        // Page 2 assembly order is title, classroom block, district-wide block, then the state
        // heading, description and table, each separated by spacer4.
        tblRoot2.addCell(mainTitle2Cell);
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(new IEPTitleCell(getText("iep.rpt.edacc.class.title", l)));
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(tblClass);
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(new IEPTitleCell(getText("iep.rpt.edacc.dist.title", l)));
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(tblDist);
        tblRoot2.addCell(spacer4);
        tblRoot2.addCell(new IEPTitleCell(getText("iep.rpt.edacc.state.title", l)));
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(pStateAcadDesc);
        tblRoot2.addCell(spacer4);
        tblRoot2.addIEPCell(tblState);
        tblRoot2.addCell(spacer4);

        // The same status check as on page 1, repeated before the second page's table is written.
        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            addWatermark(pdfDocument, pdfWriter, extraData);
        }

        // Add the table
        try {
            pdfDocument.add(tblRoot2);
        } catch (DocumentException doc) {
            throw new PDFMakerException(doc.getLocalizedMessage());
        }

        // Next page
        pdfDocument.newPage();
        // Page 3 uses generateRoot like page 1, not the inline settings of page 2.
        TightTable tblRoot3 = generateRoot();
        Paragraph pStateAssDesc = new IEPParagraph(getText("iep.rpt.edacc.stateass.desc", l), PDFUtilities.FONT_DEFAULT);

        // Six columns: an empty indent (width 2), the Y box, Yes, the N box, No, and the question
        // (width 18).
        TightTable tblStateAssess = new TightTable(2f, 1f, 1f, 1f, 2f, 18f);
        tblStateAssess.addBlankCell().addIEPCellCenter(getCheckBox(sec.getLangProELL() == 'Y')).addIEPCell(yes(l))
                .addIEPCellCenter(getCheckBox(sec.getLangProELL() == 'N')).addIEPCell(no(l))
                .addIEPCell(getText("iep.rpt.edacc.state.ell", l));
        // Ten cells: six spacers make one row, then cStudentWill with colspan 3 plus three spacers
        // complete a second six-column row (3 + 3 = 6).
        tblStateAssess.addCells(spacer2, spacer2, spacer2, spacer2, spacer2, spacer2, cStudentWill, spacer2, spacer2, spacer2);

        // Four options keyed by the single char from getLangProAccessNoAccomm ('Y', 'N', 'X',
        // 'Z'), each ticked only when getLangProELL is 'Y'. A char equals at most one of these
        // values, so at most one box is ticked. None is ticked when ELL is not 'Y' or the char is
        // something else.
        TightTable tblStateAss2 = new TightTable(3f, 1f, 25f);
        tblStateAss2.addBlankCell().addIEPCellCenter(getCheckBox(sec.getLangProELL() == 'Y' && sec.getLangProAccessNoAccomm() == 'Y')).addIEPCell(getText("iep.rpt.edacc.state.accesswo", l))
                .addBlankCell().addIEPCellCenter(getCheckBox(sec.getLangProELL() == 'Y' && sec.getLangProAccessNoAccomm() == 'N')).addIEPCell(getText("iep.rpt.edacc.state.accessw", l))
                .addBlankCell().addIEPCellCenter(getCheckBox(sec.getLangProELL() == 'Y' && sec.getLangProAccessNoAccomm() == 'X')).addIEPCell(getText("iep.rpt.edacc.state.altaccesswo", l))
                .addBlankCell().addIEPCellCenter(getCheckBox(sec.getLangProELL() == 'Y' && sec.getLangProAccessNoAccomm() == 'Z')).addIEPCell(getText("iep.rpt.edacc.state.altaccessw", l));

        // DLM Guidelines
        TightTable tableDlmParent = new TightTable(1);

        // Table with the DLM participation guideline rows
        TightTable tableDlm = new TightTable(1f, 2f, 0.25f, 0.25f, 1f);

        // First header row to the table
        IEPCell cellTATitle1 = new IEPPaddedCell(new IEPParagraph(getText("iep.rpt.edacc.dlmp.title.1", l), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER));
        // The first header cell gets its rules set directly on the cell. The other four headers
        // use the boolean-flag overload of addIEPCell.
        cellTATitle1.setBorderWidthBottom(0.5f);
        cellTATitle1.setBorderWidthRight(0.5f);
        cellTATitle1.setBorderWidthTop(0.5f);

        // The DLM grid has five columns in widths 1:2:0.25:0.25:1: item name, criterion text, Yes
        // box, No box and the record's explanation. The header row fills all five.
        tableDlm.addIEPCell(cellTATitle1)
                .addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.dlmp.title.2", l), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER), true, true, true, false, 1, 1, true)
                .addIEPCell(new IEPParagraph(getText("iep.rpt.gen.yes", l), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER), true, true, true, false, 1, 1, true)
                .addIEPCell(new IEPParagraph(getText("iep.rpt.gen.no", l), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER), true, true, true, false, 1, 1, true)
                .addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.dlmp.title.3", l), PDFUtilities.FONT_BOLD, Paragraph.ALIGN_CENTER), true, false, true, false, 1, 1, true);

        // Each guideline row has the same shape: fixed text in the first two cells, Y and N boxes
        // from one char answer, and the stored description in the last column. Any value other
        // than 'Y' or 'N' leaves both boxes unticked.
        tableDlm.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.dlmp.item.1", l)), false, true, true, false, 0, 1, true, true)
                .addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.dlmp.item.desc.1p1", l) + "\n\n" + getText("iep.rpt.edacc.dlmp.item.desc.1p2", l)), false, true, true, false, 0, 1, true, true)
                .addIEPCell(getCheckBox(sec.getDlmSignificantCog() == 'Y'), false, true, true, false, 0, 1, true)
                .addIEPCell(getCheckBox(sec.getDlmSignificantCog() == 'N'), false, true, true, false, 0, 1, true)
                .addIEPCell(new IEPParagraph(sec.getDlmSignificantCogDesc()), false, false, true, false, 0, 1, true, true);

        tableDlm.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.dlmp.item.2", l)), false, true, true, false, 0, 1, true, true)
                .addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.dlmp.item.desc.2", l)), false, true, true, false, 0, 1, true, true)
                .addIEPCell(getCheckBox(sec.getDlmCommonCoreEssentialElements() == 'Y'), false, true, true, false, 0, 1, true)
                .addIEPCell(getCheckBox(sec.getDlmCommonCoreEssentialElements() == 'N'), false, true, true, false, 0, 1, true)
                .addIEPCell(new IEPParagraph(sec.getDlmCommonCoreEssentialElementsDesc()), false, false, true, false, 0, 1, true, true);

        // Multi-part criterion texts are joined with a blank line ("\n\n") so the parts print as
        // separate paragraphs inside one cell.
        tableDlm.addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.dlmp.item.3", l)), false, true, true, false, 0, 1, true, true)
                .addIEPCell(new IEPParagraph(getText("iep.rpt.edacc.dlmp.item.desc.3p1", l) + "\n\n" + getText("iep.rpt.edacc.dlmp.item.desc.3p2", l) + "\n\n" + getText("iep.rpt.edacc.dlmp.item.desc.3p3", l)), false, true, true, false, 0, 1, true, true)
                .addIEPCell(getCheckBox(sec.getDlmIndividualizedInstruction() == 'Y'), false, true, true, false, 0, 1, true)
                .addIEPCell(getCheckBox(sec.getDlmIndividualizedInstruction() == 'N'), false, true, true, false, 0, 1, true)
                .addIEPCell(new IEPParagraph(sec.getDlmIndividualizedInstructionDesc()), false, false, true, false, 0, 1, true, true);

        // tableDlmParent is a one-column wrapper stacking the description, the guideline grid and
        // the notes. The note heading and body share one bold cell, and each of the seven note
        // lines gets a five-space prefix as its indent.
        tableDlmParent.addIEPCell(getText("iep.rpt.edacc.dlmp.desc", l))
                .addCells(spacer4)
                .addIEPCell(tableDlm)
                .addCells(spacer4)
                .addIEPCell(getText("iep.rpt.edacc.dlmp.note", l) + " " + getText("iep.rpt.edacc.dlmp.note.body", l), PDFUtilities.FONT_BOLD)
                .addIEPCell("     " + getText("iep.rpt.edacc.dlmp.note.body.1", l))
                .addIEPCell("     " + getText("iep.rpt.edacc.dlmp.note.body.2", l))
                .addIEPCell("     " + getText("iep.rpt.edacc.dlmp.note.body.3", l))
                .addIEPCell("     " + getText("iep.rpt.edacc.dlmp.note.body.4", l))
                .addIEPCell("     " + getText("iep.rpt.edacc.dlmp.note.body.5", l))
                .addIEPCell("     " + getText("iep.rpt.edacc.dlmp.note.body.6", l))
                .addIEPCell("     " + getText("iep.rpt.edacc.dlmp.note.body.7", l));

        // Assessment Accommodations
        TightTable tableAssAccom = new TightTable(1);
        // Five text areas, each made of a bold heading, gray rule, spacer, 25-unit text cell and
        // two spacers. The last area has no trailing spacers.
        tableAssAccom.addIEPCell(getText("iep.rpt.edacc.assaccomm.desc", l), PDFUtilities.FONT_BOLD)
                .addCells(spacer4)
                .addIEPCell(getText("iep.rpt.edacc.assaccomm.classroom", l), PDFUtilities.FONT_BOLD)
                .addCells(grayBorder)
                .addCells(spacer4)
                .addIEPCell(new IEPCell(new Phrase(sec.getAssessmentAccommodationsClassroom(), PDFUtilities.FONT_DEFAULT), minHeight))
                .addCells(spacer4, spacer4)
                .addIEPCell(getText("iep.rpt.edacc.assaccomm.district", l), PDFUtilities.FONT_BOLD)
                .addCells(grayBorder)
                .addCells(spacer4)
                .addIEPCell(new IEPCell(new Phrase(sec.getAssessmentAccommodationsDistrictBased(), PDFUtilities.FONT_DEFAULT), minHeight))
                .addCells(spacer4, spacer4)
                .addIEPCell(getText("iep.rpt.edacc.assaccomm.science", l), PDFUtilities.FONT_BOLD)
                .addCells(grayBorder)
                .addCells(spacer4)
                .addIEPCell(new IEPCell(new Phrase(sec.getAssessmentAccommodationsScience(), PDFUtilities.FONT_DEFAULT), minHeight))
                .addCells(spacer4, spacer4)
                .addIEPCell(getText("iep.rpt.edacc.assaccomm.other", l), PDFUtilities.FONT_BOLD)
                .addCells(grayBorder)
                .addCells(spacer4)
                .addIEPCell(new IEPCell(new Phrase(sec.getAssessmentAccommodationsOther(), PDFUtilities.FONT_DEFAULT), minHeight))
                .addCells(spacer4, spacer4)
                .addIEPCell(getText("iep.rpt.edacc.assaccomm.access", l), PDFUtilities.FONT_BOLD)
                .addCells(grayBorder)
                .addCells(spacer4)
                .addIEPCell(new IEPCell(new Phrase(sec.getAssessmentAccommodationsAccess(), PDFUtilities.FONT_DEFAULT), minHeight));

        // Unlike pages 1 and 2, this page has no leading spacer or page title; it opens directly
        // with the state-assessment heading.
        tblRoot3.addCell(new IEPTitleCell(getText("iep.rpt.edacc.stateass.title", l)));
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(pStateAssDesc);
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(tblStateAssess);
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(tblStateAss2);
        tblRoot3.addCell(spacer4);
        // The DLM guideline block is added only when isDlmGuidelinesMet is set. The same flag
        // gates the DLM accessibility boxes on page 2.
        if (sec.isDlmGuidelinesMet()) {
            tblRoot3.addCell(new IEPTitleCell(getText("iep.rpt.edacc.dlmp.title", l)));
            tblRoot3.addCell(spacer4);
            tblRoot3.addIEPCell(tableDlmParent);
            tblRoot3.addCell(spacer4);
        }

        tblRoot3.addCell(new IEPTitleCell(getText("iep.rpt.edacc.assaccomm.title", l)));
        tblRoot3.addCell(spacer4);
        tblRoot3.addIEPCell(tableAssAccom);

        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            addWatermark(pdfDocument, pdfWriter, extraData);
        }

        // Add the table
        try {
            // This is the last write and no newPage follows, so anything added to the document
            // afterwards continues on this page unless a new page is started.
            pdfDocument.add(tblRoot3);
        } catch (DocumentException doc) {
            throw new PDFMakerException(doc.getLocalizedMessage());
        }

    }

    /**
     * Returns true for EducationalAccommodationsAndSupports instances, including subclasses. A
     * null section gives false, because instanceof is false for null.
     */
    @Override
    public boolean canHandle(Section section) {
        return section instanceof EducationalAccommodationsAndSupports;
    }
}
