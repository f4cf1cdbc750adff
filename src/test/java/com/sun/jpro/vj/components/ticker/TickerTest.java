/*
 * Tests the ticker component at run time and in its customizer. At run time the bean is shown in a
 * frame and started, and two renders 400 ms apart must differ. A probe then drives its text,
 * speed, enable and visible ports. In the customizer, the extended and standard pages must show
 * changes made to the ticker while they are open. OK must commit text, speed, width and the ticked
 * optional ports, while a speed that is not a number is dropped and unticking removes those ports.
 */
package com.sun.jpro.vj.components.ticker;

import static com.sun.jpro.vj.components.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpro.vj.designtime.VJUIGeneralPage;
import com.sun.jpro.vj.kernel.VJHost;

import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class TickerTest {

    VJTickerVJComponentInfo info = new VJTickerVJComponentInfo();

    /**
     * Paints the bean into an image of its current size and returns the pixels row by row, so two
     * calls can be compared to see whether it scrolled. The bean needs a nonzero size first, as
     * BufferedImage refuses a zero width or height.
     */
    static int[] render(TickerBean t) {
        BufferedImage image = new BufferedImage(t.getSize().width, t.getSize().height,
                                                BufferedImage.TYPE_INT_RGB);
        t.paint(image.getGraphics());
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    @Test
    void scrollsOnceStartedAndThePortsActOnIt() throws Exception {
        VJTicker c = (VJTicker) VJHost.create(info, "Ticker", false);
        // Deploys the optional enable and visible ports, which become ports 2 and 3 after text and
        // speed.
        c.setDeployPorts(new int[] { VJTicker.ENABLE_PORT, VJTicker.VISIBLE_PORT });
        TickerBean t = (TickerBean) c.getUIComponent();
        // Packed and shown in a frame, the bean gets the size that render needs.
        Frame f = new Frame();
        f.add(t);
        f.pack();
        f.show();
        c.start();
        int[] before = render(t);
        // Waiting gives the started ticker time to move its text.
        Thread.sleep(400);
        assertFalse(Arrays.equals(before, render(t)));

        VJHost.Probe p = new VJHost.Probe(c);
        p.send(0, "News");
        p.send(1, "40");
        // 150 is refused: the speed stays at the 40 sent before it.
        p.send(1, "150");
        assertEquals("News", t.getText());
        assertEquals(40, t.getSpeed());
        p.send(2, "false");
        p.send(3, "false");
        assertFalse(t.isEnabled());
        assertFalse(t.isVisible());
        c.stop();
        f.dispose();
    }

    @Test
    void pagesCommitAndFollowTheTicker() throws Exception {
        VJTicker c = (VJTicker) VJHost.create(info, "Ticker", true);
        TickerBean t = (TickerBean) c.getUIComponent();
        VJHost.CustomizerWindow w = VJHost.customize(info, c);
        VJTickerExtendedPage page = find(w, VJTickerExtendedPage.class, 0);
        VJUIGeneralPage standard = find(w, VJUIGeneralPage.class, 0);
        // These changes come after the window opened, so the pages must follow the ticker without
        // being reopened.
        c.setText("Live");
        c.setSpeed(90);
        t.setSize(150, 40);
        assertEquals("Live", find(page, TextField.class, 0).getText());
        assertEquals("90", find(page, TextField.class, 1).getText());
        assertEquals("150", find(standard, TextField.class, 0).getText());

        find(page, TextField.class, 0).setText("Breaking");
        find(page, TextField.class, 1).setText("30");
        find(standard, TextField.class, 0).setText("200");
        VJTickerPortPage connectors = find(w, VJTickerPortPage.class, 0);
        checkbox(connectors, VJTickerDTI18Ned.enable).setState(true);
        checkbox(connectors, VJTickerDTI18Ned.visible).setState(true);
        // OK commits every page: text and speed from the extended page and width from the standard
        // one. The two ticked ports are added after the built-in ones.
        w.close(true);
        assertEquals("Breaking", t.getText());
        assertEquals(30, t.getSpeed());
        assertEquals(200, t.getSize().width);
        assertEquals(List.of("Set text", "Set speed", "Enable", "Visible"), portNames(c));
        VJHost.Probe p = new VJHost.Probe(c);
        p.send(3, "false");
        assertFalse(t.isVisible());

        w = VJHost.customize(info, c);
        page = find(w, VJTickerExtendedPage.class, 0);
        find(page, TextField.class, 1).setText("fast");   // no number: the speed stays
        connectors = find(w, VJTickerPortPage.class, 0);
        checkbox(connectors, VJTickerDTI18Ned.enable).setState(false);
        checkbox(connectors, VJTickerDTI18Ned.visible).setState(false);
        w.close(true);
        assertEquals(30, t.getSpeed());
        // The refused speed is written back into its field, so it shows 30 again.
        assertEquals("30", find(page, TextField.class, 1).getText());
        // Unticking both connectors removes their ports.
        assertEquals(List.of("Set text", "Set speed"), portNames(c));
    }
}
