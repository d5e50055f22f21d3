package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Picture;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The built-in icons are SVG text turned into a picture (AppUtils.svgToDrawable). */
@RunWith(RobolectricTestRunner.class)
public class SvgIconTest {
    private static SvgDocument parse(String svg) throws XmlParseException {
        return new StreamParser().parse(new ByteArrayInputStream(svg.getBytes(StandardCharsets.UTF_8)), true);
    }

    @Test
    public void iconIsDrawnAtItsDocumentSize() throws Exception {
        Picture picture = parse("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"12\" viewBox=\"0 0 48 24\">"
                + "<path d=\"M0 0h48v24H0z\" fill=\"#ff0000\"/></svg>").renderToPicture(null);
        assertEquals(24, picture.getWidth());
        assertEquals(12, picture.getHeight());
    }

    @Test
    public void textThatIsNotSvgIsAParseError() {
        assertThrows(XmlParseException.class, () -> parse("<svg"));
    }
}
