// Stand-in for the SVG copy's SAX-side parser, written from its caller XmlContentHandler: it writes the
// elements and text it is handed back out as markup into the document, which AndroidSVG then reads
// (see SvgDocument). (Beside its caller rather than in stubs/: it names NumberParser.)
package app.core;

import java.util.HashSet;
import java.util.Set;

import org.xml.sax.Attributes;

public class SvgParser {
    /** Replaced by XmlContentHandler at each document start. */
    public SvgDocument document;

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws XmlParseException {
        StringBuilder out = document.source.append('<').append(qName);
        // The namespaces in use are declared again on each element, since the prefix mappings
        // themselves are not handed on.
        Set<String> declared = new HashSet<>();
        declare(out, declared, qName, uri);
        for (int i = 0; i < attributes.getLength(); i++) {
            declare(out, declared, attributes.getQName(i), attributes.getURI(i));
        }
        for (int i = 0; i < attributes.getLength(); i++) {
            String name = attributes.getQName(i);
            if (!name.equals("xmlns") && !name.startsWith("xmlns:")) {
                escape(out.append(' ').append(name).append("=\""), attributes.getValue(i)).append('"');
            }
        }
        out.append('>');
    }

    public void endElement(String uri, String localName, String qName) {
        document.source.append("</").append(qName).append('>');
    }

    /** Character data, possibly in several pieces. */
    public void text(String characters) {
        escape(document.source, characters);
    }

    /** Style sheets named by processing instructions are outside files, which are not read. */
    public void processInstruction(NumberParser instruction) {
    }

    private static void declare(StringBuilder out, Set<String> declared, String qName, String uri) {
        if (uri == null || uri.isEmpty() || qName.equals("xmlns")) {
            return;
        }
        int colon = qName.indexOf(':');
        String prefix = colon < 0 ? "" : qName.substring(0, colon);
        if (prefix.equals("xml") || prefix.equals("xmlns") || !declared.add(prefix)) {
            return;
        }
        escape(out.append(prefix.isEmpty() ? " xmlns" : " xmlns:" + prefix).append("=\""), uri).append('"');
    }

    private static StringBuilder escape(StringBuilder out, String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out;
    }
}
