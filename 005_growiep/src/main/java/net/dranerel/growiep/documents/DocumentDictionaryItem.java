/*
 * JPA entity for the document_dictionary table, indexed on beanClass, ordering and docType. Each
 * row names a bean class together with a version, description, navigation action, internal flag,
 * sort order and type code. newBeanInstance turns the stored fully qualified class name into a
 * Spring bean: it loads the class, lowercases the first letter of its simple name and asks the
 * current web application context for a bean with that name.
 */
package net.dranerel.growiep.documents;

import com.prinetra.dbmanager3.DomainObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

import net.dranerel.growiep.documents.beans.DocumentBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.ContextLoader;

@Entity
@Table(name = "document_dictionary", indexes = {
        @Index(name = "idxDictClass", columnList = "beanClass"),
        @Index(name = "idxDictOrder", columnList = "ordering"),
        @Index(name = "idxDDocType", columnList = "docType")
})
public class DocumentDictionaryItem implements DomainObject {

    public static final Logger logger = LoggerFactory.getLogger(DocumentDictionaryItem.class);

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "ddid", updatable = false, nullable = false)
    private Long id;

    // Holds a fully qualified class name; newBeanInstance resolves it with Class.forName.
    @Column(length = 300)
    private String beanClass;
    @Column(length = 300)
    private String docVersion;
    @Column(columnDefinition = "TEXT")
    private String description;
    @Column(columnDefinition = "TEXT")
    private String navigationAction;
    private boolean internal;
    private int ordering;
    private int docType;

    /**
     * Default
     */
    public DocumentDictionaryItem() {
        // New rows made with this constructor carry docType -1, which none of Document's type
        // codes use.
        this.docType = -1;
    }

    // Sets internal to true, but leaves docType at 0 and ordering at 0 instead of -1.
    public DocumentDictionaryItem(String beanClass, String isbeVersion, String fullDescription, String action) {
        this.beanClass = beanClass;
        this.docVersion = isbeVersion;
        this.description = fullDescription;
        this.navigationAction = action;
        this.internal = true;
    }

    public DocumentBean getNewBeanInstance() {
        return newBeanInstance();
    }

    /**
     * Opposite of capitalize
     * @param s
     * @return
     */
    private String uncapitalize(String s) {

        // For example, "ConsentBean" becomes "consentBean"; null or "" gives "", and a
        // one-character string is just lowercased.
        StringBuilder sb = new StringBuilder();

        if (s != null && s.length() > 0) {
            sb.append(s.substring(0, 1).toLowerCase());
            sb.append(s.substring(1, s.length()));
        }

        return sb.toString();
    }

    /**
     * Looks up the Spring bean named after the configured bean class.
     */
    public DocumentBean newBeanInstance() {

        try {

            // A null, empty or all-blank class name returns null before any class loading is
            // tried.
            if (beanClass == null || beanClass.trim().length() == 0) {
                return null;
            }

            Class bean = Class.forName(beanClass);

            if (bean == null) {
                return null;
            }

            // The bean name is derived from the class, so the Spring bean must be registered under
            // its default name. For example, beanClass "x.y.ConsentBean" looks up "consentBean".
            // Exceptions thrown by getBean, or a ClassCastException for a bean that is not a
            // DocumentBean, are not caught here.
            ApplicationContext ctx = ContextLoader.getCurrentWebApplicationContext();
            return (DocumentBean) ctx.getBean(uncapitalize(bean.getSimpleName()));

        } catch (ClassNotFoundException ex) {
            // Only a class name that cannot be loaded is handled: it is logged as a warning, and
            // the method then returns null.
            logger.warn(ex.getLocalizedMessage(), ex);
        }

        return null;
    }


    public String getBeanClass() {
        return beanClass;
    }

    public void setBeanClass(String beanClass) {
        this.beanClass = beanClass;
    }


    public String getDocVersion() {
        return docVersion;
    }

    public void setDocVersion(String docVersion) {
        this.docVersion = docVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNavigationAction() {
        return navigationAction;
    }

    public void setNavigationAction(String navigationAction) {
        this.navigationAction = navigationAction;
    }

    public boolean isInternal() {
        return internal;
    }

    public void setInternal(boolean internal) {
        this.internal = internal;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }
}
