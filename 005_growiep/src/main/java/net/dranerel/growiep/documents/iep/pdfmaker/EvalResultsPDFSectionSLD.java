/*
 * Renders an EvaluationResultsSectionSLD into the PDF as a single table. The table holds a
 * centered two-line title and two description paragraphs. After them come seven blocks, each
 * pairing a bold localized heading and explanatory text from the resource bundle with the
 * section's own answer text. processInternal builds every cell first, then adds them to the root
 * table from generateRoot in display order. It requests a watermark for in-progress sections and
 * writes the whole table with one document add. canHandle lets a caller choose this renderer by
 * the section's runtime type.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.EvaluationResultsSectionSLD;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * The generic parameter lets processInternal receive the section already typed. spacer4, spacer7
 * and grayBorder are added below but not declared in this class, so they come from the superclass.
 */
public class EvalResultsPDFSectionSLD extends AbstractPDFSection<EvaluationResultsSectionSLD> {

    /**
     * All cells are built before any is added, so only the order of the addCell calls below fixes
     * the printed layout. The locale l picks the language of every resource message, while answer
     * text is taken from sec unchanged. growDocument is not read here, and iText failures surface
     * as PDFMakerException.
     */
    @Override
    public void processInternal(final Document pdfDocument, final PdfWriter pdfWriter, 
            final Locale l, final net.dranerel.growiep.documents.Document growDocument,
            final EvaluationResultsSectionSLD sec,
            final Map<String, Object> extraData) throws PDFMakerException {
        
        // Border
        IEPCell spacerBorderBottom = new IEPCell();
        // A zero minimum height lets this empty cell shrink to little more than its 0.5 bottom
        // border, so it acts as a thin rule closing the description area.
        spacerBorderBottom.setMinimumHeight(0f);
        spacerBorderBottom.setBorderWidthBottom(0.5f);
        
        TightTable tblRoot = this.generateRoot();
        
        // Answer cells get at least 45 points of height, about 0.63 inch at 72 points per inch, so
        // a block with an empty answer still keeps a visible area.
        float minHeight = 45;
        
        // Title
        IEPParagraph pTitle1 = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.title1", l), PDFUtilities.FONT_BOLD);
        IEPParagraph pTitle2 = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.title2", l), PDFUtilities.FONT_BOLD);
        pTitle1.setAlignment(Element.ALIGN_CENTER);
        pTitle2.setAlignment(Element.ALIGN_CENTER);
        // Both title lines go into one padded cell so they stay together as a single centered
        // block.
        IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);
        mainTitleCell.addElement(pTitle2);
        
