/*
 * Renders the General section of an IEP report into an iText PDF by reading a GeneralSection's
 * fields and turning them into nested tables of labels, values and checkbox glyphs.
 * processInternal builds each block in turn: title, evaluation dates, conference purposes, student
 * identification, parent information, participants, contact attempts and procedural safeguards. It
 * then appends them to the caller's root table, so the order of those final calls, not the build
 * order, sets the page layout. Label text is looked up by resource key for the given locale, and
 * getChecked, getUnchecked, spacer4 and grayBorder are inherited. canHandle lets a caller pick
 * this renderer for a GeneralSection.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractGeneralPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.GeneralSection;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.IEPTitleCell;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.StudInfoParagraph;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * Creates the General section of a PDF.
 */
public class GeneralPDFSection extends AbstractGeneralPDFSection<GeneralSection> {
    
    /**
     * Builds every block as a local table or cell and adds nothing to rootTable until the end. A
     * missing date, name or free-text field renders as an empty string or an underlined blank
     * rather than failing. Single-letter coded fields (placement, interpreter, transfer of rights,
     * communication mode) check no box or add no suffix when they match none of the expected
     * letters.
     */
    @Override
    public void processInternal(Document pdfDocument, PdfWriter pdfWriter, Locale l, net.dranerel.growiep.documents.Document growDocument, GeneralSection section, TightTable rootTable, Map<String,Object> extraData) throws PDFMakerException {

        // Make Title 
        Paragraph pTitle = new Paragraph(LanguageUtils.getResourceMessage("iep.rpt.gen.title", l), PDFUtilities.FONT_BOLD);
        pTitle.setAlignment(Paragraph.ALIGN_CENTER);
        // The centred bold title is wrapped in a padded cell and becomes the first cell added to
        // rootTable.
        IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle);

        // Make Dates
        PdfPTable tblDates = new PdfPTable(3);
        // Keeps each row of the date table whole: a row that does not fit on the page moves to the
        // next page instead of being split.
        tblDates.setSplitRows(false);
        // Default-cell settings only shape cells added from a Phrase; the three date cells below
        // are passed in as ready-made IEPPaddedCells, so they keep their own settings.
        tblDates.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
        tblDates.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        tblDates.setWidthPercentage(100F);

        // Each date column is a label paragraph with the value appended as a second phrase in the
        // same font.
        Paragraph pMostRecent = new Paragraph(LanguageUtils.getResourceMessage("iep.rpt.gen.mostrecent", l), PDFUtilities.FONT_DEFAULT);
        // The value is two spaces plus the date in PDFUtilities' two-digit format; a null date
        // leaves just the label, so the column still shows with nothing after it.
        Phrase     prMostRecent = new Phrase((section.getMostRecentEval() != null)?"  "+PDFUtilities.getTwoDigitDateFormat().format(section.getMostRecentEval()):"", PDFUtilities.FONT_DEFAULT);
        pMostRecent.add(prMostRecent);
        tblDates.addCell(new IEPPaddedCell(pMostRecent));
        
        Paragraph pNextEval = new Paragraph(LanguageUtils.getResourceMessage("iep.rpt.gen.nexteval", l), PDFUtilities.FONT_DEFAULT);
        // Second column: the next evaluation date, following the same null-to-empty rule.
        Phrase     prNextEval = new Phrase((section.getNextEval() != null)?"  "+PDFUtilities.getTwoDigitDateFormat().format(section.getNextEval()):"",PDFUtilities.FONT_DEFAULT);
        pNextEval.add(prNextEval);
        tblDates.addCell(new IEPPaddedCell(pNextEval));
        
        Paragraph pMRAR = new Paragraph(LanguageUtils.getResourceMessage("iep.rpt.gen.dateannual", l), PDFUtilities.FONT_DEFAULT);
        // Third column: the most recent annual review date; with this cell the three-column row is
        // complete.
        Phrase     prMRAR = new Phrase((section.getMostRecentAnnualReview() != null)?"  "+PDFUtilities.getTwoDigitDateFormat().format(section.getMostRecentAnnualReview()):"",PDFUtilities.FONT_DEFAULT);
        pMRAR.add(prMRAR);
        tblDates.addCell(new IEPPaddedCell(pMRAR));
        
