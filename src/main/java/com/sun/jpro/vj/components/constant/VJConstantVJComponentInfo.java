package com.sun.jpro.vj.components.constant;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Image;
import java.net.URL;

/**
 * Provides information about the VJConstant component and its
 * structure.
 *
 */
public class VJConstantVJComponentInfo extends SimpleVJComponentInfo {

    private final static String packageName =
        "com.sun.jpro.vj.components.constant";

    /** 
     * The method has to provide an VJComponentDescriptor object that contains 
     * information about the VJComponent bean(Component class, Customizer 
     * class).
     * @return an VJComponentDescriptor object that contains information about 
     * the bean
     */
    public VJComponentDescriptor getVJComponentDescriptor() {
        try {
            Class vjcompClass =
                Class.forName(packageName + ".VJConstant");

            Class customizerClass = Class.forName(packageName +
                                                  ".VJConstantCustomizer");

            VJComponentDescriptor descriptor =
                new VJComponentDescriptor(vjcompClass,
                                          null, customizerClass);
            
            descriptor.setDisplayName(VJMessageCatalog.getMessage("VJConstant.displayName"));
            
            descriptor.setCustomizerShownOnInstantiate(true);
            
            descriptor.setManufacturerName(VJMessageCatalog.getMessage("VJConstant.manufactureName"));
            
            return descriptor;
            
        } catch (Exception e) {
            ConsoleWarning.print("Exception occured in getVJComponentDescriptor: " +
                                 e.getMessage());

            ConsoleWarning.printStackTrace(e);

            return null;
        }

    }

    /** 
     * This method should return an array of 
     * VJPortDescriptor[s].
     * 
     * @return an array of PortDescriptors, describing each of the port 
     * provided by the bean.
     */
    public VJPortDescriptor[] getVJPortDescriptors() {
        try {
            Class vjcompClass =
                Class.forName(packageName +
                              ".VJConstant");
            
            VJPortDescriptor triggerDesc =
                new VJPortDescriptor(
                                     VJMessageCatalog.getMessage("VJConstant.triggerPort"),
                                     VJMessageCatalog.getMessage("VJConstant.triggerMessage"),
                                     VJPortDescriptor.IN_ONLY,
                                     2,
                                     vjcompClass);
            
            VJPortDescriptor getDesc =
                new VJPortDescriptor(
                                     VJMessageCatalog.getMessage("VJConstant.constantPort"),
                                     VJMessageCatalog.getMessage("VJConstant.constantMessage"),
                                     VJPortDescriptor.OUT_ONLY,
                                     13,
                                     vjcompClass);
            
            VJPortDescriptor[] ports = { triggerDesc, getDesc };
            
            return ports;
            
        } catch (Exception e) {
            
            ConsoleWarning.print("Exception occured in getPortDescriptors: " +
                                 e.getMessage());
            
            ConsoleWarning.printStackTrace(e);
            
            return null;
        }
            
    }

    /**
     * Small Icon for instances of this bean.
     */
    public Image getSmallImage() {
        Image img = loadImage("VJConstantIcon16.gif");
        return img;
    }

    /**
     * Medium Icon for instances of this bean.
     */
    public Image getMediumImage() {
        Image img = loadImage("VJConstantIcon24.gif");
        return img;        
    }

    /**
     * Large Icon for instances of this bean.
     */
    public Image getLargeImage() {
        Image img = loadImage("VJConstantIcon32.gif");
        return img;                
    }

    /**
     * The get method returns the unique, global identifier
     * for this component.
     * 
     * @returns the globally unique ComponentID for this class.
     */
    public long getComponentID() {
        return 1;
    }

    /**
     * The get method returns the Contact Information String for
     * this component.
     *
     * @return the Contact Information String
     */
    public String getContactInformation() {
        return VJMessageCatalog.getMessage("VJConstant.sunSupport");
    }
        
    /**
     * The get method returns the URL for this component.
     * 
     * @return a URL to a VJ help file, or null if none available.
     */
    public URL getHelpURL() {
        
        URL url = null;
        
        try {
            url = new URL(VJMessageCatalog.getMessage("VJConstant.helpFile"));
        } catch(Exception e){
        }
        
        return url;
    }

    /**
     * Methods returns a list of String filenames (relative to a root
     * directory) required by an instance of the VJComponent this class
     * defines.
     *
     * @return list of relative filenames.
     */
    public String[] getDeployFilesList() {
        String [] files = {
            "com/sun/jpro/vj/components/constant/VJConstant.class"
        };
        return files;
    }

    /**
     * get the local version identifier for the VJ component.
     *
     * @return a String identifying the current local version of this VJComponent.
     */
    public String getVersionID() {
        return "1.0";
    }

}