        // Description
        IEPParagraph pDesc1 = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.descbold", l), 
                        PDFUtilities.FONT_BOLD);
        IEPPaddedCell cDesc1 = new IEPPaddedCell(pDesc1);
        // The bold and regular descriptions each sit in their own padded cell with a 0.5 bottom
        // border.
        cDesc1.setBorderWidthBottom(0.5f);
        
        IEPParagraph pDesc2 = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.descregular", l), 
                        PDFUtilities.FONT_DEFAULT);
        IEPPaddedCell cDesc2 = new IEPPaddedCell(pDesc2);
        cDesc2.setBorderWidthBottom(0.5f);
        
        // PRoblem Identification 
        IEPCell cProIdentTitle = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.probid.ttl", l), 
                        PDFUtilities.FONT_BOLD));
        IEPCell cProIdentDesc = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.probid", l), 
                        PDFUtilities.FONT_DEFAULT));
        // Answer text is printed in the default font exactly as the section returns it. The
        // 45-point minimum and the 0.5 bottom border give each answer a fixed-size boxed area
        // ending its block.
        IEPCell cProIdentValue = new IEPCell(new IEPParagraph(
                sec.getProblemIdentification(), 
                PDFUtilities.FONT_DEFAULT));
        cProIdentValue.setMinimumHeight(minHeight);
        cProIdentValue.setBorderWidthBottom(0.5f);
        
        // Problem Analysis
        IEPCell cProAnalTitle = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.proanal.ttl", l), 
                PDFUtilities.FONT_BOLD));
        IEPCell cProAnalDesc = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.proanal", l), 
                PDFUtilities.FONT_DEFAULT));
        IEPCell cProAnalValue = new IEPCell(new IEPParagraph(
                sec.getProblemAnalysis(), 
                PDFUtilities.FONT_DEFAULT));
        cProAnalValue.setMinimumHeight(minHeight);
        cProAnalValue.setBorderWidthBottom(0.5f);
        
        // Plan Development
        IEPCell cPDTitle = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.plandev.ttl", l), 
                PDFUtilities.FONT_BOLD));
        IEPCell cPDDesc = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.plandev", l), 
                PDFUtilities.FONT_DEFAULT));
        IEPCell cPDValue = new IEPCell(new IEPParagraph(
                sec.getPlanDevelopment(), 
                PDFUtilities.FONT_DEFAULT));
        cPDValue.setMinimumHeight(minHeight);
        cPDValue.setBorderWidthBottom(0.5f);
        
        // Plan Evaluation Educational Progress
        IEPCell cPlanEduProgressTitle = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.proevaleducation.ttl", l), 
                PDFUtilities.FONT_BOLD));
        IEPCell cPlanEduProgressDesc = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.proevaleducation", l), 
                PDFUtilities.FONT_DEFAULT));
        IEPCell cPlanEduProgressValue = new IEPCell(new IEPParagraph(
                sec.getPlanEvaluationEduProgress(), 
                PDFUtilities.FONT_DEFAULT));
        cPlanEduProgressValue.setMinimumHeight(minHeight);
        cPlanEduProgressValue.setBorderWidthBottom(0.5f);
        
        // Plan Evaluation Discrepancy
        IEPCell cPlanEvalDiscrepTitle = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.proevaldis.ttl", l), 
                PDFUtilities.FONT_BOLD));
        IEPCell cPlanEvalDiscrepDesc = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.proevaldis", l), 
                PDFUtilities.FONT_DEFAULT));
        IEPCell cPlanEvalDiscrepValue = new IEPCell(new IEPParagraph(
                sec.getPlanEvaluationDiscrepancy(), 
                PDFUtilities.FONT_DEFAULT));
        cPlanEvalDiscrepValue.setMinimumHeight(minHeight);
        cPlanEvalDiscrepValue.setBorderWidthBottom(0.5f);
        
        // Plan Evaluation Instructional Needs
        IEPCell cPlanEvalINTitle = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.proevalinstruct.ttl", l), 
                PDFUtilities.FONT_BOLD));
        IEPCell cPlanEvalINDesc = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.proevalinstruct", l), 
                PDFUtilities.FONT_DEFAULT));
        IEPCell cPlanEvalINValue = new IEPCell(new IEPParagraph(
                sec.getPlanEvaluationInstructionalNeeds(), 
                PDFUtilities.FONT_DEFAULT));
        cPlanEvalINValue.setMinimumHeight(minHeight);
        cPlanEvalINValue.setBorderWidthBottom(0.5f);
        
        // Plan Evaluation Additional INformation
        IEPCell cAddInfoTitle = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.addinfo.ttl", l), 
                PDFUtilities.FONT_BOLD));
        IEPCell cAddInfoDesc = new IEPCell(new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.evalsld.addinfo", l), 
                PDFUtilities.FONT_DEFAULT));
        IEPCell cAddInfoValue = new IEPCell(new IEPParagraph(
                sec.getAdditionalInformation(), 
                PDFUtilities.FONT_DEFAULT));
        // The last answer cell takes the same minimum height as the others but sets no bottom
        // border.
        cAddInfoValue.setMinimumHeight(minHeight);
        
        // ********************* Agregar celdas ********************//
        // Title
        tblRoot.addCell(spacer4);
        // The title cell follows a spacer. spacer7 then separates it from the description cells,
        // and spacerBorderBottom draws the rule after the second description.
        tblRoot.addCell(mainTitleCell);
        // Description
        tblRoot.addCell(spacer7);
        tblRoot.addCell(cDesc1);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cDesc2);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(spacerBorderBottom);
        // Problem Identification 
        tblRoot.addCell(spacer4);
        // Every block repeats the same sequence: spacer, bold heading, explanation, grayBorder,
        // spacer, answer. Moving these calls moves the printed content, because cells are placed
        // in the order they are added.
        tblRoot.addCell(cProIdentTitle);
        tblRoot.addCell(cProIdentDesc);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cProIdentValue);
        // Analysis
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cProAnalTitle);
        tblRoot.addCell(cProAnalDesc);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cProAnalValue);
        // Plan Devlopment
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cPDTitle);
        tblRoot.addCell(cPDDesc);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cPDValue);
        // Plan Evaluation: Educational Progress
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cPlanEduProgressTitle);
        tblRoot.addCell(cPlanEduProgressDesc);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cPlanEduProgressValue);
        // Plan Evaluation: Discrepancy
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cPlanEvalDiscrepTitle);
        tblRoot.addCell(cPlanEvalDiscrepDesc);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cPlanEvalDiscrepValue);
        // Plan Evaluation: Instructional Needs
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cPlanEvalINTitle);
        tblRoot.addCell(cPlanEvalINDesc);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cPlanEvalINValue);
        // Plan Evaluation: Additional Info
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cAddInfoTitle);
        tblRoot.addCell(cAddInfoDesc);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cAddInfoValue);
        
        // Watermark
        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            // The watermark is requested only when the section's status equals
            // Section.STATUS_IN_PROGRESS, and before the table is handed to the document.
            this.addWatermark(pdfDocument, pdfWriter, extraData);
        }
        
        // Write Document
        try {
            // The section reaches the document in one add. A DocumentException is rethrown as
            // PDFMakerException built from its localized message alone, so the original exception
            // object is not attached.
            pdfDocument.add(tblRoot);
        } catch (DocumentException doc) {
            throw new PDFMakerException(doc.getLocalizedMessage());
        }
        
    }

    @Override
    public boolean canHandle(final Section section) {
        // Selection is by runtime type, so subclasses of EvaluationResultsSectionSLD also match
        // and a null section gives false.
        return section instanceof EvaluationResultsSectionSLD;
    }

}
