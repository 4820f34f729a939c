/*
 * Renders a LevelAcadAchievement section into the PDF as one table. It starts with a centered
 * title and two small bold descriptions, then adds headed blocks that pair localized prompt text
 * with the section's answer text. The flag from isDistrict88(extraData) selects one of two
 * endings. Without it, the effect-of-disability block ends with its answer cell; with it, that
 * answer cell is not added and two more blocks follow. Cells are built first, then added in
 * display order. The section is watermarked when in progress and written with a single document
 * add.
 */
package net.dranerel.growiep.documents.iep.pdfmaker;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.AbstractPDFSection;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.iep.LevelAcadAchievement;
import net.dranerel.growiep.documents.itext.IEPCell;
import net.dranerel.growiep.documents.itext.IEPPaddedCell;
import net.dranerel.growiep.documents.itext.IEPParagraph;
import net.dranerel.growiep.documents.itext.PDFUtilities;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

/**
 * The generic parameter binds this renderer to LevelAcadAchievement. spacer2, spacer4, spacer7 and
 * grayBorder are used without being declared here, so they come from the superclass.
 */
public class LevelAcadAchievementPDFSection extends AbstractPDFSection<LevelAcadAchievement> {

    @Override
    public void processInternal(final Document pdfDocument, final PdfWriter pdfWriter, 
            final Locale l, final net.dranerel.growiep.documents.Document growDocument,
            final LevelAcadAchievement sec,
            final Map<String, Object> extraData) throws PDFMakerException {
        
        // The flag is read once and drives both layout branches below, so the two decisions always
        // agree within one call.
        boolean d88 = isDistrict88(extraData);
        
        TightTable tblRoot = this.generateRoot();
        
        // Answer cells here reserve at least 60 points, about 0.83 inch, so blank answers still
        // leave space on the page.
        float minHeight = 60;
        
        // Border
        IEPCell topBorderCell = new IEPCell();
        // topBorderCell is 2 points tall with a 0.5 top border and serves as the separator line
        // between blocks. The same instance is added to the table several times.
        topBorderCell.setMinimumHeight(2f);
        topBorderCell.setBorderWidthTop(0.5f);
        IEPCell bottomBorderCell = new IEPCell();
        bottomBorderCell.setMinimumHeight(2f);
        bottomBorderCell.setBorderWidthBottom(0.5f);
        
        // Titulo general        
        Paragraph pTitle1 = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.levacad.title", l), 
                PDFUtilities.FONT_BOLD);
        pTitle1.setAlignment(Element.ALIGN_CENTER);
        IEPPaddedCell mainTitleCell = new IEPPaddedCell(pTitle1);
        
