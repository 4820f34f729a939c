package net.dranerel.growiep.util;

import java.util.Map;

import javax.faces.context.FacesContext;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.config.Scope;

/**
 * Spring scope "view": beans live in the JSF view map, so they last as long as the current view.
 */
public class ViewScope implements Scope {

    @Override
    public Object get(String name, ObjectFactory<?> objectFactory) {
        // Needs a current FacesContext with a view root; outside a JSF request
        // getCurrentInstance() is null and this throws NullPointerException.
        Map<String, Object> viewMap = getViewMap();
        Object bean = viewMap.get(name);
        // The factory runs only on first use in a view; later calls in the same view get the same
        // bean.
        if (bean == null) {
            bean = objectFactory.getObject();
            viewMap.put(name, bean);
        }
        return bean;
    }

    @Override
    public Object remove(String name) {
        // Gives the removed bean, or null when none was stored.
        return getViewMap().remove(name);
    }

    /**
     * The view map is dropped with the view; no destruction callbacks are run.
     */
    @Override
    public void registerDestructionCallback(String name, Runnable callback) {
    }

    @Override
    public Object resolveContextualObject(String key) {
        // No contextual objects are offered by this scope.
        return null;
    }

    @Override
    public String getConversationId() {
        // Null: the scope has no conversation id.
        return null;
    }

    private Map<String, Object> getViewMap() {
        return FacesContext.getCurrentInstance().getViewRoot().getViewMap();
    }
}
