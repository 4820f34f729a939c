/*
 * Base class for rendering document sections into an iText PDF. process checks its arguments and
 * collects the sections that canHandle accepts. For each section it writes a 1-based position and
 * the total into extraData, then calls processInternal. A failing section is logged and makes the
 * overall result false, but later sections still render. extraData is the state shared with
 * subclasses, carrying section.number, section.total, final.section, draftimage and district88.
 * Prebuilt spacer and border cells, checkbox images and text helpers are created once per instance
 * and reused across calls.
 */
package net.dranerel.growiep.documents;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import net.dranerel.growiep.documents.iep.pdfmaker.PDFMakerException;
import net.dranerel.growiep.documents.itext.Check;
import net.dranerel.growiep.documents.itext.TightCell;
import net.dranerel.growiep.documents.itext.TightTable;
import net.dranerel.growiep.text.LanguageUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPDFSection<T extends Section>
{
    public static final Logger logger = LoggerFactory.getLogger(AbstractPDFSection.class);
    /**
     * The spacers are named after the minimum heights the constructor gives them: 7, 1, 2 and 4.
     */
    protected TightCell spacer7, spacer1, spacer2, spacer4;
    protected TightCell grayBorder;
    protected TightCell borderCell;
    protected TightCell topBorderCell = new TightCell();
    protected TightCell bottomBorderCell = new TightCell();
    /**
     * Both checkbox images are fetched once in the constructor; getCheckBox chooses between them.
     */
    private final Image checked;
    private final Image unchecked;

    protected AbstractPDFSection()
    {
        spacer7 = new TightCell();
        spacer4 = new TightCell();
        spacer1 = new TightCell();
        spacer2 = new TightCell();
        spacer7.setMinimumHeight(7);
        spacer4.setMinimumHeight(4);
        spacer1.setMinimumHeight(1);
        spacer2.setMinimumHeight(2);

        grayBorder = new TightCell();
        grayBorder.setMinimumHeight(2);
        grayBorder.setBorderWidthBottom(0.5f);
        grayBorder.setBorderColorBottom(BaseColor.LIGHT_GRAY);

        borderCell = new TightCell();
        borderCell.setMinimumHeight(2);
        borderCell.setBorderWidthBottom(0.5f);

        checked = Check.getImage(true);
        unchecked = Check.getImage(false);

        topBorderCell.setMinimumHeight(2);
        topBorderCell.setBorderWidthTop(0.5f);

        bottomBorderCell.setMinimumHeight(2);
        bottomBorderCell.setBorderWidthBottom(0.5f);
    }

    /**
     * Returns an empty string when either argument is null, so the result can go straight into a
     * cell.
     */
    protected String formatDate(Date date, DateFormat df)
    {
        if (date != null && df != null)
        {
            return df.format(date);
        }
        return "";
    }

    protected String getText(String key, Locale l)
    {
        return LanguageUtils.getResourceMessage(key, l);
    }

    protected String yes(Locale l)
    {
        return getText("iep.rpt.gen.yes", l);
    }
    protected String no(Locale l)
    {
        return getText("iep.rpt.gen.no", l);
    }

    /**
     * Builds a root table with the same compact settings as AbstractGeneralPDFSection, but with
     * NO_BORDER on the default cell.
     */
    public TightTable generateRoot()
    {
        TightTable root = new TightTable(1f);

        // compress the space
        root.getDefaultCell().setPadding(0);
        root.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        root.getDefaultCell().setUseAscender(true);
        root.getDefaultCell().setUseDescender(true);
        root.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        root.setKeepTogether(false);
        root.setSplitRows(true);

        return root;
    }

    /**
     * An absent key and a key mapped to null both give an empty Optional.
     */
    public Optional<Object> getObjectFromMap(Map<String, Object> map, String key)
    {
        return Optional.ofNullable(map.get(key));
    }

    /**
     * A value that is not a String gives an empty Optional instead of a ClassCastException.
     */
    public Optional<String> getStringFromMap(Map<String, Object> map, String key)
    {
        return getObjectFromMap(map, key)
            .filter(item -> item instanceof String)
            .map(item -> (String) item);
    }


    /**
     * Reads the total that process stores before each processInternal call; a null map gives 0.
     */
    public int getTotalSections(Map<String, Object> map)
    {
    	if (map != null)
    	{
    		return ((Integer) map.get("section.total")).intValue();
    	}
		return 0;
    }    
    /**
     * Reads the 1-based position that process stores; with 3 accepted sections the values run 1,
     * 2, 3. A null map gives 0.
     */
    public int getCurrentSection(Map<String, Object> map)
    {
    	if (map != null)
    	{
    		return ((Integer) map.get("section.number")).intValue();
    	}
		return 0;
    }
    
    /**
     * Returns true only for the string "1", compared case-insensitively. Any other string returns
     * false. A missing or non-String value throws a NullPointerException.
     */
    protected boolean isDistrict88(Map<String, Object> map)
    {
        if (map == null)
        {
            throw new NullPointerException("Invalid map");
        }
        return getStringFromMap(map, "district88")
                .map(s -> s.equalsIgnoreCase("1"))
                .orElseThrow(() -> new NullPointerException("Invalid setting for isDistrict88"));
    }

    public boolean process(com.itextpdf.text.Document pdfDocument, PdfWriter pdfWriter, Locale locale, Document growDocument, Map<String, Object> extraData) throws PDFMakerException
    {
        if (pdfDocument == null)
        {
            throw new PDFMakerException("pdfDocument is null");
        }

        if (pdfWriter == null)
        {
            throw new PDFMakerException("pdfWriter is null");
        }

        if (locale == null)
        {
            throw new PDFMakerException("Locale is null");
        }

        if (growDocument == null)
        {
            throw new NullPointerException("Invalid growDocument");
        }

        // A document without details renders nothing and reports false.
        if (growDocument.getDocumentDetails() != null)
        {
            // Only sections that canHandle accepts are counted. For example, if 3 of 5 sections
            // are accepted, the numbering runs 1 to 3 with a total of 3.
            List<Section> sections = ((DocumentDetails<?>) growDocument.getDocumentDetails()).getAllSections().stream()
                    .filter(s -> canHandle(s))
                    .collect(Collectors.toList());
            boolean ok = true;
            for (int i = 0; i < sections.size(); i++)
            {
                // Set before processInternal so that subclasses can read the current position and
                // the total.
                extraData.put("section.number", i + 1);
                extraData.put("section.total", sections.size());
                Section section = sections.get(i);
                try
                {
                    // The cast to T is unchecked, so canHandle alone decides which sections reach
                    // processInternal.
                    processInternal(pdfDocument, pdfWriter, locale, growDocument, (T)section, extraData);

                    // after the last section, start a new page when "final.section" is "0"
                    if (i == sections.size() - 1 && ((String) extraData.get("final.section")).equalsIgnoreCase("0"))
                    {
                        pdfDocument.newPage();
                    }
                }
                catch (PDFMakerException e)
                {
                    logger.warn("Error processing PDF file: {}", e.getMessage(), e);
                    ok = false;
                }
            }
            return ok;
        }
        else
        {
            return false;
        }
    }

    protected abstract void processInternal(com.itextpdf.text.Document pdfDocument, PdfWriter pdfWriter, Locale locale, Document growDocument, T section, Map<String,Object> extraData) throws PDFMakerException;

    public abstract boolean canHandle(Section section);

    public Image getCheckBox(boolean checked)
    {
        return checked ? getChecked() : getUnchecked();
    }

    public Image getChecked()
    {
        return checked;
    }

    public Image getUnchecked()
    {
        return unchecked;
    }

    /**
     * The draftimage entry must hold an Image if present; an absent entry gives an empty Optional
     * and no watermark.
     */
    protected Optional<Image> getDraftImage(Map<String, Object> map)
    {
        if (map == null)
        {
            throw new NullPointerException("Invalid map");
        }
        return getObjectFromMap(map, "draftimage")
                .map(o -> (Image)o);
    }

    /**
     * By default every section prints; subclasses may override this with a rule based on
     * extraData.
     */
    public boolean shouldPrint(Map<String, Object> extraData)
    {
        return true;
    }

    /**
     * Draws the draft image on the layer under the page content, centred on the page. A
     * DocumentException is swallowed, so a failed draw just leaves the page without a watermark.
     */
    protected void addWatermark(com.itextpdf.text.Document pdfDocument, PdfWriter pdfWriter, Map<String,Object> map)
    {
        final Optional<Image> maybeImage = getDraftImage(map);

        if (pdfWriter != null && maybeImage.isPresent())
        {
            try
            {
                final Image draftImage = maybeImage.orElse(null);
                PdfContentByte under = pdfWriter.getDirectContentUnder();
                under.saveState();

                // The matrix scales the image to its natural width and height. The offsets centre
                // it: for a 612-wide page and a 200-wide image, x = 306 - 100 = 206.
                under.addImage(draftImage, draftImage.getWidth(), 0, 0, draftImage.getHeight(),
                        pdfDocument.getPageSize().getWidth() / 2 - draftImage.getWidth() / 2,
                        pdfDocument.getPageSize().getHeight() / 2 - draftImage.getHeight() / 2);

                under.restoreState();
                under.stroke();
            }
            catch (DocumentException e)
            {
            }
        }
    }
}
