/*
 * Describes the VJLogic component to the design environment. The constructor resolves the
 * component, bean and customizer classes by name, and the descriptor methods return null when that
 * lookup failed. The remaining methods supply localized names, icons, an id, a help URL and the
 * class files to deploy.
 */
package com.sun.jpro.vj.components.logic;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Image;
import java.net.URL;

public class VJLogicVJComponentInfo extends SimpleVJComponentInfo {

        /**
         * A null vjClass marks a failed class lookup and makes both descriptor methods return
         * null.
         */
        private Class vjClass;
        private Class beanClass;
        private Class custClass;

        private static final String PKG = "com.sun.jpro.vj.components.logic";

        private static final String MANUFACTURER = 
                VJMessageCatalog.getMessage("VJLogic.manufacturerName");

        private static final String MANUFACTURER_CONTACT = 
                VJMessageCatalog.getMessage("VJLogic.sunSupport");

        private static final String SMALL_IMG = "VJLogic16.gif";
        private static final String MEDIUM_IMG = "VJLogic24.gif";
        private static final String LARGE_IMG = "VJLogic32.gif";

        private static final int COMP_ID = 4;
        
        
        public VJLogicVJComponentInfo() {
                try {
                        vjClass = Class.forName(PKG + ".VJLogic");
                        beanClass = Class.forName(PKG + ".Logic");
                        custClass = Class.forName(PKG + ".VJLogicCustomizer");
                } catch (Exception e) {
                        vjClass = null;
                        beanClass = null;
                        custClass = null;
                        ConsoleWarning.printStackTrace(e);
                }
        }
        
        /**
         * The descriptor ties the component class to its bean and customizer classes and carries
         * the localized display name.
         */
        public VJComponentDescriptor getVJComponentDescriptor() {
                if (vjClass != null) {
                        VJComponentDescriptor c = 
                                new VJComponentDescriptor(vjClass, beanClass, custClass);

                        c.setDisplayName(VJMessageCatalog.getMessage("VJLogic.displayName"));
                        
                        c.setManufacturerName(MANUFACTURER);

                        return c;
                }
                return null;
        }

        public VJPortDescriptor[] getVJPortDescriptors() {
                if (vjClass == null)
                        return null;

                // Only the output port is described here; input ports depend on the expression and
                // are added at run time by VJLogic.setEvalExpr.
                VJPortDescriptor portDesc[] ={
                        
                        new VJPortDescriptor(VJMessageCatalog.getMessage("VJLogic.resultPort"),
                                        VJMessageCatalog.getMessage("VJLogic.resultMessage"), 
                                        VJPortDescriptor.OUT_ONLY, 
                                        13, 
                                        vjClass)
                };

                return portDesc;
        }

        /**
         * Each icon size is loaded by file name through the inherited loadImage.
         */
        public Image getSmallImage() {
                return loadImage(SMALL_IMG);
        }

        public Image getMediumImage() {
                return loadImage(MEDIUM_IMG);
        }

        public Image getLargeImage() {
                return loadImage(LARGE_IMG);
        }

        /**
         * The int id is widened to long.
         */
        public long getComponentID () {
                return COMP_ID;
        }

        public String getContactInformation() {
                return MANUFACTURER_CONTACT;
        }

        /**
         * If the localized string is not a valid URL, the exception is swallowed and null is
         * returned.
         */
        public URL getHelpURL() {
                URL url = null;

                try {
                        url = new URL(VJMessageCatalog.getMessage("VJLogic.helpFile"));
                } catch (Exception e) {
                }

                return url;
        }

        /**
         * The package name is turned into a path, giving entries such as
         * com/sun/jpro/vj/components/logic/Logic.class.
         */
        public String[] getDeployFilesList() {
                String[] files = {
                        PKG.replace('.', '/') + "/Logic.class",
                        PKG.replace('.', '/') + "/VJLogic.class",
                };
                return files;
        }

        public String getVersionID() {
                return "1.0";
        }
}