        // Descripciones
        Paragraph pDesc = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.levacad.desc1", l), 
                PDFUtilities.FONT_SMALL_BOLD);
        
        Paragraph pDesc1 = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.levacad.desc2", l), 
                PDFUtilities.FONT_SMALL_BOLD);
        
        // These prompt paragraphs use the one-argument IEPParagraph constructor, so no font is
        // passed here, unlike the small bold descriptions above.
        Paragraph pTitleSS = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.levacad.ss", l));

        Paragraph pTitlePEC = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.levacad.pec", l));
        
        Paragraph pTitleSLPAA = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.levacad.splaa", l));
        
        Paragraph pTitleSLPFP = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.levacad.splfp", l));
        
        Paragraph pTitleEID = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.levacad.eid", l));
        
        // Each bullet is the message prefixed with "* " and indented 20 points, so it sits beneath
        // the effect-of-disability heading.
        Paragraph pTitleEID1 = new IEPParagraph("* "+
                LanguageUtils.getResourceMessage("iep.rpt.levacad.preschool", l));
        pTitleEID1.setIndentationLeft(20);
        Paragraph pTitleEID2 = new IEPParagraph("* "+
                LanguageUtils.getResourceMessage("iep.rpt.levacad.14", l));
        pTitleEID2.setIndentationLeft(20);
        
        // District 88
        Paragraph pTitleSI = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.levacad.studinvlgened", l),
                PDFUtilities.FONT_BOLD);
        
        // These two bold headings, like cellSEnvolve and cellPS, are created on every call, but
        // only the district-88 branch adds them to the table.
        Paragraph pTitleSExp = new IEPParagraph(
                LanguageUtils.getResourceMessage("iep.rpt.levacad.postsecexp", l),
                PDFUtilities.FONT_BOLD);
        
        // Celdas
        IEPCell cellSS = new IEPCell(new IEPParagraph(
                sec.getStudentsStrengths()));
        cellSS.setMinimumHeight(minHeight);
        IEPCell cellPEC = new IEPCell(new IEPParagraph(
                sec.getParentEducationalConcerns()));
        cellPEC.setMinimumHeight(minHeight);
        IEPCell cellSLPAA = new IEPCell(new IEPParagraph(
                sec.getPresentLevelOfAcadAchievement()));
        cellSLPAA.setMinimumHeight(minHeight);
        IEPCell cellSLPFP = new IEPCell(new IEPParagraph(
                sec.getPresentLevelFuncPerformance()));
        cellSLPFP.setMinimumHeight(minHeight);
        // cellEID gets no minimum height here; the 60-point minimum is applied below only when d88
        // holds.
        IEPCell cellEID = new IEPCell(new IEPParagraph(
                sec.getDescribeEffectDisability()));
        
        // Celdas District 88
        IEPCell cellSEnvolve = new IEPCell(new IEPParagraph(
                sec.getStudentEnvovlProgressGenEd()));
        cellSEnvolve.setMinimumHeight(minHeight);
        // cellPS sets no minimum height, so it is only as tall as its text.
        IEPCell cellPS = new IEPCell(new IEPParagraph(
                sec.getPostSecondaryStudentExpectations()));
        
        if (d88) {
            cellEID.setMinimumHeight(minHeight);
        }
        
        // ********************** Agregar las celdas **********************//
        tblRoot.addCell(spacer4);
        tblRoot.addCell(mainTitleCell);
        tblRoot.addCell(spacer7);
        // addIEPCell is given a Paragraph directly, while addCell receives cells that were already
        // built.
        tblRoot.addIEPCell(pDesc);
        tblRoot.addCell(spacer2);
        tblRoot.addCell(topBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pDesc1);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(topBorderCell);

        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pTitleSS);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cellSS);

        tblRoot.addCell(spacer4);
        tblRoot.addCell(topBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pTitlePEC);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cellPEC);
        
        tblRoot.addCell(spacer4);
        tblRoot.addCell(topBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pTitleSLPAA);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cellSLPAA);
        
        tblRoot.addCell(spacer4);
        tblRoot.addCell(topBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pTitleSLPFP);
        tblRoot.addCell(grayBorder);
        tblRoot.addCell(spacer4);
        tblRoot.addCell(cellSLPFP);
        
        tblRoot.addCell(spacer4);
        tblRoot.addCell(topBorderCell);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pTitleEID);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pTitleEID1);
        tblRoot.addCell(spacer4);
        tblRoot.addIEPCell(pTitleEID2);
        // In the non-district layout the effect-of-disability answer follows the bullets after
        // grayBorder, and a trailing spacer ends the table.
        if (!d88) {
            tblRoot.addCell(grayBorder);
            tblRoot.addCell(spacer4);
            tblRoot.addCell(cellEID);
            tblRoot.addCell(spacer4);
        }
        
        // In the district-88 layout the bullets are followed by the general-education involvement
        // block. topBorderCell then separates it from the post-secondary expectations block, and
        // each block ends with a spacer.
        if (d88) {
            tblRoot.addCell(spacer4);
            tblRoot.addIEPCell(pTitleSI);
            tblRoot.addCell(grayBorder);
            tblRoot.addCell(spacer4);
            tblRoot.addCell(cellSEnvolve);
            tblRoot.addCell(spacer4);
            tblRoot.addCell(topBorderCell);
            
            tblRoot.addCell(spacer4);
            tblRoot.addIEPCell(pTitleSExp);
            tblRoot.addCell(grayBorder);
            tblRoot.addCell(spacer4);
            tblRoot.addCell(cellPS);
            tblRoot.addCell(spacer4);
        }
        
        // Watermark
        if (sec.getStatus() == Section.STATUS_IN_PROGRESS) {
            // The watermark is requested only for sections whose status equals
            // Section.STATUS_IN_PROGRESS, before the table is added.
            this.addWatermark(pdfDocument, pdfWriter, extraData);
        }
        
        // Write Document
        try {
            // A DocumentException is rethrown as PDFMakerException built from its localized
            // message alone.
            pdfDocument.add(tblRoot);
        } catch (DocumentException doc) {
            throw new PDFMakerException(doc.getLocalizedMessage());
        }
    }

    @Override
    public boolean canHandle(final Section section) {
        // Matching is by runtime type, so LevelAcadAchievement subclasses are accepted and null is
        // rejected.
        return section instanceof LevelAcadAchievement;
    }

}
