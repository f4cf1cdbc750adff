// Stand-in for Java Studio's component descriptor (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp;

import java.beans.FeatureDescriptor;

/**
 * Names the classes of a component: the component, its enclosed bean and
 * its customizer.
 */
public class VJComponentDescriptor extends FeatureDescriptor {

    private Class componentClass;
    private Class beanClass;
    private Class customizerClass;
    private String manufacturerName;
    private boolean customizerShownOnInstantiate;

    public VJComponentDescriptor(Class componentClass, Class beanClass, Class customizerClass) {
        this.componentClass = componentClass;
        this.beanClass = beanClass;
        this.customizerClass = customizerClass;
    }

    public Class getComponentClass() {
        return componentClass;
    }

    public Class getCustomizerClass() {
        return customizerClass;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String name) {
        manufacturerName = name;
    }

    public void setCustomizerShownOnInstantiate(boolean shown) {
        customizerShownOnInstantiate = shown;
    }
}