        // Purpose of Conference
        PdfPTable tblPurBoxes = new PdfPTable(new float[]{1F,7F,1F,7F,
                                                          1F,7F,1F,7F,
                                                          1F,9F});
        // The table created above has ten columns in checkbox/label pairs with relative widths 1
        // and 7, except the last label at 9 (42 in total). Ten purposes give twenty cells, exactly
        // two rows of five pairs, so the fifth and tenth purposes land in the wider column. Adding
        // or removing a purpose leaves the second row short.
        tblPurBoxes.getDefaultCell().setBorder(PdfPCell.NO_BORDER);        
        tblPurBoxes.getDefaultCell().setBorderWidth(0.5F);
        tblPurBoxes.getDefaultCell().setVerticalAlignment(Element.ALIGN_TOP);
        tblPurBoxes.getDefaultCell().setPadding(1F);
        tblPurBoxes.getDefaultCell().setBorderColor(BaseColor.BLACK);
        // These defaults (no border, top alignment, 1-unit padding, left alignment) apply to the
        // label Phrases; the checkbox cells are IEPPaddedCells and keep their own look.
        tblPurBoxes.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        tblPurBoxes.setWidthPercentage(100F);
        // Each purpose flag picks the checked or unchecked glyph, placed as a chunk with zero x
        // and y offset in its own padded cell. The label follows in the next column with a leading
        // space.
        tblPurBoxes.addCell(new IEPPaddedCell((section.isPurposeReviewOfExistingData())?     new Chunk(getChecked(),0F,0F): new Chunk(getUnchecked(),0F,0F)));
        tblPurBoxes.addCell(new Phrase(" "+LanguageUtils.getResourceMessage("iep.rpt.gen.purreviewdata", l), PDFUtilities.FONT_SMALL));
        tblPurBoxes.addCell(new IEPPaddedCell((section.isPurposeReevaluation())?              new Chunk(getChecked(),0F,0F): new Chunk(getUnchecked(),0F,0F)));
        tblPurBoxes.addCell(new Phrase(" "+LanguageUtils.getResourceMessage("iep.rpt.gen.purreeval", l), PDFUtilities.FONT_SMALL));
        tblPurBoxes.addCell(new IEPPaddedCell((section.isPurposeIepReviewRevision())?         new Chunk(getChecked(),0F,0F): new Chunk(getUnchecked(),0F,0F)));
        tblPurBoxes.addCell(new Phrase(" "+LanguageUtils.getResourceMessage("iep.rpt.gen.purreviewrevision", l), PDFUtilities.FONT_SMALL));
        tblPurBoxes.addCell(new IEPPaddedCell((section.isPurposeManDeter())?                  new Chunk(getChecked(),0F,0F): new Chunk(getUnchecked(),0F,0F)));
        tblPurBoxes.addCell(new Phrase(" "+LanguageUtils.getResourceMessage("iep.rpt.gen.purmd", l), PDFUtilities.FONT_SMALL));
        tblPurBoxes.addCell(new IEPPaddedCell((section.isPurposeTermOfPlace())?               new Chunk(getChecked(),0F,0F): new Chunk(getUnchecked(),0F,0F)));
        // Fifth pair: its label sits in the last column of the first row.
        tblPurBoxes.addCell(new Phrase(" "+LanguageUtils.getResourceMessage("iep.rpt.gen.purtermplace", l), PDFUtilities.FONT_SMALL));
        // Sixth pair: starts the second row of five pairs.
        tblPurBoxes.addCell(new IEPPaddedCell((section.isPurposeInitialElig())?                new Chunk(getChecked(),0F,0F): new Chunk(getUnchecked(),0F,0F)));
        tblPurBoxes.addCell(new Phrase(" "+LanguageUtils.getResourceMessage("iep.rpt.gen.purinitelig", l), PDFUtilities.FONT_SMALL));
        tblPurBoxes.addCell(new IEPPaddedCell((section.isPurposeInitialIep())?                new Chunk(getChecked(),0F,0F): new Chunk(getUnchecked(),0F,0F)));
        tblPurBoxes.addCell(new Phrase(" "+LanguageUtils.getResourceMessage("iep.rpt.gen.purinitiep", l), PDFUtilities.FONT_SMALL));
        tblPurBoxes.addCell(new IEPPaddedCell((section.isPurposeTransition())?                new Chunk(getChecked(),0F,0F): new Chunk(getUnchecked(),0F,0F)));
        tblPurBoxes.addCell(new Phrase(" "+LanguageUtils.getResourceMessage("iep.rpt.gen.purtransition", l), PDFUtilities.FONT_SMALL));
        tblPurBoxes.addCell(new IEPPaddedCell((section.isPurposeGraduation())?                new Chunk(getChecked(),0F,0F): new Chunk(getUnchecked(),0F,0F)));
        tblPurBoxes.addCell(new Phrase(" "+LanguageUtils.getResourceMessage("iep.rpt.gen.purgraduation", l), PDFUtilities.FONT_SMALL));
        tblPurBoxes.addCell(new IEPPaddedCell((section.isPurposeOther())?                     new Chunk(getChecked(),0F,0F): new Chunk(getUnchecked(),0F,0F)));
        // The "other" label cell combines the localized word with the free-text description in one
        // paragraph.
        IEPParagraph pOther = new IEPParagraph();
        pOther.add(new Phrase(" "+LanguageUtils.getResourceMessage("iep.rpt.gen.purother", l)+" ", PDFUtilities.FONT_SMALL));
        // The free text is shown in small bold underlined font when it is non-null and non-empty.
        // Otherwise a run of spaces ending in a period is shown in that font instead, leaving an
        // underlined blank. For example, a filled text prints underlined, while null or "" prints
        // the blank.
        pOther.add(new Phrase((section.getOtherFBABIP()!=null&&section.getOtherFBABIP().length()>0)?section.getOtherFBABIP():"         .",PDFUtilities.getSmallBoldUnderlined()));
        tblPurBoxes.addCell(new IEPPaddedCell(pOther));
        
