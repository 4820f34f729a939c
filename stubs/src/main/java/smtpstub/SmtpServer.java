/*
 * Stand-in for the mail server (SMTP) the web app sends its e-mail through: a GreenMail SMTP server
 * on 127.0.0.1 that takes any login, prints each message it receives (from, to, subject, attachment
 * names) and saves it as a .eml file in the folder.
 * Usage: SmtpServer [port=2525] [folder=/tmp/growiep-mail]
 */
package smtpstub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

public class SmtpServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2525;
        File folder = new File(args.length > 1 ? args[1] : "/tmp/growiep-mail");
        folder.mkdirs();
        GreenMail mail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        System.out.println("SMTP stand-in ready on 127.0.0.1:" + port + ", saving to " + folder);
        int seen = 0;
        while (true) {
            mail.waitForIncomingEmail(Long.MAX_VALUE, seen + 1);
            MimeMessage[] messages = mail.getReceivedMessages();
            for (; seen < messages.length; seen++) {
                MimeMessage m = messages[seen];
                File eml = new File(folder, System.currentTimeMillis() + "-" + (seen + 1) + ".eml");
                try (OutputStream out = new FileOutputStream(eml)) {
                    m.writeTo(out);
                }
                List<String> attachments = new ArrayList<>();
                addAttachments(m, attachments);
                System.out.println("Mail from " + Arrays.toString(m.getFrom()) + " to " + Arrays.toString(m.getAllRecipients())
                        + ", subject \"" + m.getSubject() + "\", attachments " + attachments + ", saved " + eml);
            }
        }
    }

    /** Adds the file names of the part's attachments, looking into nested multiparts. */
    private static void addAttachments(Part part, List<String> names) throws Exception {
        if (part.isMimeType("multipart/*")) {
            Multipart mp = (Multipart) part.getContent();
            for (int i = 0; i < mp.getCount(); i++) {
                addAttachments(mp.getBodyPart(i), names);
            }
        } else if (part.getFileName() != null) {
            names.add(part.getFileName());
        }
    }
}
