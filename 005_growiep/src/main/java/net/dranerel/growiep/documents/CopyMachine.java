package net.dranerel.growiep.documents;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.dranerel.growiep.documents.annotations.GrowCopyableSection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reflection-based field copier between document detail objects, skipping identity, status, notes
 * and version fields so the target keeps its own row identity.
 */
public class CopyMachine {

    private static final Logger logger = LoggerFactory.getLogger(CopyMachine.class);

    /**
     * Field names never copied by copy(); the match is on the simple field name, so it applies at
     * every class level.
     */
    private static final List<String> BLACKLIST = new ArrayList<>();

    static {
        BLACKLIST.add("id");
        BLACKLIST.add("documentId");
        BLACKLIST.add("status");
        BLACKLIST.add("pageNotes");
        BLACKLIST.add("version");
    }

    public static boolean copyDocument(DocumentDetails src, DocumentDetails target) {

        if (src == null || target == null) {
            return false;
        }

        logger.info("Attempting to copy document details....");

        // The hierarchy walk starts from src's class only, so target is assumed to be of the same
        // class; methods missing on target surface as IllegalArgumentException and are logged.
        Class obj = src.getClass();

        while (!obj.equals(Object.class)) {
            Method[] methods = obj.getDeclaredMethods();

            for (int i = 0; i < methods.length; i++) {

                Method method = methods[i];
                // Needed so non-public annotated getters can still be invoked.
                method.setAccessible(true);

                try {

                    if (!Modifier.isStatic(method.getModifiers())) {

                        if (method.getAnnotation(GrowCopyableSection.class) != null) {

                            if (Section.class.isAssignableFrom(method.getReturnType())) {

                                // Both getters are invoked; a null section on either side throws
                                // NullPointerException from copy(), which is not caught here.
                                copy(method.invoke(src), method.invoke(target));

                            } else if (List.class.isAssignableFrom(method.getReturnType())) {

                                List<? extends Section> srcItems = (List) method.invoke(src);
                                List<? extends Section> targetItems = (List) method.invoke(target);

                                if (srcItems != null && targetItems != null) {

                                    // Copies pairwise by index up to the shorter list, e.g. 3
                                    // source items and 2 target items copy only items 0 and 1;
                                    // extra items are neither added nor removed.
                                    for (int x = 0; x < targetItems.size() && x < srcItems.size(); x++) {

                                        if (srcItems.get(x) != null && targetItems.get(x) != null) {
                                            copy(srcItems.get(x), targetItems.get(x));
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (IllegalArgumentException e) {
                    logger.warn(e.getLocalizedMessage(), e);
                } catch (InvocationTargetException e) {
                    logger.warn(e.getLocalizedMessage(), e);
                } catch (IllegalAccessException e) {
                    logger.warn(e.getLocalizedMessage(), e);
                } catch (CopyMachineException e) {
                    logger.warn(e.getLocalizedMessage(), e);
                }
            }

            obj = obj.getSuperclass();
        }

        return false;
    }

    /**
     * Shallow copy of every non-static, non-final, non-transient, non-blacklisted field from src
     * to dst, across the whole class hierarchy. Referenced objects and collections are shared, not
     * cloned.
     */
    public static boolean copy(Object src, Object dst) throws CopyMachineException {

        if (src == null || dst == null) {
            throw new NullPointerException("One or both objects are null!");
        }

        // Compares fully qualified class names case-insensitively rather than Class identity.
        if (!src.getClass().getName().equalsIgnoreCase(dst.getClass().getName())) {
            throw new CopyMachineException("Classes are not the same!");
        }

        logger.debug("Attempting to copy object");

        int success = 0;
        int failure = 0;
        int skipped = 0;

        Class obj = src.getClass();
        while (!obj.equals(Object.class)) {

            Field[] fields = obj.getDeclaredFields();

            for (int i = 0; i < fields.length; i++) {

                Field field = fields[i];
                field.setAccessible(true);

                try {

                    //Check the field's modifiers -- don't touch static, final or transient fields
                    if (!Modifier.isStatic(field.getModifiers())
                            && !Modifier.isFinal(field.getModifiers())
                            && !Modifier.isTransient(field.getModifiers())) {

                        //Skip any blacklisted fields...
                        if (!BLACKLIST.contains(field.getName())) {
                            logger.debug("Copying " + field.toString());

                            // Per-field failures are counted and logged rather than aborting, so
                            // dst may end up partly copied while the method still returns true.
                            field.set(dst, fields[i].get(src));

                            success++;

                        } else {

                            skipped++;

                        }
                    }
                } catch (IllegalArgumentException | IllegalAccessException e) {

                    logger.warn(e.getLocalizedMessage(), e);
                    failure++;
                }
            }

            obj = obj.getSuperclass();
        }

        logger.info("Copied: " + success + " failed: " + failure + " skipped: " + skipped);

        return true;
    }

}
