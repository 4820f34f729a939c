/*
 * Builds, by reflection, the inputs a section editor page shows. Each field of the section's class
 * that is a readable and writable bean property becomes a SectionField with an input kind, and
 * text inputs also get the suggestion group whose name pattern matches first. of() caches the list
 * per class for the life of the request-scoped bean, list() walks the class hierarchy, and
 * kindOf() and suggestionKey() pick each field's kind and group.
 */
package net.dranerel.growiep.ui;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.model.SelectItem;
import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.Transient;

import net.dranerel.growiep.documents.Section;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Lists the editable properties of a document section, with the kind of input each needs, for the
 * shared section fields include of the document editors.
 */
@Component
@Scope("request")
public class SectionFields {

    /** Section properties that are never edited on a page. */
    private static final List<String> SKIPPED = Arrays.asList("id", "documentId", "version");

    /** Property name patterns and the suggestion group that serves them. */
    private static final Map<Pattern, String> SUGGESTIONS = new LinkedHashMap<>();

    static {
        // Entries are tried in insertion order and each pattern must match the whole name, so
        // specific entries stay above the catch-all \w* ones; "districtEthnicity" reaches the
        // ethnicity entry before the district one.
        SUGGESTIONS.put(Pattern.compile("signatureName"), "general.signature.name");
        SUGGESTIONS.put(Pattern.compile("signatureTitle"), "general.signature.title");
        SUGGESTIONS.put(Pattern.compile("contactName"), "general.provider.expprocsafeguards.name");
        SUGGESTIONS.put(Pattern.compile("contactTitle"), "general.provider.expprocsafeguards.title");
        SUGGESTIONS.put(Pattern.compile("contactPhone"), "general.provider.expprocsafeguards.phone");
        SUGGESTIONS.put(Pattern.compile("districtRepName"), "general.districtrep.name");
        SUGGESTIONS.put(Pattern.compile("districtRepTitle"), "general.districtrep.title");
        SUGGESTIONS.put(Pattern.compile("part\\d+|staffName\\d*"), "general.staff.nameandtitle");
        SUGGESTIONS.put(Pattern.compile("\\w*([Ee]thnicity)"), "general.ethnicity");
        SUGGESTIONS.put(Pattern.compile("\\w*([Gg]rade)(Level)?"), "general.gradelevel");
        // "Disablility": the spelling of SopGeneralSection.primaryDisablility
        SUGGESTIONS.put(Pattern.compile("\\w*([Dd]isabl?ility)(Code)?"), "general.disability");
        SUGGESTIONS.put(Pattern.compile("\\w*ExitCode"), "ilsis.exitcode");
        SUGGESTIONS.put(Pattern.compile("\\w*EECode"), "iliep.edservices.eecode");
        // Also catches names merely ending in "Dist" or "District", such as "residentDist"; a name
        // ending in "School" falls to the next entry instead.
        SUGGESTIONS.put(Pattern.compile("\\w*(District|Dist|districtName)"), "general.district.name");
        SUGGESTIONS.put(Pattern.compile("\\w*(School|schoolName)"), "general.school.name");
        SUGGESTIONS.put(Pattern.compile("placementOptionsConsidered\\d"), "iliep.edservices.placementoptionsconsidered");
        SUGGESTIONS.put(Pattern.compile("meetingLocation|conferenceLocation"), "general.parentnotification.location");
        SUGGESTIONS.put(Pattern.compile("\\w*ProgramName"), "facts.general.programname");
        SUGGESTIONS.put(Pattern.compile("\\w*PrivateFacilityNumber"), "facts.general.privatefacility");
        SUGGESTIONS.put(Pattern.compile("\\w*RelatedServices"), "iliep.placement.relatedservices");
        SUGGESTIONS.put(Pattern.compile("assessmentAccommodations"), "iliep.accommodations.assessment");
    }

    /**
     * A non-digit followed by the digits that end the name; the required non-digit means a name of
     * digits alone gives no match.
     */
    private static final Pattern INDEX = Pattern.compile("\\D(\\d+)$");

    /**
     * The bean is request-scoped, so this cache lasts one request; every call for a class returns
     * the same list object, so callers must not change it.
     */
    private final Map<Class<?>, List<SectionField>> cache = new HashMap<>();

    /**
     * The editable properties of the section, in declaration order (superclasses first, the
     * common Section status and page notes last); empty for null.
     */
    public List<SectionField> of(Object section) throws IntrospectionException {
        if (section == null) {
            return Collections.emptyList();
        }
        List<SectionField> fields = cache.get(section.getClass());
        if (fields == null) {
            fields = list(section.getClass());
            cache.put(section.getClass(), fields);
        }
        return fields;
    }

