// Stand-in for Java Studio's component info base (Java Studio is not rebuilt here).
package com.sun.jpropub.vj.vjcomp;

import java.awt.Image;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * What the host reads of a component for its palette.
 */
public abstract class SimpleVJComponentInfo {

    public abstract VJComponentDescriptor getVJComponentDescriptor();

    public abstract VJPortDescriptor[] getVJPortDescriptors();

    public abstract Image getSmallImage();

    public abstract Image getMediumImage();

    public abstract Image getLargeImage();

    public abstract String getContactInformation();

    public abstract String[] getDeployFilesList();

    public abstract String getVersionID();

    /**
     * Loads an image resource from the package of this info class.
     * @return the image, or null when there is none
     */
    protected Image loadImage(String name) {
        URL url = getClass().getResource(name);
        try {
            return (url == null) ? null : ImageIO.read(url);
        } catch (Exception e) {
            return null;
        }
    }
}