        // Student Identification
        PdfPTable tblStudInfo = new PdfPTable(new float[]{1F,1F,2F,2F,2F});
        // Student identification grid: five columns with relative widths 1,1,2,2,2. The cells are
        // added at the end in order, and their colspans sum to five per row, six rows in all.
        // Rows: address 3 + DOB + state ID; sex 2 + language + grade + graduation date; placement
        // 3 + disability 2; ethnicity 2 + Medicaid + specific eligibility 2; resident district 3 +
        // serving district 2; resident school 3 + serving school 2.
        tblStudInfo.setWidthPercentage(100F);
        IEPPaddedCell cStudAddress = new IEPPaddedCell();
        // Border rule in this grid: cells not at the right edge draw a 0.5 right border to
        // separate columns, and every row but the last draws a 0.5 bottom border. Any colspan
        // change needs matching border changes.
        cStudAddress.setBorderWidthRight(0.5F);
        cStudAddress.setBorderWidthBottom(0.5F);
        cStudAddress.setColspan(3);
        cStudAddress.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studaddress", l),section.getStudIdStudAddress()));
        IEPPaddedCell cStudDOB = new IEPPaddedCell();
        cStudDOB.setBorderWidthRight(0.5F);
        cStudDOB.setBorderWidthBottom(0.5F);
        cStudDOB.setPaddingLeft(2F);
        String dob = "";
        // A null date of birth prints an empty value after the label.
        if( section.getStudIdDOB()!= null ) {
            dob = PDFUtilities.getTwoDigitDateFormat().format(section.getStudIdDOB());
        }
        cStudDOB.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studdob", l),dob));
        IEPPaddedCell cStudState = new IEPPaddedCell();
        cStudState.setBorderWidthBottom(0.5F);
        cStudState.setPaddingLeft(2F);
        cStudState.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studstateid", l),section.getStudIdSISID()));
        IEPPaddedCell cStudSex = new IEPPaddedCell();
        cStudSex.setBorderWidthBottom(0.5F);
        cStudSex.setBorderWidthRight(0.5F);
        cStudSex.setColspan(2);
        // The sex cell holds a nested four-column table: box, male label, box, female label.
        PdfPTable tblGender = new PdfPTable(new float[]{1F,3F,1F,3F});
        // The male box is checked only when the gender string equals "M" ignoring case, so "m"
        // also counts. "F" or "f" checks the female box, and null or any other value leaves both
        // unchecked.
        tblGender.addCell(new IEPPaddedCell((section.getStudIdGender()!=null && section.getStudIdGender().equalsIgnoreCase("M"))? new Chunk(getChecked(),0F,0F) : new Chunk(getUnchecked(),0F,0F)));
        tblGender.addCell(new IEPPaddedCell(new Phrase(LanguageUtils.getResourceMessage("general.gender.male", l), PDFUtilities.FONT_DEFAULT)));
        tblGender.addCell(new IEPPaddedCell((section.getStudIdGender()!=null && section.getStudIdGender().equalsIgnoreCase("F"))? new Chunk(getChecked(),0F,0F) : new Chunk(getUnchecked(),0F,0F)));
        tblGender.addCell(new IEPPaddedCell(new Phrase(LanguageUtils.getResourceMessage("general.gender.female", l),PDFUtilities.FONT_DEFAULT)));
        cStudSex.addElement(tblGender);
        IEPPaddedCell cStudLang = new IEPPaddedCell();
        cStudLang.setBorderWidthBottom(0.5F);
        cStudLang.setBorderWidthRight(0.5F);
        cStudLang.setPaddingLeft(2F);
        String verbal = null;
        // Communication mode is a single character: 'V' appends "(Verbal)", 'N' appends
        // "(Non-Verbal)" and anything else appends nothing. These suffixes are literal text, not
        // resource keys, so they stay the same in every locale.
        if( section.getStudModeComm() == 'V' ) {
            verbal = "(Verbal)";
        } else if( section.getStudModeComm() == 'N' ) {
            verbal = "(Non-Verbal)";
        } else {
            verbal = "";
        }
        // The value is the language, a space and the suffix. For example, "Spanish" with 'N' gives
        // "Spanish (Non-Verbal)", and with another code "Spanish " with a trailing space.
        cStudLang.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studlang", l),section.getStudIdLanguage()+" "+verbal));
        IEPPaddedCell cStudGrade = new IEPPaddedCell();
        cStudGrade.setBorderWidthBottom(0.5F);
        cStudGrade.setBorderWidthRight(0.5F);
        cStudGrade.setPaddingLeft(2F);
        cStudGrade.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studgrade", l),section.getStudIdGrade()));
        IEPPaddedCell cStudGrad = new IEPPaddedCell();
        cStudGrad.setBorderWidthBottom(0.5F);
        cStudGrad.setPaddingLeft(2F);
        String gdob = "";
        if( section.getStudIdGradDate() != null ) {
            gdob = PDFUtilities.getTwoDigitDateFormat().format(section.getStudIdGradDate());
        }
        cStudGrad.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studgraddate", l),gdob));
        IEPPaddedCell cPlacement = new IEPPaddedCell();
        cPlacement.setBorderWidthBottom(0.5F);
        cPlacement.setBorderWidthRight(0.5F);
        cPlacement.setColspan(3);
        // Placement cell: a nested five-column table (relative widths 1,1,1,1,10). After the label
        // come five spacer4 cells, one per column, then the yes box, "yes", the no box, "no" and
        // the residence text.
        TightTable tblPlacement = new TightTable(1F, 1F, 1F, 1F, 10F);
        tblPlacement.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.studplacement", l),PDFUtilities.FONT_SMALLER, Element.ALIGN_LEFT, 5);
        tblPlacement.addCell(spacer4);
        tblPlacement.addCell(spacer4);
        tblPlacement.addCell(spacer4);
        tblPlacement.addCell(spacer4);
        tblPlacement.addCell(spacer4);
        // Placement 'Y' checks the first box and 'N' the second; any other character leaves both
        // unchecked.
        tblPlacement.addIEPCell((section.getStudPlacement()=='Y')?getChecked():getUnchecked(),1);
        tblPlacement.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l));
        tblPlacement.addIEPCell((section.getStudPlacement()=='N')?getChecked():getUnchecked(),1);
        tblPlacement.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l));
        tblPlacement.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.studplaceinres", l));
        cPlacement.addElement(tblPlacement);
        IEPPaddedCell cStudDis = new IEPPaddedCell();
        cStudDis.setBorderWidthBottom(0.5F);
        cStudDis.setPaddingLeft(2F);
        cStudDis.setColspan(2);
        String studentDis = section.getStudIdDisability();
        // The disability text is passed through as given, with no null handling here.
        cStudDis.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studdisabilites", l),studentDis));
        IEPPaddedCell cStudEth = new IEPPaddedCell();
        cStudEth.setBorderWidthBottom(0.5F);
        cStudEth.setBorderWidthRight(0.5F);
        cStudEth.setPaddingLeft(2F);
        cStudEth.setColspan(2);
        cStudEth.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studethnicity", l),section.getStudIdEthnicity()));
        IEPPaddedCell cStudMed = new IEPPaddedCell();
        cStudMed.setBorderWidthBottom(0.5F);
        cStudMed.setBorderWidthRight(0.5F);
        cStudMed.setPaddingLeft(2F);
        cStudMed.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studmedicaid", l),section.getStudIdMedicaidNum()));
        IEPPaddedCell cStudSpecDis = new IEPPaddedCell();
        cStudSpecDis.setBorderWidthBottom(0.5F);
        cStudSpecDis.setPaddingLeft(2F);
        cStudSpecDis.setColspan(2);
        cStudSpecDis.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.specelig", l),section.getSpecificEligibility()));
        IEPPaddedCell cStudRD = new IEPPaddedCell();
        cStudRD.setBorderWidthBottom(0.5F);
        cStudRD.setBorderWidthRight(0.5F);
        cStudRD.setColspan(3);
        cStudRD.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studresdist", l),section.getStudIdResDist()));
        IEPPaddedCell cStudSD = new IEPPaddedCell();
        cStudSD.setBorderWidthBottom(0.5F);
        cStudSD.setColspan(2);
        cStudSD.setPaddingLeft(2F);
        cStudSD.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studservdist", l),section.getStudIdServDist()));
        IEPPaddedCell cStudRS = new IEPPaddedCell();
        cStudRS.setBorderWidthRight(0.5F);
        cStudRS.setColspan(3);
        cStudRS.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studresschool", l),section.getStudIdResSchool()));
        IEPPaddedCell cStudSS = new IEPPaddedCell();
        cStudSS.setColspan(2);
        cStudSS.setPaddingLeft(2F);
        cStudSS.addElement(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.studservschool", l),section.getStudIdServSchool()));
        tblStudInfo.addCell(cStudAddress);
        tblStudInfo.addCell(cStudDOB);
        tblStudInfo.addCell(cStudState);
        tblStudInfo.addCell(cStudSex);
        tblStudInfo.addCell(cStudLang);
        tblStudInfo.addCell(cStudGrade);
        tblStudInfo.addCell(cStudGrad);
        tblStudInfo.addCell(cPlacement);
        tblStudInfo.addCell(cStudDis);
        tblStudInfo.addCell(cStudEth);
        tblStudInfo.addCell(cStudMed);
        tblStudInfo.addCell(cStudSpecDis);
        tblStudInfo.addCell(cStudRD);
        tblStudInfo.addCell(cStudSD);
        tblStudInfo.addCell(cStudRS);
        tblStudInfo.addCell(cStudSS);
        // completeRow fills an unfinished last row with default cells. With the current colspans
        // every row is already full, so it only takes effect if the spans stop summing to five.
        tblStudInfo.completeRow();
        
        // Parent(GUARDIAN) Information
        TightTable tblParentInfo = new TightTable(2);
        // Name header for parent 1: three columns (8,1,4) holding the label, the surrogate-parent
        // box and a surrogate label. A bold name cell spanning all three columns follows on its
        // own row.
        TightTable tblParentName1 = new TightTable(8F, 1F, 4F);
        tblParentName1.addIEPCell(new Paragraph(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.1.pname", l),PDFUtilities.FONT_SMALLER));
        tblParentName1.addIEPCell(new Chunk((section.isP1EducationalSurrogateParent())?getChecked():getUnchecked(),0F,0F));
        Paragraph pSurLabel = new Paragraph(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.edsuggogate", l)+" ", PDFUtilities.FONT_SMALLER);
        pSurLabel.setAlignment(Paragraph.ALIGN_RIGHT);
        IEPCell iepSurLabel = new IEPCell(pSurLabel);
        // Right alignment is set on both the paragraph and the cell, with 1 unit of right padding,
        // so the surrogate label sits against the right edge of its column.
        iepSurLabel.setHorizontalAlignment(Element.ALIGN_RIGHT);
        iepSurLabel.setPaddingRight(1F);
        tblParentName1.addCell(iepSurLabel);
        String guard1 = "";
        // A null name prints as an empty bold line rather than failing.
        if( section.getP1Name() != null ) {
            guard1 = section.getP1Name();
        }
        IEPCell cellParent1Name = new IEPCell(new Paragraph(guard1, PDFUtilities.FONT_BOLD));
        cellParent1Name.setColspan(3);
        tblParentName1.addCell(cellParent1Name);
        // The whole name table becomes one cell of the outer two-column table, with a bottom
        // border under it.
        IEPCell cellSur1 = new IEPCell(tblParentName1);
        cellSur1.setBorderWidthBottom(0.5F);
        // This is the left cell of the first row. The outer table fills left to right, so parent 1
        // and parent 2 cells must keep alternating. A cell added for one parent only would shift
        // every later cell to the other side.
        tblParentInfo.addCell(cellSur1);
        TightTable tblParentName2 = new TightTable(8F, 1F, 4F);
        tblParentName2.addIEPCell(new Paragraph(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.2.pname", l),PDFUtilities.FONT_SMALLER));
        tblParentName2.addIEPCell(new Chunk((section.isP2EducationalSurrogateParent())?getChecked():getUnchecked(),0F,0F));
        // The label cell built for parent 1 is reused here, so a change to its text or alignment
        // shows for both parents.
        tblParentName2.addCell(iepSurLabel);
        String guard2 = "";
        if( section.getP2Name() != null ) {
            guard2 = section.getP2Name();
        }
        IEPCell cellParent2Name = new IEPCell(new Paragraph(guard2, PDFUtilities.FONT_BOLD));
        cellParent2Name.setColspan(3);
        tblParentName2.addCell(cellParent2Name);
        IEPCell cellSur2 = new IEPCell(tblParentName2);
        // Parent 2's name cell adds a left border, which draws the vertical divider between the
        // two parents.
        cellSur2.setBorderWidthLeft(0.5F);
        cellSur2.setBorderWidthBottom(0.5F);
        tblParentInfo.addCell(cellSur2);
        // Rows continue in pairs: address, phone, language, interpreter. On each, left-column
        // cells pass true as the second flag and right-column cells pass false. The language row
        // passes false as the third flag where the rows above pass true; keep this pattern when
        // adding rows.
        tblParentInfo.addIEPCell(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.1.padd", l),section.getP1Address()),false,true,true,false);
        tblParentInfo.addIEPCell(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.2.padd", l),section.getP2Address()),false,false,true,false);
        tblParentInfo.addIEPCell(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.1.ptel", l),section.getP1Phone()),false,true,true,false);
        tblParentInfo.addIEPCell(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.2.ptel", l),section.getP2Phone()),false,false,true,false);
        tblParentInfo.addIEPCell(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.1.plang", l),section.getP1LangMode()),false,true,false,false);
        // Parent 2's language uses the plain overload without flags, unlike its left-hand partner.
        tblParentInfo.addIEPCell(new StudInfoParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.2.plang", l),section.getP2LangMode()));
        // Interpreter choice for parent 1: six columns (1,1,1,1,2,6) holding the yes box, "yes",
        // the no box, "no" and the interpreter label. An empty string fills the wide last column
        // so the row is complete.
        TightTable tblParent1Interpreter = new TightTable(1F,1F,1F,1F,2F,6F);
        // Interpreter code 'Y' checks yes and 'N' checks no; any other value leaves both
        // unchecked.
        tblParent1Interpreter.addIEPCell(new Chunk((section.getP1Interpreter()=='Y')?getChecked():getUnchecked(),0F,0F));
        tblParent1Interpreter.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l), PDFUtilities.FONT_DEFAULT);
        tblParent1Interpreter.addIEPCell(new Chunk((section.getP1Interpreter()=='N')?getChecked():getUnchecked(),0F,0F));
        tblParent1Interpreter.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l), PDFUtilities.FONT_DEFAULT);
        tblParent1Interpreter.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.interpreter", l), PDFUtilities.FONT_DEFAULT);
        tblParent1Interpreter.addIEPCell("", PDFUtilities.FONT_DEFAULT);
        tblParentInfo.addIEPCell(tblParent1Interpreter,false,true,false,false);
        TightTable tblParent2Interpreter = new TightTable(1F,1F,1F,1F,2F,6F);
        tblParent2Interpreter.addIEPCell(new Chunk((section.getP2Interpreter()=='Y')?getChecked():getUnchecked(),0F,0F));
        tblParent2Interpreter.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l), PDFUtilities.FONT_DEFAULT);
        tblParent2Interpreter.addIEPCell(new Chunk((section.getP2Interpreter()=='N')?getChecked():getUnchecked(),0F,0F));
        tblParent2Interpreter.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.no", l), PDFUtilities.FONT_DEFAULT);
        tblParent2Interpreter.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.guard.interpreter", l), PDFUtilities.FONT_DEFAULT);
        tblParent2Interpreter.addIEPCell("", PDFUtilities.FONT_DEFAULT);
        // Parent 2's interpreter table closes the outer table's last row with all four flags
        // false.
        tblParentInfo.addIEPCell(tblParent2Interpreter,false,false,false,false);
        
        //Participants
        Paragraph pPartDesc = new Paragraph();
        // A leading of 10 sets the line spacing for the description, which is a bold lead-in
        // followed by body text in the default font.
        pPartDesc.setLeading(10.0f);
        pPartDesc.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.gen.partinfo.desBold", l)+" ", PDFUtilities.FONT_BOLD));
        pPartDesc.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.gen.partinfo.desBody", l), PDFUtilities.FONT_DEFAULT));
        TightTable tblParticipants = new TightTable( 1F, 1F, 6F, 
                                                     1F, 1F, 1F, 6F);
        // spacer is a blank cell at least 10 units high. It is not used in the participants grid
        // but is added to rootTable several times at the end as a vertical gap.
        IEPCell spacer = new IEPCell();
        spacer.setMinimumHeight(10F);
        // Participants grid: seven columns (1,1,6,1,1,1,6), two participant lists side by side
        // with column 4 as a gap. This header row puts the review titles over each side's two box
        // columns; blanks fill the name columns and the gap.
        tblParticipants.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.partinfo.elreviewtitle", l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER);
        tblParticipants.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.partinfo.ieptitle", l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER);
        tblParticipants.addIEPCell("",PDFUtilities.FONT_BOLD);
        tblParticipants.addIEPCell("",PDFUtilities.FONT_BOLD);
        tblParticipants.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.partinfo.elreviewtitle", l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER);
        tblParticipants.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.partinfo.ieptitle", l),PDFUtilities.FONT_SMALL_BOLD,Element.ALIGN_CENTER);
        tblParticipants.addIEPCell("",PDFUtilities.FONT_BOLD);
        // spacer7 is a blank cell at least 7 units high; seven of them make one whole separator
        // row.
        IEPCell spacer7 = new IEPCell();
        spacer7.setMinimumHeight(7F);
        // One empty chunk is reused for every blank cell in the grid.
        Chunk empty = new Chunk();
        // Each participant name becomes a smaller-font chunk, with null shown as an empty string.
        Chunk cPartP1    = new Chunk((section.getPartParent1() != null)?        section.getPartParent1():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartP2    = new Chunk((section.getPartParent2() != null)?        section.getPartParent2():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartStud  = new Chunk((section.getPartStudent() != null)?        section.getPartStudent():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartLEA   = new Chunk((section.getPartLEARep() != null)?         section.getPartLEARep():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartGenEd = new Chunk((section.getPartGeneralEd() != null)?      section.getPartGeneralEd():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartSped  = new Chunk((section.getPartSpedTea() != null)?        section.getPartSpedTea():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartPsy   = new Chunk((section.getPartPsychologist() != null)?   section.getPartPsychologist():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartSSW   = new Chunk((section.getPartSocialWorker() != null)?   section.getPartSocialWorker():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartSpeed = new Chunk((section.getPartLangPathologist() != null)?section.getPartLangPathologist():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartBS    = new Chunk((section.getPartBilingualSpec() != null)?  section.getPartBilingualSpec():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartInter = new Chunk((section.getPartInterpreter() != null)?    section.getPartInterpreter():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartOth1  = new Chunk((section.getPartOther1() != null)?         section.getPartOther1():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartOth2  = new Chunk((section.getPartOther2() != null)?         section.getPartOther2():"", PDFUtilities.FONT_SMALLER);
        Chunk cPartOth3  = new Chunk((section.getPartOther3() != null)?         section.getPartOther3():"", PDFUtilities.FONT_SMALLER);
        // Each participant pair takes three rows of seven cells. The boxes row holds the left ER
        // and IEP boxes, a flagged blank, the gap, the right ER and IEP boxes, and a flagged
        // blank. The names row puts the left name in column 3 and the right name in column 7. A
        // spacer7 row follows. A pair with more or fewer than 21 cells shifts all later cells.
        tblParticipants.addIEPCell((section.isP1ER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isP1IEP())?getChecked():getUnchecked(),1);
        // This blank passes true as its third flag, unlike the plain gap cell beside it. The same
        // flag is set on the column-3 and column-7 blanks of every boxes row.
        tblParticipants.addIEPCell(empty,false,false,true, false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell((section.isSocWorkER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isSocWorkIEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartP1);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartSSW);
        // A full row of seven spacer7 cells separates this pair from the next.
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        // Second pair: parent 2 on the left, speech participant on the right.
        tblParticipants.addIEPCell((section.isP2ER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isP2IEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell((section.isSpeechER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isSpeechIEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartP2);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartSpeed);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        // Third pair: student on the left, bilingual participant on the right.
        tblParticipants.addIEPCell((section.isStudentER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isStudentIEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell((section.isBilingualER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isBilingualIEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartStud);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartBS);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        // Fourth pair: LEA representative on the left, interpreter on the right.
        tblParticipants.addIEPCell((section.islEARepER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.islEARepIEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell((section.isInterpreterER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isInterpreterIEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartLEA);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartInter);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        // Fifth pair: general education teacher on the left, first "other" participant on the
        // right.
        tblParticipants.addIEPCell((section.isGenEdTeaER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isGenEdTeaIEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell((section.isOther1ER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isOther1IEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartGenEd);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartOth1);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        // Sixth pair: special education teacher on the left, second "other" on the right.
        tblParticipants.addIEPCell((section.isSpedER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isSpedIEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell((section.isOther2ER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isOther2IEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartSped);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartOth2);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        // Seventh and last pair: psychologist on the left, third "other" on the right, followed by
        // the closing spacer row.
        tblParticipants.addIEPCell((section.isPsychER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isPsychIEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell((section.isOther3ER())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell((section.isOther3IEP())?getChecked():getUnchecked(),1);
        tblParticipants.addIEPCell(empty,false,false,true,false);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartPsy);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(empty);
        tblParticipants.addIEPCell(cPartOth3);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);
        tblParticipants.addCell(spacer7);

        IEPCell blackSpacer = new IEPCell();
        blackSpacer.setMinimumHeight(10F);
        blackSpacer.setBorderWidthBottom(1F);
        
        Paragraph pPartContact = new Paragraph();
        // Label for the parent contact attempts, with the same 10-unit leading as the participants
        // description.
        pPartContact.setLeading(10.0f);
        pPartContact.setAlignment(Paragraph.ALIGN_LEFT);
        pPartContact.add(new Phrase(LanguageUtils.getResourceMessage("iep.rpt.gen.partinfo.parentattempts", l), PDFUtilities.FONT_DEFAULT));
        // The contact text gets its own cell with a minimum height of 25 units, so the box keeps
        // that size even when the text is short or empty.
        IEPCell cellContacts = new IEPCell(new IEPParagraph(section.getParentContacts(), PDFUtilities.FONT_DEFAULT));
        cellContacts.setMinimumHeight(25F);
        
        // Procedural Safeguards Information
        IEPParagraph explainSafe = new IEPParagraph(LanguageUtils.getResourceMessage("iep.rpt.gen.procsafe.explain", l)+" ", PDFUtilities.FONT_DEFAULT);
        // With no date, a run of spaces ending in a period is shown so the underline still marks a
        // blank. With a date, the formatted value is padded by two spaces on each side.
        String explainDate = "              .";
        if( section.getExplanationOfSafeguards() != null ) { 
            explainDate = "  "+PDFUtilities.getTwoDigitDateFormat().format(section.getExplanationOfSafeguards())+"  ";
        }
        Chunk chkExplainSafe = new Chunk(explainDate, PDFUtilities.FONT_BOLD);
        // The underline is 0.5 units thick and sits 2 units below the baseline.
        chkExplainSafe.setUnderline(0.5f,-2f);
        explainSafe.add(chkExplainSafe);
        // Transfer of rights row: five columns (15,1,1,1,1) holding the label, a box checked for
        // code 'Y', "yes", a box checked for 'X', and "N/A". Any other code leaves both boxes
        // unchecked.
        TightTable tblTranRight = new TightTable(15F,1F,1F,1F,1F);
        tblTranRight.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.procsafe.tor", l),PDFUtilities.FONT_DEFAULT);
        tblTranRight.addIEPCell((section.getTransferOfRights()=='Y')?getChecked():getUnchecked(),1);
        tblTranRight.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.yes", l),PDFUtilities.FONT_DEFAULT);
        tblTranRight.addIEPCell((section.getTransferOfRights()=='X')?getChecked():getUnchecked(),1);
        tblTranRight.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.na", l),PDFUtilities.FONT_DEFAULT);
        // Copies given to parents: five columns (7,1,10,1,10), ten cells in two rows. The first
        // row is the label, then the evaluation report and IEP choices. The empty cell starting
        // the second row lines the behavior policy and procedure choices up under the first row's
        // choices.
        TightTable tblCopyOf = new TightTable(7F,1F,10F,1F,10F);
        tblCopyOf.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.procsafe.parentscopy", l),PDFUtilities.FONT_DEFAULT);
        tblCopyOf.addIEPCell((section.isCopyOfEval())?getChecked():getUnchecked(),1);
        tblCopyOf.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.procsafe.copy.evalreport", l), PDFUtilities.FONT_DEFAULT);
        tblCopyOf.addIEPCell((section.isCopyOfIEP())?getChecked():getUnchecked(),1);
        tblCopyOf.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.procsafe.copy.iep", l), PDFUtilities.FONT_DEFAULT);
        tblCopyOf.addIEPCell("",PDFUtilities.FONT_DEFAULT);
        tblCopyOf.addIEPCell((section.isCopyOfBehavPolicy())?getChecked():getUnchecked(),1);
        tblCopyOf.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.procsafe.copy.distbehaviorpol", l),PDFUtilities.FONT_DEFAULT);
        tblCopyOf.addIEPCell((section.isCopyOfBehavProcedures())?getChecked():getUnchecked(),1);
        tblCopyOf.addIEPCell(LanguageUtils.getResourceMessage("iep.rpt.gen.procsafe.copy.distbehaviorpro", l),PDFUtilities.FONT_DEFAULT);
        
        // Add all the table cell to the document root table
        rootTable.addCell(mainTitleCell);
        // Each nested table is wrapped in a TightCell so it enters rootTable as one cell.
        rootTable.addCell(new TightCell(tblDates));

        rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.gen.title.purposeofconf", l)));
        rootTable.addCell(new TightCell(tblPurBoxes));

        rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.gen.title.studentid", l)));
        rootTable.addCell(new TightCell(tblStudInfo));
        
        rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.gen.title.parinfo", l)));
        rootTable.addCell(new TightCell(tblParentInfo));
        
        // The same spacer instance is added wherever a gap is needed between blocks.
        rootTable.addCell(spacer);

        rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.gen.title.procsafe", l)));
        rootTable.addCell(new IEPPaddedCell(explainSafe));
        rootTable.addCell(spacer);
        rootTable.addCell(new TightCell(tblTranRight));
        rootTable.addCell(spacer);
        rootTable.addCell(new TightCell(tblCopyOf));

        rootTable.addCell(spacer);
        rootTable.addCell(new IEPTitleCell(LanguageUtils.getResourceMessage("iep.rpt.gen.title.partinfo", l)));
        rootTable.addCell(new IEPCell(pPartDesc));
        rootTable.addCell(spacer);
        rootTable.addCells(new TightCell(tblParticipants));

        
        rootTable.addCell(spacer);
        rootTable.addCell(new IEPCell(pPartContact));
        // The inherited grayBorder cell sits between the contact label and the contact text cell.
        rootTable.addCell(grayBorder);
        rootTable.addCell(cellContacts);
        
    }

    /**
     * Returns true for GeneralSection and any subclass of it; a null section gives false, since
     * instanceof is false for null.
     */
    @Override
    public boolean canHandle(Section section) {
        return section instanceof GeneralSection;
    }

}
