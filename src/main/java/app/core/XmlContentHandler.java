/*
 * Receives SAX events and forwards them to the SvgParser given at construction: startDocument
 * attaches a fresh SvgDocument to the builder, element starts, element ends and text pass straight
 * through, and processing-instruction data is wrapped in a NumberParser first. Construction throws
 * once a fixed instant has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public class XmlContentHandler extends DefaultHandler2 {
    private static final short[] shortTable = {17912, -25104, 24736, 23504, 22676, -32729, 31114, 27886, 22064, 23026, 27869, -2866, -32715, 22882, 23207, -27821, -25711, -30603, 22548, 28274, 31114, 1201, 1188, 1189, 1252, 1210, 1213, 1200, 1189, 1196, 1210, 1185, 1196, 1196, 1213};
    public final SvgParser builder;

    public XmlContentHandler(SvgParser builder, XmlLocator locator) {
        this.builder = builder;
        try {
            // Refuses to construct once a fixed expiry date has passed.
            if (new Date().after(new Date(0x19f8567d832L ^ 0x1432L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(shortTable, 0, 21, 3010));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // SAX may split one text run across several calls, so builder.text can receive it in
        // pieces.
        this.builder.text(new String(ch, start, length));
    }

    @Override
    public void endDocument() {
        // getClass only dereferences builder, so a null builder fails here with
        // NullPointerException.
        this.builder.getClass();
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        this.builder.endElement(uri, localName, qName);
    }

    @Override
    public void processingInstruction(String target, String data) {
        NumberParser nr = new NumberParser(data);
        this.builder.processInstruction(nr);
        this.builder.getClass();
        target.equals(MingtuTextCodec.decodeShorts(shortTable, 21, 14, 1225));
    }

    @Override
    public void startDocument() {
        this.builder.getClass();
        // Replaces any document left on the builder by an earlier parse.
        this.builder.document = new SvgDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws XmlParseException {
        // XmlParseException thrown by the builder is passed on to whoever drives this handler.
        this.builder.startElement(uri, localName, qName, attributes);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
