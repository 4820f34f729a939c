/*
 * Starts the web app on an empty database and checks what start-up creates: the schema with seeded
 * settings, document types, needed bean names and an administrator with the default password. It
 * then drives every document type that has a bean class through the services. For each, it
 * generates a document for a stored student, saves and reloads the general section, and prints
 * every section to a PDF.
 */
package net.dranerel.growiep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.dranerel.growiep.documents.Document;
import net.dranerel.growiep.documents.DocumentDictionaryItem;
import net.dranerel.growiep.documents.Section;
import net.dranerel.growiep.documents.SectionPrintWrapper;
import net.dranerel.growiep.documents.amend.AmendGeneralSection;
import net.dranerel.growiep.service.DefaultPdfGeneratorService;
import net.dranerel.growiep.service.DocumentService;
import net.dranerel.growiep.service.SettingService;
import net.dranerel.growiep.sis.Student;
import net.dranerel.growiep.sis.internal.InternalSIS;
import net.dranerel.growiep.user.User;
import net.dranerel.growiep.user.UserManager;

import org.junit.Test;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

/**
 * The web app started as web.xml does (Spring's listener, then the start-up listener) on an empty
 * MariaDB database (see WebAppTestBase); works every document type through the services.
 */
public class WebAppStartupTest extends WebAppTestBase {

    @Test
    public void startUpCreatesSchemaWithSeedsAndAdmin() throws Exception {
        SettingService settings = ctx.getBean("settingService", SettingService.class);
        // Fixed values that start-up seeds into the settings table.
        assertEquals("26", settings.getByKeyOrNull("net.dranerel.growiep.dbversion"));
        assertEquals("10", settings.getByKeyOrNull("net.dranerel.growiep.security.ban.limit"));
        assertEquals("/opt/growiep-persist/reports", settings.getByKeyOrNull("net.dranerel.growiep.reports.home"));
        assertFalse(ctx.getBean("documentService", DocumentService.class).getDocumentDictionaryItems().isEmpty());

        UserManager users = ctx.getBean("userManager", UserManager.class);
        // The seeded administrator logs in with the default password, and a wrong password yields
        // null.
        User admin = users.attemptLogin("admin", "password");
        assertTrue(admin.isAdministrator());
        assertNull(users.attemptLogin("admin", "wrong"));

        // names the code looks up
        for (String name : new String[] {"deferredLogger", "sessionInfoBean", "pdfGeneratorService", "iEPDocumentBean", "internalSis"}) {
            // The bean name is the assertion message, so a failure names the missing bean.
            assertTrue(name, ctx.containsBean(name));
        }
    }

    @Test
    public void everyDocumentTypeIsGeneratedSavedAndPrinted() throws Exception {
        DocumentService docs = ctx.getBean("documentService", DocumentService.class);
        DefaultPdfGeneratorService pdf = ctx.getBean("pdfGeneratorService", DefaultPdfGeneratorService.class);
        InternalSIS sis = ctx.getBean("sis", InternalSIS.class);
        User admin = ctx.getBean("userManager", UserManager.class).attemptLogin("admin", "password");
        WhoAmI who = ctx.getBean("whoAmI", WhoAmI.class);
        Map<String, Object> extra = new HashMap<>();
        // Values the PDF generator receives in addition to the document: the district flag as "1"
        // or "0" and the organization name.
        extra.put("district88", who.isDistrict88() ? "1" : "0");
        extra.put("orgname", who.getOrganizationName());

        Student student = new Student();
        student.setNumber("4711");
        student.setFirstName("Ann");
        student.setLastName("Example");
        student.setActive(true);
        sis.addOrUpdateStudent(student);
        // Read back by number so the student carries its stored identity.
        student = sis.getStudentByNumber("4711");

        List<DocumentDictionaryItem> types = docs.getDocumentDictionaryItems();
        for (DocumentDictionaryItem type : types) {
            if (type.getBeanClass() == null) {
                continue; // a link to an outside page
            }
            // Used as the assertion message, so a failure names the document type.
            String name = "type " + type.getDocType();
            Document doc = docs.generateNewDocument(type.getDocType(), student, admin, false, null).orElse(null);
            assertNotNull(name, doc);

            Section general = docs.getDocumentDetails(doc.getId(), doc.getDocType()).get().getGeneralSection();
            general.setPageNotes("notes of " + name);
            // Gives the amendment letter a second address line for the text check after printing.
            if (general instanceof AmendGeneralSection) {
                ((AmendGeneralSection) general).setParentAddressLine2("Springfield, IL 62701");
            }
            assertTrue(name, docs.saveOrUpdateSection(general, doc.getId()));
            Document loaded = docs.getItem(doc.getId()).get();
            // The notes must survive a reload from storage.
            assertEquals(name, "notes of " + name, loaded.getDocumentDetails().getGeneralSection().getPageNotes());

            // A PDF maker must exist for this type's general section.
            assertTrue(name, pdf.getPdfMaker(general).isPresent());
            List<SectionPrintWrapper> wrappers = SectionPrintWrapper.generateFromDocument(loaded);
            // Every section is marked, so none is left out of the PDF.
            wrappers.forEach(w -> w.setPrint(true));
            // Printed with no attachments, in English.
            byte[] bytes = pdf.generateByteArray(loaded, wrappers, Collections.emptyList(), Locale.ENGLISH, extra);
            // Checked for null before the first four bytes are read, which must be the PDF header.
            assertTrue(name, bytes != null && new String(bytes, 0, 4, "ISO-8859-1").equals("%PDF"));
            if (general instanceof AmendGeneralSection) {
                // the letter's address block prints both of the parents' address lines
                assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(bytes), 1).contains("Springfield, IL 62701"));
            }
        }
    }
}