    private List<SectionField> list(Class<?> type) throws IntrospectionException {
        // Introspection includes inherited properties, so superclass and Section fields find their
        // descriptors here; a property with only a getter or only a setter is left out, and its
        // field is skipped below.
        Map<String, PropertyDescriptor> props = new HashMap<>();
        for (PropertyDescriptor pd : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
            if (pd.getReadMethod() != null && pd.getWriteMethod() != null) {
                props.put(pd.getName(), pd);
            }
        }
        List<Class<?>> hierarchy = new ArrayList<>();
        // Each class is inserted at the front so superclasses come first, stopping before Section
        // or Object; Section is appended last. For A extends B extends Section the order is B, A,
        // Section.
        for (Class<?> c = type; c != null && c != Object.class && c != Section.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        hierarchy.add(Section.class);
        List<SectionField> fields = new ArrayList<>();
        for (Class<?> c : hierarchy) {
            for (Field f : c.getDeclaredFields()) {
                PropertyDescriptor pd = props.get(f.getName());
                // A field is kept only when a same-named property has both accessors, it is not in
                // SKIPPED, and it is neither static, Java-transient nor JPA @Transient.
                if (pd == null || SKIPPED.contains(f.getName()) || Modifier.isStatic(f.getModifiers())
                        || Modifier.isTransient(f.getModifiers()) || f.isAnnotationPresent(Transient.class)) {
                    continue;
                }
                String kind = kindOf(f, pd.getPropertyType());
                // kindOf gives null for types with no input, such as collections or other
                // entities, and those fields are dropped.
                if (kind != null) {
                    fields.add(new SectionField(f.getName(), kind, suggestionKey(f.getName(), kind)));
                }
            }
        }
        return fields;
    }

    private static String kindOf(Field f, Class<?> t) {
        // Checked by name before the type, so a status field gets the status choices whatever its
        // Java type.
        if ("status".equals(f.getName())) {
            return "status";
        }
        if (t == String.class) {
            Column col = f.getAnnotation(Column.class);
            // A String becomes a textarea when it is a @Lob, its column definition contains TEXT
            // in any case, or its column length exceeds 255; no @Column or length 255 gives a text
            // input, length 4000 a textarea.
            boolean text = f.isAnnotationPresent(Lob.class)
                    || (col != null && col.columnDefinition().toUpperCase().contains("TEXT"))
                    || (col != null && col.length() > 255);
            return text ? "textarea" : "text";
        }
        if (Date.class.isAssignableFrom(t)) {
            return "date";
        }
        // boolean and char are primitive, so these checks must precede the isPrimitive test, which
        // would otherwise make them number inputs.
        if (t == boolean.class || t == Boolean.class) {
            return "checkbox";
        }
        if (t == char.class || t == Character.class) {
            return "char";
        }
        if (t.isPrimitive() || Number.class.isAssignableFrom(t)) {
            return "number";
        }
        return null;
    }

    private static String suggestionKey(String name, String kind) {
        if (!"text".equals(kind) && !"textarea".equals(kind)) {
            return null;
        }
        for (Map.Entry<Pattern, String> e : SUGGESTIONS.entrySet()) {
            // matches() needs the whole name to fit, so "staffName3x" misses the staff entry; the
            // first match wins, and no match gives null.
            if (e.getKey().matcher(name).matches()) {
                return e.getValue();
            }
        }
        return null;
    }

    /** Choices of the single character answer fields (Section.YES, NO, NA and the options). */
    public List<SelectItem> getCharOptions() {
        // The first choice has a null value and an empty label, so an answer can be left unset.
        return Arrays.asList(new SelectItem(null, ""), new SelectItem(Section.YES, "Yes"),
                new SelectItem(Section.YES1, "Yes (2)"), new SelectItem(Section.NO, "No"),
                new SelectItem(Section.NA, "N/A"), new SelectItem(Section.OPTION_A, "A"),
                new SelectItem(Section.OPTION_B, "B"), new SelectItem(Section.OPTION_C, "C"),
                new SelectItem(Section.OPTION_D, "D"));
    }

    /** Choices of a section's status. */
    public List<SelectItem> getStatusOptions() {
        return Arrays.asList(new SelectItem(Section.STATUS_NOT_USED, "Not Included"),
                new SelectItem(Section.STATUS_IN_PROGRESS, "In Progress"),
                new SelectItem(Section.STATUS_COMPLETE, "Complete"));
    }

    /** One editable property of a section. */
    public static class SectionField {

        private final String name;
        private final String kind;
        /**
         * The suggestion group name, or null when the kind is not text or no pattern matched.
         */
        private final String suggestionKey;

        public SectionField(String name, String kind, String suggestionKey) {
            this.name = name;
            this.kind = kind;
            this.suggestionKey = suggestionKey;
        }

        public String getName() {
            return name;
        }

        /** text, textarea, date, checkbox, char, number or status. */
        public String getKind() {
            return kind;
        }

        public String getSuggestionKey() {
            return suggestionKey;
        }

        /** The name split into words: "signatureName2" gives "Signature name 2". */
        public String getLabel() {
            // Spaces go between a lower case letter and a following capital or digit, then between
            // a digit and a following letter: "part2b" gives "Part 2 b". Capital runs stay joined,
            // so "homeEECode" gives "Home eecode".
            String s = name.replaceAll("([a-z])([A-Z0-9])", "$1 $2").replaceAll("([0-9])([A-Za-z])", "$1 $2").toLowerCase();
            return Character.toUpperCase(s.charAt(0)) + s.substring(1);
        }

        /** The trailing number of the name (intervention7 gives 7), or 0. */
        public int getIndex() {
            Matcher m = INDEX.matcher(name);
            // The match must end the name, so "intervention12" gives 12, while "12" alone or a
            // name with no trailing digits gives 0.
            return m.find() ? Integer.parseInt(m.group(1)) : 0;
        }
    }
}
